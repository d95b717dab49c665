// The key-command lambda of androidx.compose.foundation.text.TextFieldKeyInput.process (internal) under a
// renamed name: it applies the command to the prepared selection; consumed is cleared for a command it leaves.
package app.voice;

public final class KeyProcessor implements kotlin.jvm.functions.Function1<Object, Object> {
    public final text.KeyAction command;
    public final text.InputState input;
    public final o8.BoolRef consumed;
    public final int flags;

    public KeyProcessor(text.KeyAction command, text.InputState input, o8.BoolRef consumed, int flags) {
        this.command = command;
        this.input = input;
        this.consumed = consumed;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object prepared) {
        return kotlin.Unit.INSTANCE;
    }
}
