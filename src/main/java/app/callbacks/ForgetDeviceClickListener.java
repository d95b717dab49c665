/*
 * A dialog click handler for MainActivity whose behaviour is fixed by the variant given at
 * construction. Variant 0 asks the user by toast to lock the screen, then posts
 * androidx.lifecycle.f0_2(4, activity) to the main looper five seconds later. Any other variant
 * unbinds the device: it removes the stored id and MAC, calls SettingsStore.clearDevice, cancels
 * the watchdog alarm and confirms with a toast. The dialog and button arguments of onClick are not
 * used.
 */
package app.callbacks;

import android.content.Context;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.fennevia.norvonia.bridge.CaneBridgeService;
import com.fennevia.norvonia.bridge.KeepAliveReceiver;
import com.fennevia.norvonia.core.SettingsStore;
import com.fennevia.norvonia.ui.MainActivity;

public final class ForgetDeviceClickListener implements android.content.DialogInterface.OnClickListener {
    public final int variant;
    public final MainActivity activity;

    /**
     * The variant is any int; only 0 is special, and every other value unbinds.
     */
    public ForgetDeviceClickListener(MainActivity mainActivity, int i) {
        this.variant = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MainActivity mainActivity;
        Object systemService;
        int stableFlag;
        switch (this.variant) {
            case 0:
                mainActivity = this.activity;
                stableFlag = MainActivity.DEFAULT_FLAG;
                mainActivity.showToast("请立刻锁屏…");
                // Because the Handler is tied to the main looper, the delayed task runs on the UI
                // thread 5000 ms after the click.
                new Handler(Looper.getMainLooper()).postDelayed(new androidx.lifecycle.f0_2(4, mainActivity), 5000L);
                break;
            default:
                mainActivity = this.activity;
                stableFlag = MainActivity.DEFAULT_FLAG;
                CaneBridgeService service = CaneBridgeService.instance;
                // Both keys go in one edit; apply() commits the change to memory and writes it to
                // disk asynchronously.
                mainActivity.getSharedPreferences("norvonia_prefs", Context.MODE_PRIVATE).edit().remove("device_id").remove("device_mac").apply();
                SettingsStore.clearDevice(mainActivity);
                systemService = mainActivity.getSystemService("alarm");
                AlarmManager alarmManager;
                // If the service lookup returns null or some other type, alarmManager stays null
                // and the cancel step is skipped.
                if (systemService instanceof AlarmManager) {
                    alarmManager = (AlarmManager) systemService;
                } else {
                    alarmManager = null;
                }
                if (alarmManager != null) {
                    // Cancel the keep-alive watchdog alarm of the unbound device.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(mainActivity.getApplicationContext(), 40449,
                            new Intent(mainActivity.getApplicationContext(), KeepAliveReceiver.class)
                                    .setAction("com.fennevia.norvonia.action.WATCHDOG"), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    // AlarmManager cancels only an alarm whose PendingIntent matches this one in
                    // request code 40449, component and action, so those three values must match
                    // the ones used when the alarm was scheduled.
                    alarmManager.cancel(pendingIntent);
                }
                mainActivity.showToast("已解绑");
                break;
        }
    }
}
