// kotlin.concurrent.ThreadsKt.thread$default under a minified name: O starts a thread with the given
// name running block (the mask's defaults: started, not a daemon, default priority). R8 put a cached
// material icon getter in the same holder: q is the person icon (Rounded.Person), s the bullet dot.
// R is the compose tooling's group path (a slot-table search helper R8 put here too); f and b are icon caches.
package q8;

public final class a_2 {
    private static t1.e_2 person;

    private a_2() {
    }

    public static Thread O(String name, kotlin.jvm.functions.Function0<?> block, int mask) {
        return kotlin.concurrent.ThreadsKt.thread(true, false, null, name, -1, (kotlin.jvm.functions.Function0) block);
    }

    public static t1.e_2 q() {
        if (person == null) {
            person = new t1.e_2(androidx.compose.material.icons.rounded.PersonKt.getPerson(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
        }
        return person;
    }

    /** The compose tooling's group path: the keys of group and its parents, root first, then slot if given. */
    public static java.util.ArrayList R(s0.z1_2 reader, int group, Integer slot) {
        java.util.ArrayList path = new java.util.ArrayList();
        for (int g = group; g >= 0; g = reader.parent(g)) {
            path.add(0, reader.key(g));
        }
        if (slot != null) {
            path.add(slot);
        }
        return path;
    }

    private static t1.e_2 bullet;

    /** The bullet dot of feature lists: a filled circle of radius 4 in the middle of the 24 box. */
    public static t1.e_2 s() {
        if (bullet == null) {
            t1.d_2 builder = new t1.d_2("Bullet", false);
            java.util.List nodes = new java.util.ArrayList();
            nodes.add(new t1.l_2(8.0F, 12.0F));
            nodes.add(new t1.n_2(4.0F, 4.0F, 8.0F));
            nodes.add(new t1.n_2(4.0F, 4.0F, -8.0F));
            nodes.add(t1.h_2.b);
            t1.d_2.a(builder, nodes, new n1.p0_2(n1.s_2.b));
            bullet = builder.b();
        }
        return bullet;
    }

    /** The cached Rounded.Key and Rounded.BatteryChargingFull icons (built by their first users). */
    public static t1.e_2 f;
    public static t1.e_2 b;
    /** The Rounded.GppMaybe icon, cached by the code that builds it. */
    public static t1.e_2 e;
    /** The Rounded.Description icon of the privacy row, cached by the code that builds it. */
    public static t1.e_2 d;
}
