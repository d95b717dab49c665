// androidx.appcompat.app.AlertController.AlertParams under a renamed name: what the dialog builder
// (app.dialog.ExpressionParser) collects before create().
package app.alert;

import android.content.DialogInterface;
import android.view.View;

public final class AlertParams {
    public CharSequence title;
    public View view;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
}
