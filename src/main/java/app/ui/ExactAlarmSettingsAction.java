/*
 * Opens a system settings screen when fired. Mode 0 builds a REQUEST_SCHEDULE_EXACT_ALARM intent
 * addressed to this app's own package and starts it. Any other mode returns whatever
 * ErrorLogger.openSettingsResult yields for the context.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.functional.ActionCallback;
import app.util.lazy.Unit;
import errors.ErrorLogger;

public final class ExactAlarmSettingsAction implements ActionCallback {
    public final Context context;
    public final int mode;

    public ExactAlarmSettingsAction(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object execute() {
        switch (this.mode) {
            default: {
                return ErrorLogger.openSettingsResult(this.context);
            }
            case 0: {
                Context context = this.context;
                try {
                    // The package URI limits the settings page to this app. Any Throwable from
                    // building or starting the intent, such as a missing settings activity, goes
                    // to ErrorLogger.createFailure, and the action still returns Unit.
                    Uri uri = Uri.parse("package:" + context.getPackageName());
                    Intent intent = new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", uri);
                    // FLAG_ACTIVITY_NEW_TASK is needed when starting an activity from a context
                    // that is not an Activity.
                    intent = intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (Throwable throwable) {
                    ErrorLogger.createFailure(throwable);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
