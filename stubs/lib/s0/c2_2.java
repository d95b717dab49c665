// androidx.compose.runtime.SlotTableKt under its minified name: c is slotAnchor (a group's data anchor
// plus the slots its info bits reserve).
package s0;

public final class c2_2 {
    private c2_2() {
    }

    public static int c(int[] groups, int address) {
        int record = address * 5;
        return groups[record + 4] + Integer.bitCount(groups[record + 1] >> 28);
    }
}
