/*
 * Runnable that applies one piece of text to VoiceActivity, chosen by kind: 0 adds it as a message
 * with flag true, 1 adds it with flag false as the assistant's reply and shows the speaking status
 * and the interrupt hint, and any other kind shows it as a short toast and as a parenthesized
 * note.
 */
package app.voice2;

import android.widget.Toast;

import app.persistent.VoiceBinding;
import app.runtime.Checks;

import com.fennevia.norvonia.R;
import com.fennevia.norvonia.voice.VoiceActivity;

public final class VoiceUiTask implements Runnable {
    public final int kind;
    public final VoiceActivity activity;
    public final String text;

    @Override
    public final void run() {
        int i = this.kind;
        String str = this.text;
        VoiceActivity voiceActivity = this.activity;
        switch (i) {
            case 0:
                voiceActivity.addMessage(str, true);
                return;
            case 1:
                // Set before the message is added; while it stays true, a press in
                // ButtonTouchListener interrupts the turn, until VoiceHintTask clears it.
                voiceActivity.assistantSpeaking = true;
                voiceActivity.addMessage(str, false);
                voiceActivity.setStatus(R.color.brand, "小波在说");
                VoiceBinding voiceBinding = voiceActivity.binding;
                if (voiceBinding != null) {
                    voiceBinding.hintText.setText("按一下圆钮可以打断它");
                    return;
                } else {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
            default:
                Toast.makeText(voiceActivity, str, Toast.LENGTH_SHORT).show();
                voiceActivity.addNote("（" + str + "）");
                return;
        }
    }

    public VoiceUiTask(VoiceActivity voiceActivity, String str, int i) {
        this.kind = i;
        this.activity = voiceActivity;
        this.text = str;
    }
}
