/*
 * Refreshes the permission screen each time its lifecycle owner resumes. It rebuilds the
 * available-permission list from the stored context and publishes it to a shared state. When
 * PendingPermissionFinder reports pending work, it either starts the request for the next pending
 * item or sets the denied flag. All other lifecycle events are ignored.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

public final class PermissionRefreshObserver implements LifecycleEventObserver {
    public final Context appContext;
    public final MutableState permissionList;
    public final MutableState currentItem;
    public final c.i launcher;
    public final MutableState permissionDenied;

    public PermissionRefreshObserver(Context context, MutableState permissionList, MutableState currentItem, c.i launcher, MutableState permissionDenied) {
        this.appContext = context;
        this.permissionList = permissionList;
        this.currentItem = currentItem;
        this.launcher = launcher;
        this.permissionDenied = permissionDenied;
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_RESUME) return;

        ArrayList list = OnboardingScreensKt.getAvailablePermissions(appContext);
        permissionList.setValue(list);

        // hasPending is only read here and never reset, so it keeps whatever value was set
        // elsewhere.
        if (PendingPermissionFinder.hasPending) {
            Context context = appContext;
            // The Activity comes from the stored context itself. A context that is not an Activity
            // leads to the denied flag even when an item is pending.
            Activity activity = (context instanceof Activity) ? (Activity) context : null;
            PermissionItem nextItem = PendingPermissionFinder.findNextPendingItem(list);

            if (activity == null || nextItem == null) {
                permissionDenied.setValue(true);
            } else {
                currentItem.setValue(nextItem);
                PermissionHelper.handleAction(
                        activity,
                        nextItem.action,
                        new PermissionGrantCallback(launcher, 2));
            }
        }
    }
}
