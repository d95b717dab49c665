// androidx.compose.runtime.SlotTable under its minified name (wraps the real table): c opens a reader, j is
// the group count.
package s0;

public final class a2_2 {
    public final androidx.compose.runtime.SlotTable a;
    public final int j;

    public a2_2(androidx.compose.runtime.SlotTable table) {
        a = table;
        j = table.getGroupsSize();
    }

    /** The slot table of a composer (its composition data). */
    public static a2_2 of(androidx.compose.runtime.Composer composer) {
        return new a2_2((androidx.compose.runtime.SlotTable) composer.getCompositionData());
    }

    public z1_2 c() {
        return new z1_2(a.openReader(), a);
    }
}
