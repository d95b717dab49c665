package app.lambdas;

import app.functional.Function1;

/**
 * onValueChange of a text field: writes each new text into the field's state (kind 13, the one the
 * text-and-log field uses).
 */
public final class TextStateUpdater implements Function1 {
    public final s0.u0_2 state;
    public final int kind;

    public TextStateUpdater(s0.u0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        state.setValue((String) text);
        return kotlin.Unit.INSTANCE;
    }
}
