/*
 * Callbacks chosen by kind that refresh a MutableState holding permission or mode data. Kinds 0
 * and 1 rebuild the list with OnboardingScreensKt.getAvailablePermissions, while kind 3 and every
 * value above it use PermissionChecklist.buildPermissionList. Kind 1 and the default kind first
 * mark the item's key as manually confirmed in the private "norvonia_prefs" preferences. Kind 2
 * stores an AlarmMode in the state and persists it through SettingsStore.setUiMode.
 */
package app.permission;

import android.content.Context;

import app.functional.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.runtime.MutableState;
import app.util.lazy.Unit;

import com.fennevia.norvonia.core.AlarmMode;
import com.fennevia.norvonia.core.SettingsStore;

import java.util.Map;

public class PermissionStateUpdater implements Function1 {
    public final int kind;
    public final Context context;
    public final MutableState state;

    public PermissionStateUpdater(Context context, MutableState state, int kind) {
        this.kind = kind;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        Context context = this.context;
        switch (kind) {
            case 0:
                // The map is only checked for null. Its entries are ignored, and the list is
                // rebuilt from the context instead.
                Intrinsics.checkNotNullParameter((Map) arg, "it");
                state.setValue(OnboardingScreensKt.getAvailablePermissions(context));
                return unit;
            case 1: {
                PermissionItem permissionItem = (PermissionItem) arg;
                Intrinsics.checkNotNullParameter(permissionItem, "item");
                String key = permissionItem.key;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(key, "key");
                // The key is built by prefix, so an item key "mic" becomes "perm_manual_ok_mic".
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so a read in this process right afterwards already sees true.
                context.getSharedPreferences("norvonia_prefs", Context.MODE_PRIVATE).edit().putBoolean("perm_manual_ok_".concat(key), true).apply();
                state.setValue(OnboardingScreensKt.getAvailablePermissions(context));
                return unit;
            }
            case 2:
                AlarmMode alarmMode = (AlarmMode) arg;
                Intrinsics.checkNotNullParameter(alarmMode, "it");
                // The state is set before SettingsStore.setUiMode saves the same value, so the UI
                // state and the stored setting both hold the mode this callback received.
                state.setValue(alarmMode);
                SettingsStore.setUiMode(context, alarmMode);
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter((Map) arg, "it");
                state.setValue(PermissionChecklist.buildPermissionList(context));
                return unit;
            // Any kind above 3 lands here. It does the same preference write as kind 1, but
            // rebuilds the list the way kind 3 does.
            default: {
                PermissionItem permissionItem = (PermissionItem) arg;
                Intrinsics.checkNotNullParameter(permissionItem, "item");
                String key = permissionItem.key;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(key, "key");
                context.getSharedPreferences("norvonia_prefs", Context.MODE_PRIVATE).edit().putBoolean("perm_manual_ok_".concat(key), true).apply();
                state.setValue(PermissionChecklist.buildPermissionList(context));
                return unit;
            }
        }
    }
}
