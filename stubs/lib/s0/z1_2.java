// androidx.compose.runtime.SlotReader under its minified name (wraps the real reader): b the group
// records, c the group count, e the slot count; l isNode, n node, h a group's slot, c() close.
package s0;

public final class z1_2 {
    public final androidx.compose.runtime.SlotReader a;
    public final int[] b;
    public final int c;
    public final int e;

    z1_2(androidx.compose.runtime.SlotReader reader, androidx.compose.runtime.SlotTable table) {
        a = reader;
        b = table.getGroups();
        c = table.getGroupsSize();
        e = table.getSlotsSize();
    }

    public boolean l(int group) {
        return a.isNode(group);
    }

    public Object n(int group) {
        return a.node(group);
    }

    public Object h(int group, int index) {
        return a.groupGet(group, index);
    }

    public int parent(int group) {
        return a.parent(group);
    }

    public int key(int group) {
        return a.groupKey(group);
    }

    public void c() {
        a.close();
    }
}
