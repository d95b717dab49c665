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

    /** Label of the typed device-number field (ConnectScreenLambda screen 0). */
    public static final a1.i defaultColors = ConnectScreen.deviceIdFieldLabel;

    /** Label of the chip that confirms a typed device number. */
    public static final a1.i chipContent = ConnectScreen.connectChipContent;

    /** Labels of ContentDefaults' buttons of these names (both draw "绑定"; ContentDefaults is not built yet). */
    public static final a1.i skipButtonLambda = app.ui.CaneHomeScreenKt.bindButtonLabel;
    public static final a1.i backButtonLambda = app.ui.CaneHomeScreenKt.bindButtonLabel;

    /** The manual-connect screen: onConnect gets the typed device number and Bluetooth address. */
    public static void connectScreen(app.functional.ActionCallback onBack, app.functional.Function2 onConnect, s0.o_2 composer, int changed) {
        ConnectScreen.ManualConnectScreen(() -> {
            onBack.invoke();
            return kotlin.Unit.INSTANCE;
        }, (deviceId, mac) -> {
            onConnect.invoke(deviceId, mac);
            return kotlin.Unit.INSTANCE;
        }, composer.c, 0);
        composer.r();
    }
}
