/*
 * Immutable value describing one permission row: its key, its texts, its current state, the action
 * used to request it, whether the user may confirm it by hand, and its guide group. Equality and
 * hashing both cover all seven fields.
 */
package app.permission;

import kotlin.jvm.internal.Intrinsics;
import s.t0_2;

public final class PermissionItem {
    public final String key;
    public final String title;
    public final String why;
    public final PermissionState state;
    public final PermissionType action;
    public final boolean manualConfirmable;
    public final GuideGroup group;

    public PermissionItem(String key, String title, String why, PermissionState state,
                         PermissionType action, boolean manualConfirmable, GuideGroup group) {
        this.key = key;
        this.title = title;
        this.why = why;
        this.state = state;
        this.action = action;
        this.manualConfirmable = manualConfirmable;
        this.group = group;
    }

    /**
     * Strings are compared null-safely, and enums by identity.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PermissionItem)) return false;
        PermissionItem that = (PermissionItem) other;
        return Intrinsics.areEqual(key, that.key)
                && Intrinsics.areEqual(title, that.title)
                && Intrinsics.areEqual(why, that.why)
                && state == that.state
                && action == that.action
                && manualConfirmable == that.manualConfirmable
                && group == that.group;
    }

    /**
     * Folds the same seven fields that equals compares, so equal items hash alike. Unlike equals,
     * it throws NullPointerException if key, state, action or group is null.
     */
    public int hashCode() {
        int result = a5.d_2.d(a5.d_2.d(key.hashCode() * 31, 31, title), 31, why);
        result = (state.hashCode() + result) * 31;
        result = t0_2.c((action.hashCode() + result) * 31, manualConfirmable, 31);
        return group.hashCode() + result;
    }

    public String toString() {
        return "Item(key=" + key + ", title=" + title + ", why=" + why + ", state=" + state
                + ", action=" + action + ", manualConfirmable=" + manualConfirmable
                + ", group=" + group + ")";
    }
}
