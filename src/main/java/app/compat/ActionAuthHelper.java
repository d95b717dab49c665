/*
 * Lets a notification action run without unlocking the device, through
 * setAuthenticationRequired(false).
 */
package app.compat;

import android.app.Notification;

public abstract class ActionAuthHelper {
    public static void disableAuthenticationRequired(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }
}
