/*
 * Receives an activity result and asks SetupActivity to refresh its permission list. Mode 0
 * expects a Boolean result and any other mode expects a map of results. A result of the wrong type
 * fails the cast, and in mode 0 a null Boolean throws on unboxing.
 */
package app.permission;

import androidx.activity.result.ActivityResultCallback;
import com.fennevia.norvonia.setup.SetupActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class SetupCallback implements ActivityResultCallback {
    public final int mode;
    public final SetupActivity activity;

    public SetupCallback(SetupActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        if (this.mode != 0) {
            Map<String, Boolean> it = (Map) obj;
            Intrinsics.checkNotNullParameter(it, "it");
            this.activity.refreshPermissionList();
            return;
        }
        boolean granted = ((Boolean) obj).booleanValue();
        this.activity.refreshPermissionList();
    }
}
