package app.permission;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.functional.ActionCallback;

import java.util.List;

/**
 * "带我开剩下 N 项": starts a new walkthrough round over PendingPermissionFinder.ORDERED_ACTIONS and
 * opens the first pending item; PermissionRefreshObserver carries on with the next item on each
 * resume. roundFinished is cleared at the start and set when there is nothing to open.
 */
public final class PermissionRequestAction implements ActionCallback {
    public final Context context;
    public final MutableState roundFinished;
    public final MutableState permissionList;
    public final MutableState currentItem;
    public final c.i launcher;
    public final int mode;

    public PermissionRequestAction(Context context, MutableState roundFinished, MutableState permissionList, MutableState currentItem, c.i launcher, int mode) {
        this.context = context;
        this.roundFinished = roundFinished;
        this.permissionList = permissionList;
        this.currentItem = currentItem;
        this.launcher = launcher;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        Activity activity = context instanceof Activity ? (Activity) context : null;
        PendingPermissionFinder.hasPending = true;
        PendingPermissionFinder.lastIndex = -1;
        roundFinished.setValue(false);
        PermissionItem nextItem = PendingPermissionFinder.findNextPendingItem((List) permissionList.getValue());
        if (activity == null || nextItem == null) {
            roundFinished.setValue(true);
        } else {
            currentItem.setValue(nextItem);
            PermissionHelper.handleAction(activity, nextItem.action, new PermissionGrantCallback(launcher, 1));
        }
        return z7.n_2.a;
    }
}
