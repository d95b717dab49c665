/*
 * Carries a mode number and a target object into one of two callbacks: b applies mode as a side
 * sheet state on a SideSheetBehavior target, and isCancelled asks
 * MainActivity.canStartStoryEpisode about mode. Each instance suits only one role, because each
 * method casts target to its own type.
 */
package com.example.caneaudio;

import android.view.View;
import android.view.ViewParent;


import c4.q_2;

import com.google.android.material.sidesheet.SideSheetAccess;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

/* Shared callback: a side sheet state action, or the cancel check for a story download. */
public final class CancelCheck
        implements BiliStoryClient.Cancel, q_2 {

    /**
     * Cast to SideSheetBehavior in b and to MainActivity in isCancelled, so using an instance in
     * the other role throws ClassCastException.
     */
    public final Object target;
    public final int mode;

    public CancelCheck(final int mode, final Object target) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public boolean b(final View view) {
        SideSheetBehavior behavior = (SideSheetBehavior) target;
        // Modes 1 and 2, named DRAGGING and SETTLING in the message, throw before anything
        // changes.
        if (mode == 1 || mode == 2) {
            throw new IllegalArgumentException(a5.d_2.n(new StringBuilder("STATE_"), (mode == 1) ? "DRAGGING" : "SETTLING", " should not be set externally."));
        }
        Reference viewRef = SideSheetAccess.viewRef(behavior);
        if (viewRef != null && viewRef.get() != null) {
            View sheetView = (View) SideSheetAccess.viewRef(behavior).get();
            final i0.d_2 settleTask = new i0.d_2(mode, 2, behavior);
            final ViewParent viewParent = sheetView.getParent();
            // While the parent still has a layout pending and the sheet is attached, the task is
            // posted to the view's queue instead of running now; otherwise it runs at once. Either
            // way the method returns true.
            if (viewParent != null && viewParent.isLayoutRequested()) {
                if (sheetView.isAttachedToWindow()) {
                    sheetView.post(settleTask);
                    return true;
                }
            }
            settleTask.run();
            return true;
        }
        // With no live sheet view, the state is only handed to setStateInternal.
        SideSheetAccess.setStateInternal(behavior, mode);
        return true;
    }

    @Override
    public boolean isCancelled() {
        return MainActivity.canStartStoryEpisode((MainActivity) target, mode);
    }
}
