package app.callbacks;

import com.fennevia.norvonia.core.SettingsStore;
import com.fennevia.norvonia.setup.PermissionActivity;

/** Dialogs of the connect and home screens that the Java lambdas call. */
public final class ConnectScreens {
    private ConnectScreens() {
    }

    /**
     * The emergency-contact (guardian phone) dialog: PermissionActivity's dialog, which saves the
     * number; then onSaved gets the saved number. phone is the number shown when it opens, the stored one.
     */
    public static void ActionButton(String phone, n8.a_2 onDismiss, n8.c_2 onSaved, s0.o_2 composer, int changed) {
        PermissionActivity.Companion.GuardianPhoneDialog(null, true, () -> {
            onDismiss.a();
            return kotlin.Unit.INSTANCE;
        }, () -> {
            onSaved.d(SettingsStore.guardianPhone.getValue());
            return kotlin.Unit.INSTANCE;
        }, composer.c, 0);
        composer.r();
    }
}
