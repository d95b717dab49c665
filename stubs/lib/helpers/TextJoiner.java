// Kotlin string templates as R8 outlined them (concatenation of the parts), and the Compose key-hash
// write of a new layout node (updateCompositeKeyHash) that R8 outlined into the same holder.
package helpers;

public final class TextJoiner {
    private TextJoiner() {
    }

    public static String combine(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** The composite key hash written into a new layout node (a5.d_2.t). */
    public static void updateCompositeKeyHash(int keyHash, s0.o_2 composer, int value, f2.h_2 setter) {
        a5.d_2.t(keyHash, composer, value, setter);
    }

    /** The same write under the name ContentDefaults calls it by. */
    public static void createNodeIfNeeded(int keyHash, s0.o_2 composer, int value, Object setter) {
        a5.d_2.t(keyHash, composer, value, (f2.h_2) setter);
    }

    /** A composition local read (MaterialTheme.typography) that R8 outlined here; the modifier and int are unused. */
    public static Object resolveLocal(Object modifier, int unused, s0.o_2 composer, Object local) {
        return composer.j(local);
    }

    /** A Spacer [height] dp high below [modifier], then a composition local read (MaterialTheme.typography), as R8 outlined them. */
    public static Object readAfterSpacer(Object modifier, int height, s0.o_2 composer, Object local) {
        app.layout.ComposeSpacer.Spacer(app.layout.ComposeSpacer.height(modifier, height), composer);
        return composer.j(local);
    }

    /** The same write under the name RouteScreen calls it by. */
    public static void updateNode(int keyHash, s0.o_2 composer, int value, f2.h_2 setter) {
        a5.d_2.t(keyHash, composer, value, setter);
    }

    /** The same write with the setter under its readable type. */
    public static void updateNode(int keyHash, s0.o_2 composer, int value, node.ComposeKeyRef setter) {
        a5.d_2.t(keyHash, composer, value, (f2.h_2) setter);
    }
}
