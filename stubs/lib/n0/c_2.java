// kotlin.ranges.RangesKt (until) under a minified name that R8 shares with other classes. s is a cached icon.
// p, q and r are material icons (Icons.Rounded.*) that R8 moved into the same holder.
package n0;

public final class c_2 {
    public static t8.b_2 C(int start, int endExclusive) {
        return new t8.b_2(kotlin.ranges.RangesKt.until(start, endExclusive));
    }

    /** KClass.qualifiedName (the class name in error messages). */
    public static String m(o8.e_2 kClass) {
        return kClass.kClass.getQualifiedName();
    }

    private static t1.e_2 pending;

    /** The waiting icon of a row still to be checked (Rounded.Info), built once. */
    public static t1.e_2 s() {
        if (pending == null) {
            pending = new t1.e_2(androidx.compose.material.icons.rounded.InfoKt.getInfo(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
        }
        return pending;
    }

    /** NavDestination.hierarchy: the destination and its parents. */
    public static java.util.List<w4.o_2> o(w4.o_2 destination) {
        java.util.List<w4.o_2> list = new java.util.ArrayList<>();
        for (androidx.navigation.NavDestination d = destination.real; d != null; d = d.getParent()) {
            list.add(w4.o_2.of(d));
        }
        return list;
    }

    /** Icons.Rounded.Person (the family row's icon). */
    public static t1.e_2 q() {
        return new t1.e_2(androidx.compose.material.icons.rounded.PersonKt.getPerson(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
    }

    /** Icons.Rounded.LocationOn (the location icon of the home actions). */
    public static t1.e_2 p() {
        return new t1.e_2(androidx.compose.material.icons.rounded.LocationOnKt.getLocationOn(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
    }

    /** Icons.Rounded.PlayArrow (the listening icon of the home actions). */
    public static t1.e_2 r() {
        return new t1.e_2(androidx.compose.material.icons.rounded.PlayArrowKt.getPlayArrow(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
    }
    /** The Rounded.VerifiedUser icon, cached by the code that builds it. */
    public static t1.e_2 e;
}
