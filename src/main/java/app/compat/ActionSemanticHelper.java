/*
 * Sets semantic action code 0 on a given notification action builder.
 */
package app.compat;

import android.app.Notification;

public abstract class ActionSemanticHelper {
    public static void applySemanticAction(Notification.Action.Builder builder2) {
        builder2.setSemanticAction(0);
    }
}
