/*
 * Handles two confirmation dialogs on ShellActivity, chosen by the action value. Action 0 asks the
 * user to lock the screen and runs BackgroundTask variant 1 five seconds later on the main looper.
 * Any other action unbinds the device: it removes the stored device id and MAC, calls
 * SettingsStore.clearDevice, cancels the keep-alive watchdog alarm and shows a toast that the
 * device is unbound.
 */
package app.callbacks;

import android.content.Context;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.fennevia.norvonia.bridge.KeepAliveReceiver;
import com.fennevia.norvonia.core.SettingsStore;
import com.fennevia.norvonia.ui.ShellActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ShellDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final ShellActivity activity;

    public ShellDialogListener(ShellActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                activity.showToast("请立刻锁屏…");
                // The 5000 ms delay gives the user time to lock the screen; posting to the main
                // looper runs the task on the main thread whichever thread calls onClick.
                new Handler(Looper.getMainLooper())
                        .postDelayed(new BackgroundTask(activity, 1), 5000L);
                break;
            default:
                ShellActivity shell = activity;
                shell.getSharedPreferences("norvonia_prefs", Context.MODE_PRIVATE).edit()
                        .remove("device_id").remove("device_mac").apply();
                SettingsStore.clearDevice(shell);
                AlarmManager manager = null;
                Object systemService = shell.getSystemService("alarm");
                // The instanceof test also covers a null service, in which case the alarm cancel
                // is skipped but the prefs and SettingsStore are still cleared.
                if (systemService instanceof AlarmManager) {
                    manager = (AlarmManager) systemService;
                }
                // Stop the keep-alive watchdog alarm.
                if (manager != null) {
                    // cancel only removes an alarm whose PendingIntent matches this one, so the
                    // request code 40449, the KeepAliveReceiver target and the WATCHDOG action
                    // must match those used when the alarm was set.
                    PendingIntent broadcast = PendingIntent.getBroadcast(shell.getApplicationContext(), 40449,
                            new Intent(shell.getApplicationContext(), KeepAliveReceiver.class)
                                    .setAction("com.fennevia.norvonia.action.WATCHDOG"),
                            PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    Intrinsics.checkNotNullExpressionValue(broadcast, "getBroadcast(...)");
                    manager.cancel(broadcast);
                }
                shell.showToast("已解绑");
                break;
        }
    }
}
