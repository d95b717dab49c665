/*
 * Works out which runtime permissions the app still lacks and, for one PermissionType at a time,
 * either asks for it through a caller-supplied callback or opens a system settings screen, then
 * shows a long toast hint. getMissingPermissions gives the batch list, while handleAction serves
 * single kinds and uses SettingsLauncher for every screen it does not start itself. The static
 * block lists the same six types, in the same order, as PendingPermissionFinder.ORDERED_ACTIONS.
 */
package app.permission;

import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import java.util.ArrayList;

public abstract class PermissionHelper {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Builds the ordered list of background actions; the result is not kept.
        PermissionType[] values = new PermissionType[6];
        PermissionType miuiBackgroundPopup = PermissionType.MIUI_BACKGROUND_POPUP;
        PermissionType miuiLockscreenNotify = PermissionType.MIUI_LOCKSCREEN_NOTIFY;
        values[0] = PermissionType.FULL_SCREEN_INTENT;
        values[1] = PermissionType.BATTERY;
        values[2] = PermissionType.AUTOSTART;
        values[3] = PermissionType.VENDOR_POWER;
        values[4] = miuiBackgroundPopup;
        values[5] = miuiLockscreenNotify;
        a8.c0_2.U(values);
    }

    /**
     * Returns a new array of the permission names whose ContextCompat.checkSelfPermission result is anything other than 0,
     * in a fixed order; the array is empty when nothing is missing. Example: on API 30 with only
     * RECORD_AUDIO and CALL_PHONE failing the check, the result is exactly those two, and neither
     * the notification check nor the Bluetooth checks run.
     */
    public static final String[] getMissingPermissions(Activity activity) {
        ArrayList missing = new ArrayList();
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices never list
        // it.
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") != 0) {
            missing.add("android.permission.POST_NOTIFICATIONS");
        }
        if (ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO") != 0) {
            missing.add("android.permission.RECORD_AUDIO");
        }
        if (ContextCompat.checkSelfPermission(activity, "android.permission.CALL_PHONE") != 0) {
            missing.add("android.permission.CALL_PHONE");
        }
        // Only the fine permission is checked, and coarse is added alongside it, so coarse is
        // listed whenever fine is missing, whatever its own state.
        if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") != 0) {
            missing.add("android.permission.ACCESS_FINE_LOCATION");
            missing.add("android.permission.ACCESS_COARSE_LOCATION");
        }
        // The Bluetooth scan and connect permissions exist from API 31, so below that neither is
        // checked.
        if (Build.VERSION.SDK_INT >= 31) {
            if (ContextCompat.checkSelfPermission(activity, "android.permission.BLUETOOTH_SCAN") != 0) {
                missing.add("android.permission.BLUETOOTH_SCAN");
            }
            if (ContextCompat.checkSelfPermission(activity, "android.permission.BLUETOOTH_CONNECT") != 0) {
                missing.add("android.permission.BLUETOOTH_CONNECT");
            }
        }
        return (String[]) missing.toArray(new String[0]);
    }

    /**
     * The first switch either passes names to requestPermissions.d or starts a screen, and the
     * second picks the matching fixed hint shown afterwards as a long toast. Ordinals 0 to 10 are
     * handled; any other ordinal throws from the first switch, so no screen opens and no toast
     * appears.
     */
    public static void handleAction(Activity activity, PermissionType permissionType, n8.c_2 requestPermissions) {
        switch (permissionType.ordinal()) {
            case 0:
                // The request is made only while it can still be asked for; on older devices, or
                // once it is allowed, the app notification page is opened instead.
                if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") != 0) {
                    requestPermissions.d(new String[]{"android.permission.POST_NOTIFICATIONS"});
                    break;
                }
                SettingsLauncher.openNotificationSettings(activity);
                break;
            case 1:
                // The full-screen-intent settings action is used only from API 34; below that, or
                // when starting it throws, the app notification page is opened.
                if (Build.VERSION.SDK_INT < 34) {
                    SettingsLauncher.openNotificationSettings(activity);
                    break;
                } else {
                    Intent intent = new Intent("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT", Uri.parse("package:" + activity.getPackageName()));
                    try {
                        activity.startActivity(intent);
                        break;
                    } catch (Exception e) {
                        SettingsLauncher.openNotificationSettings(activity);
                        break;
                    }
                }
            case 2:
                // If the per-package request throws, the general optimization list is tried
                // through startSettingsSafely, which shows its own toast when that fails too.
                Intent intent2 = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", Uri.parse("package:" + activity.getPackageName()));
                try {
                    activity.startActivity(intent2);
                    break;
                } catch (Exception e) {
                    SettingsLauncher.startSettingsSafely(activity, new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
                    break;
                }
            case 3:
                // A result of 0 means fine location is already allowed, so the app details page is
                // opened rather than requesting again; otherwise both location permissions are
                // requested. The catch falls back to openAppDetails, which starts the same intent
                // but ends in a toast on failure.
                if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                    Intent intent3 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + activity.getPackageName()));
                    try {
                        activity.startActivity(intent3);
                        break;
                    } catch (Exception e) {
                        SettingsLauncher.openAppDetails(activity);
                        break;
                    }
                }
                requestPermissions.d(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
                break;
            case 4:
                requestPermissions.d(new String[]{"android.permission.RECORD_AUDIO"});
                break;
            case 5:
                requestPermissions.d(new String[]{"android.permission.CALL_PHONE"});
                break;
            case 6:
                // Below API 31 there is nothing to request at runtime, so the app details page is
                // opened.
                if (Build.VERSION.SDK_INT >= 31) {
                    requestPermissions.d(new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"});
                    break;
                } else {
                    SettingsLauncher.openAppDetails(activity);
                    break;
                }
            case 7:
                SettingsLauncher.openFirstAvailable(activity, SettingsLauncher.AUTOSTART_ACTIVITIES);
                break;
            case 8:
                SettingsLauncher.openFirstAvailable(activity, SettingsLauncher.POWER_ACTIVITIES);
                break;
            case 9:
                SettingsLauncher.openFirstAvailable(activity, SettingsLauncher.PERMISSION_EDITOR_ACTIVITIES);
                break;
            case 10:
                SettingsLauncher.openNotificationSettings(activity);
                break;
            default:
                throw new androidx.fragment.app.i0_2();
        }
        String message;
        // The hint is picked after the action, so it is shown both when a fallback screen opened
        // and when the request was only handed to the callback.
        switch (permissionType.ordinal()) {
            case 0:
                message = "\u5141\u8bb8\u901a\u77e5";
                break;
            case 1:
                message = "\u6253\u5f00\u300c\u5141\u8bb8\u5168\u5c4f\u901a\u77e5\u300d";
                break;
            case 2:
                message = "\u9009\u300c\u5141\u8bb8\u300d\uff0c\u8ba9\u5e94\u7528\u4e0d\u53d7\u7535\u6c60\u4f18\u5316\u9650\u5236";
                break;
            case 3:
                message = "\u9009\u300c\u4f7f\u7528\u5e94\u7528\u65f6\u5141\u8bb8\u300d\uff0c\u5e76\u6253\u5f00\u7cbe\u786e\u4f4d\u7f6e";
                break;
            case 4:
                message = "\u9009\u62e9\u300c\u4f7f\u7528\u5e94\u7528\u65f6\u5141\u8bb8\u300d";
                break;
            case 5:
                message = "\u5141\u8bb8\u62e8\u6253\u7535\u8bdd\uff0c\u62a5\u8b66\u9875\u624d\u80fd\u4e00\u952e\u56de\u62e8";
                break;
            case 6:
                message = "\u5141\u8bb8\u300c\u9644\u8fd1\u7684\u8bbe\u5907\u300d\uff0c\u8fd9\u662f\u8fde\u62d0\u6756\u7528\u7684";
                break;
            case 7:
                message = "\u5728\u300c\u81ea\u542f\u52a8\u300d\u5217\u8868\u91cc\u627e\u5230\u300c\u667a\u80fd\u62d0\u6756\u300d\uff0c\u628a\u5f00\u5173\u6253\u5f00";
                break;
            case 8:
                message = "\u628a\u7701\u7535\u7b56\u7565\u6539\u6210\u300c\u65e0\u9650\u5236 / \u4e0d\u53d7\u9650\u5236\u300d";
                break;
            case 9:
                message = "\u627e\u5230\u300c\u540e\u53f0\u5f39\u51fa\u754c\u9762\u300d\uff0c\u9009\u300c\u5141\u8bb8\u300d";
                break;
            case 10:
                message = "\u8fdb\u300c\u901a\u77e5\u7ba1\u7406\u300d\uff0c\u628a\u300c\u9501\u5c4f\u901a\u77e5\u300d\u8bbe\u4e3a\u663e\u793a";
                break;
            default:
                throw new androidx.fragment.app.i0_2();
        }
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
