/*
 * Starts system settings screens for the app so that a missing screen never throws to the caller.
 * startSettingsSafely turns any exception into a fixed long toast. openFirstAvailable walks a list
 * of component names, stops at the first that starts, and ends at the app details page with a hint
 * when none does. The three static lists are the candidates PermissionHelper passes in, and their
 * order is the order tried.
 */
package app.permission;

import kotlin.text.StringsKt;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.util.Iterator;
import java.util.List;

public final class SettingsLauncher {
    public static final List AUTOSTART_ACTIVITIES;
    public static final List POWER_ACTIVITIES;
    public static final List PERMISSION_EDITOR_ACTIVITIES;
    static {
        // Each entry is a package, a slash, and a class named in full or starting with a dot. One
        // entry appears in both this list and POWER_ACTIVITIES.
        AUTOSTART_ACTIVITIES = a.a_2.L(new String[]{"com.miui.securitycenter/com.miui.permcenter.autostart.AutoStartManagementActivity", "com.miui.securitycenter/com.miui.permcenter.autostart.AutoStartDetailManagementActivity", "com.huawei.systemmanager/.startupmgr.ui.StartupNormalAppListActivity", "com.huawei.systemmanager/.appcontrol.activity.StartupAppControlActivity", "com.hihonor.systemmanager/.startupmgr.ui.StartupNormalAppListActivity", "com.coloros.safecenter/.startupapp.StartupAppListActivity", "com.coloros.safecenter/.permission.startup.StartupAppListActivity", "com.oplus.safecenter/.startupapp.StartupAppListActivity", "com.vivo.permissionmanager/.activity.BgStartUpManagerActivity", "com.iqoo.secure/.ui.phoneoptimize.BgStartUpManager", "com.samsung.android.lool/.activity.BatteryActivity"});
        POWER_ACTIVITIES = a.a_2.L(new String[]{"com.miui.powerkeeper/.ui.HiddenAppsConfigActivity", "com.huawei.systemmanager/.power.ui.HwPowerManagerActivity", "com.coloros.oppoguardelf/.powermgr.PowerMgrActivity", "com.vivo.abe/.ui.activity.BgStartUpManagerActivity", "com.samsung.android.lool/.activity.BatteryActivity"});
        PERMISSION_EDITOR_ACTIVITIES = a.a_2.L(new String[]{"com.miui.securitycenter/com.miui.permcenter.permissions.PermissionsEditorActivity", "com.miui.securitycenter/com.miui.permcenter.permissions.AppPermissionsEditorActivity"});
    }

    public static final void openAppDetails(Activity activity) {
        startSettingsSafely(activity, new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + activity.getPackageName())));
    }

    public static final void openNotificationSettings(Activity activity) {
        Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
        startSettingsSafely(activity, intent);
    }

    /**
     * Catches every Exception from startActivity, such as no activity matching the intent, and
     * rethrows nothing, so callers cannot tell whether the screen opened.
     */
    public static final void startSettingsSafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "\u6253\u4e0d\u5f00\u8fd9\u4e2a\u9875\u9762\uff0c\u8bf7\u624b\u52a8\u5230\u7cfb\u7edf\u8bbe\u7f6e\u91cc\u627e", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns after the first entry whose steps all finish without throwing; an exception for one
     * entry only moves on to the next, and an empty list goes straight to the app details page.
     */
    public static final void openFirstAvailable(Activity activity, List list) {
        Iterator it = list.iterator();
        while (true) {
            if (it.hasNext()) {
                String str = (String) it.next();
                try {
                    Intent intent = new Intent();
                    int slashIndex = StringsKt.indexOf(str, '/', 0, false);
                    String packageName;
                    // With no slash, the whole entry is used as the package name; for
                    // "pkg/.ui.Foo" it is "pkg".
                    if (slashIndex == -1) {
                        packageName = str;
                    } else {
                        packageName = str.substring(0, slashIndex);
                    }
                    String className = StringsKt.substringAfterLast(str, '/', str);
                    // Entries like "pkg/.Foo" name the class relative to the package.
                    if (className.startsWith(".")) {
                        className = packageName + className;
                    }
                    intent.setClassName(packageName, className);
                    intent.putExtra("extra_pkgname", activity.getPackageName());
                    intent.putExtra("packageName", activity.getPackageName());
                    activity.startActivity(intent);
                    return;
                } catch (Exception e) {
                }
            } else {
                // Reached only after every entry threw. If this page also fails, the failure toast
                // from startSettingsSafely shows and then this hint.
                startSettingsSafely(activity, new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + activity.getPackageName())));
                Toast.makeText(activity, "\u7cfb\u7edf\u6ca1\u6709\u516c\u5f00\u5165\u53e3\uff0c\u8bf7\u5728\u300c\u5e94\u7528\u4fe1\u606f\u300d\u91cc\u627e\u5bf9\u5e94\u5f00\u5173", Toast.LENGTH_LONG).show();
                return;
            }
        }
    }
}
