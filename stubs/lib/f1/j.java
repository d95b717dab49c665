// A position in the slot table (group, and the slot inside it or null for the group's node) under its
// minified name.
package f1;

public final class j {
    public final int a;
    public final Integer b;

    public j(int group, Integer slot) {
        a = group;
        b = slot;
    }
}
