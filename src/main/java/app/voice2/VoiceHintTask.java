/*
 * Runnable for VoiceActivity UI updates chosen by kind: 0 scrolls the scroll view to the bottom,
 * and any other kind returns the screen to idle with the ready status and the press-to-talk hint.
 * Both throw through Checks if binding has not been set.
 */
package app.voice2;

import android.view.View;
import android.widget.ScrollView;

import app.persistent.VoiceBinding;
import app.runtime.Checks;

import com.fennevia.norvonia.R;
import com.fennevia.norvonia.voice.VoiceActivity;

public final class VoiceHintTask implements Runnable {
    public final int kind;
    public final VoiceActivity activity;

    @Override
    public final void run() {
        int i = this.kind;
        VoiceActivity voiceActivity = this.activity;
        switch (i) {
            case 0:
                VoiceBinding voiceBinding = voiceActivity.binding;
                if (voiceBinding != null) {
                    voiceBinding.scrollView.fullScroll(View.FOCUS_DOWN);
                    return;
                } else {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
            default:
                // Clearing assistantSpeaking means the next press in ButtonTouchListener starts
                // recording without interrupting a turn first.
                voiceActivity.assistantSpeaking = false;
                voiceActivity.setStatus(R.color.brand, "可以说了");
                VoiceBinding voiceBinding2 = voiceActivity.binding;
                if (voiceBinding2 != null) {
                    voiceBinding2.hintText.setText("按住说话，松手我就答");
                    return;
                } else {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
        }
    }

    public VoiceHintTask(VoiceActivity voiceActivity, int i) {
        this.kind = i;
        this.activity = voiceActivity;
    }
}
