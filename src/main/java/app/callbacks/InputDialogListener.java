/*
 * Applies the text from a dialog's EditText when a dialog button is clicked, with behaviour fixed
 * by which constructor built the listener. For a ShellActivity host, the trimmed text is saved as
 * the guardian phone and a toast confirms it. For a VoiceActivity host, non-empty trimmed text is
 * sent as a new typed turn on the activity's VoiceClient. The which argument is never read, so any
 * button wired to this listener acts the same.
 */
package app.callbacks;

import kotlin.text.StringsKt;
import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

import app.voice2.ConnectionState;
import app.voice2.VoiceClient;

import com.fennevia.norvonia.core.SettingsStore;
import com.fennevia.norvonia.ui.ShellActivity;
import com.fennevia.norvonia.voice.VoiceActivity;

import kotlin.jvm.internal.Intrinsics;

public final class InputDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final EditText input;
    public final Activity host;

    /**
     * The parameter order (field first, then VoiceActivity) is what selects mode 1; the other
     * constructor sets mode 0.
     */
    public InputDialogListener(EditText fld, VoiceActivity host) {
        mode = 1;
        this.input = fld;
        this.host = host;
    }

    public InputDialogListener(ShellActivity host, EditText fld) {
        mode = 0;
        this.host = host;
        this.input = fld;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                ShellActivity act = (ShellActivity) host;
                {
                    // Saved even when empty: whitespace-only input stores an empty string.
                    SettingsStore.setGuardianPhone(act, StringsKt.trim(input.getText().toString()).toString());
                    act.showToast("已保存");
                }
                break;
            default:
                VoiceActivity voiceActivity = (VoiceActivity) host;
                String text = StringsKt.trim(input.getText().toString()).toString();
                if (text.length() > 0) {
                    VoiceClient session = voiceActivity.voice;
                    // An unset voice session ends in UninitializedPropertyAccessException naming
                    // "voice"; the throw after it is never reached.
                    if (session == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("voice");
                        throw null;
                    }
                    // Typed text starts a new turn unless the session is closed.
                    if (!StringsKt.isBlank(text) && session.state != ConnectionState.CLOSED) {
                        // The turn number returned here is used for both the state update and
                        // sendAudio, so both refer to the same new turn.
                        int turn = session.interruptTurn("new typed turn", false);
                        // The state shows the phrase for "let me think" while the typed turn is
                        // sent.
                        VoiceClient.updateState(session, ConnectionState.CONNECTING, "让我想想", turn, null, 8);
                        session.sendAudio(null, turn, text);
                    }
                }
                break;
        }
    }
}
