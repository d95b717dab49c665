/*
 * The request actions an item carries, passed to PermissionHelper.handleAction on resume.
 */
package app.permission;

public enum PermissionType {
    NOTIFICATION,
    FULL_SCREEN_INTENT,
    BATTERY,
    LOCATION,
    MIC,
    PHONE,
    BLUETOOTH,
    AUTOSTART,
    VENDOR_POWER,
    MIUI_BACKGROUND_POPUP,
    MIUI_LOCKSCREEN_NOTIFY
}
