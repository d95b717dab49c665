/*
 * Does the same resume-time refresh as PermissionRefreshObserver, with three differences: the list
 * comes from PermissionChecklist.buildPermissionList, the Activity is passed in explicitly, and
 * the grant callback is built with 4 instead of 2. It acts only on ON_RESUME. When work is
 * pending, it either starts the next item's request through PermissionHelper or sets the denied
 * flag.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;


public final class PermissionResumeObserver implements LifecycleEventObserver {
    public final Context appContext;
    public final Activity activity;
    public final MutableState engineStatus;
    public final MutableState currentItem;
    public final c.i launcher;
    public final MutableState permissionDenied;

    public PermissionResumeObserver(Context context, Activity activity, MutableState engineStatus, MutableState currentItem, c.i launcher, MutableState permissionDenied) {
        this.appContext = context;
        this.activity = activity;
        this.engineStatus = engineStatus;
        this.currentItem = currentItem;
        this.launcher = launcher;
        this.permissionDenied = permissionDenied;
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_RESUME) return;

        b8.c_2 list = PermissionChecklist.buildPermissionList(appContext);
        // The new list is published before the pending check, so the state updates even when
        // nothing is pending.
        engineStatus.setValue(list);

        if (PendingPermissionFinder.hasPending) {
            PermissionItem nextItem = PendingPermissionFinder.findNextPendingItem(list);
            // A null activity and a missing pending item both end in the denied flag.
            if (activity == null || nextItem == null) {
                permissionDenied.setValue(true);
            } else {
                currentItem.setValue(nextItem);
                PermissionHelper.handleAction(
                        activity,
                        nextItem.action,
                        new PermissionGrantCallback(launcher, 4));
            }
        }
    }
}
