// Hands on to com.google.android.material.sidesheet.SideSheetBehavior's non-public members that the first commit's
// CancelCheck reads under minified names: p (the private viewRef, read reflectively) and r (setStateInternal).
package com.google.android.material.sidesheet;

import java.lang.ref.Reference;
import java.lang.reflect.Field;

public final class SideSheetAccess {
    private SideSheetAccess() {
    }

    public static Reference viewRef(SideSheetBehavior behavior) {
        try {
            Field field = SideSheetBehavior.class.getDeclaredField("viewRef");
            field.setAccessible(true);
            return (Reference) field.get(behavior);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setStateInternal(SideSheetBehavior behavior, int state) {
        behavior.setStateInternal(state);
    }
}
