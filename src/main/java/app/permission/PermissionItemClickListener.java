package app.permission;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.fennevia.norvonia.setup.SetupActivity;

// Modes 0 and 1 start the item's action; other modes store the manual
// confirmation for the item and refresh the list.
public final class PermissionItemClickListener implements View.OnClickListener {
    public final int mode;
    public final SetupActivity activity;
    public final PermissionItem item;
    public PermissionItemClickListener(SetupActivity a, PermissionItem item, int mode) { this.mode = mode; this.activity = a; this.item = item; }
    @Override public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                SetupActivity a = this.activity;
                // The callback is built with mode 2 and bound to this same activity.
                PermissionHelper.handleAction(a, this.item.action, new PermissionGrantCallback(
                        a.permissionsLauncher, 2));
                break;
            case 1:
                SetupActivity a2 = this.activity;
                PermissionHelper.handleAction(a2, this.item.action, new PermissionGrantCallback(
                        a2.permissionsLauncher, 2));
                break;
            default:
            SetupActivity a3 = this.activity;
            String itemKey = this.item.key;
            // The preferences file is private, so only this app can read the stored flags.
            SharedPreferences.Editor editor =
                    a3.getSharedPreferences("norvonia_prefs", Context.MODE_PRIVATE).edit();
            // The key is the prefix plus the item key, so each item keeps its own flag. apply()
            // updates the in-memory map at once, so the refresh below already sees true.
            editor.putBoolean("perm_manual_ok_".concat(itemKey), true).apply();
            // This must run after the flag is stored, or the list would still show the old state.
            a3.refreshPermissionList();
            break;
        }
    }
}
