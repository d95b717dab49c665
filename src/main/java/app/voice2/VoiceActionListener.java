/*
 * A click handler whose behavior is fixed by the action code given to the constructor. Action 0
 * closes the VoiceActivity, action 1 opens a dialog with one text field for typing a question, and
 * any other value starts a connection through the activity's voice client after updating the
 * status text and the connect button. All paths act on the activity passed in.
 */
package app.voice2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.alert.AlertParams;
import app.callbacks.InputDialogListener;
import app.dialog.ExpressionParser;
import app.persistent.VoiceBinding;
import com.fennevia.norvonia.voice.VoiceActivity;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceActionListener implements View.OnClickListener {
    public final int action;
    public final VoiceActivity activity;

    public VoiceActionListener(VoiceActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        VoiceActivity voiceActivity = this.activity;
        switch (action) {
            case 0: {
                int companionState = VoiceActivity.companionState;
                voiceActivity.finish();
                break;
            }
            case 1: {
                int companionState = VoiceActivity.companionState;
                EditText editText = new EditText(voiceActivity);
                editText.setHint("比如：现在几点了");
                // Input type 1 is the plain text class and orientation 1 is vertical; the paddings
                // go through the activity's dp helper.
                editText.setInputType(1);
                editText.setPadding(voiceActivity.dp(20), voiceActivity.dp(14), voiceActivity.dp(20), voiceActivity.dp(14));
                LinearLayout linearLayout = new LinearLayout(voiceActivity);
                linearLayout.setOrientation(1);
                linearLayout.setPadding(voiceActivity.dp(20), voiceActivity.dp(8), voiceActivity.dp(20), 0);
                linearLayout.addView(editText);
                ExpressionParser builder = new ExpressionParser(voiceActivity);
                AlertParams params = builder.params;
                params.title = "打字问小波";
                params.view = linearLayout;
                // The positive button gets an InputDialogListener that holds both the field and
                // the activity; the negative button is given only a label.
                InputDialogListener clickListener = new InputDialogListener(editText, voiceActivity);
                params.positiveText = "发送";
                params.positiveListener = clickListener;
                params.negativeText = "取消";
                builder.create().show();
                break;
            }
            default:
                VoiceBinding listenerBinding = voiceActivity.binding;
                // binding and voice are checked before each use, and a property that was never set
                // throws Kotlin's uninitialized-property exception; a missing binding fails here,
                // before any view changes.
                if (listenerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The status text's click handler is removed before the attempt, so tapping it
                // while connecting does nothing; the status and button texts then show that a
                // connection is in progress.
                listenerBinding.statusText.setOnClickListener(null);
                VoiceBinding statusBinding = voiceActivity.binding;
                if (statusBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                statusBinding.statusText.setText("正在连接…");
                VoiceBinding buttonBinding = voiceActivity.binding;
                if (buttonBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) buttonBinding.connectButton).setText("连接中");
                VoiceClient voiceSession = voiceActivity.voice;
                if (voiceSession == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("voice");
                    throw null;
                }
                // A null deviceId is sent as an empty string rather than null.
                voiceSession.connect(voiceActivity.deviceId != null ? voiceActivity.deviceId : "");
                break;
        }
    }
}
