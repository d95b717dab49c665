/*
 * Offers the pending background-permission items one at a time in ORDERED_ACTIONS order and
 * remembers the last position served. Both static volatile fields are shared by every caller.
 * hasPending is never set to true in this class, and lastIndex is only ever set to the chosen
 * index and never back to -1 here.
 */
package app.permission;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class PendingPermissionFinder {
    public static volatile boolean hasPending;
    public static volatile int lastIndex = -1;
    public static final List ORDERED_ACTIONS = a.a_2.L(new PermissionType[]{PermissionType.FULL_SCREEN_INTENT, PermissionType.BATTERY, PermissionType.AUTOSTART,
            PermissionType.VENDOR_POWER, PermissionType.MIUI_BACKGROUND_POPUP, PermissionType.MIUI_LOCKSCREEN_NOTIFY});

    /**
     * Items count as pending when their state is not GRANTED and their action is in
     * ORDERED_ACTIONS. The method clears hasPending and returns null when none are pending or none
     * lies past lastIndex.
     */
    public static PermissionItem findNextPendingItem(List list) {
        if (!hasPending) return null;
        ArrayList pending = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            PermissionItem permissionItem = (PermissionItem) next;
            if (permissionItem.state != PermissionState.GRANTED && ORDERED_ACTIONS.contains(permissionItem.action)) {
                pending.add(next);
            }
        }
        if (pending.isEmpty()) {
            hasPending = false;
            return null;
        }
        ArrayList indices = new ArrayList(a8.o_2.Y(pending, 10));
        Iterator it2 = pending.iterator();
        while (it2.hasNext()) {
            indices.add(Integer.valueOf(ORDERED_ACTIONS.indexOf(((PermissionItem) it2.next()).action)));
        }
        ArrayList laterIndices = new ArrayList();
        Iterator it3 = indices.iterator();
        while (it3.hasNext()) {
            Object next2 = it3.next();
            int intValue = ((Number) next2).intValue();
            if (intValue > lastIndex) {
                laterIndices.add(next2);
            }
        }
        // Example: pending actions at indices 1 and 4 with lastIndex -1 give laterIndices [1, 4];
        // if p0 yields 1, lastIndex becomes 1 and the next call sees only [4].
        Integer nextIndex = (Integer) a8.n_2.p0(laterIndices);
        if (nextIndex == null) {
            hasPending = false;
            return null;
        }
        lastIndex = nextIndex.intValue();
        Iterator it4 = pending.iterator();
        // nextIndex came from an item in pending, so this loop finds one; with duplicate actions,
        // the first in list order wins.
        while (it4.hasNext()) {
            Object next3 = it4.next();
            if (ORDERED_ACTIONS.indexOf(((PermissionItem) next3).action) == nextIndex.intValue()) {
                return (PermissionItem) next3;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
