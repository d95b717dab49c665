// androidx.appcompat.app.AlertDialog.Builder under a renamed name; params (its AlertParams) is
// filled by the caller and handed to the real builder in create().
package app.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.alert.AlertParams;

public class ExpressionParser extends AlertDialog.Builder {
    public final AlertParams params = new AlertParams();

    public ExpressionParser(Context context) {
        super(context);
    }

    @Override
    public AlertDialog create() {
        if (params.title != null) setTitle(params.title);
        if (params.view != null) setView(params.view);
        if (params.positiveText != null) setPositiveButton(params.positiveText, params.positiveListener);
        if (params.negativeText != null) setNegativeButton(params.negativeText, params.negativeListener);
        return super.create();
    }
}
