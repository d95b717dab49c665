// kotlin.collections.CollectionsKt (listOf, createListBuilder/build) and kotlin.io.ByteStreamsKt
// (copyTo) under a minified name that R8 shares with other classes; a_3 is an icon cache.
package a;

import java.util.List;

public final class a_2 {
    public static List L(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static List K(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static b8.c_2 w() {
        return new b8.c_2();
    }

    public static b8.c_2 m(b8.c_2 builder) {
        return builder;
    }

    public static long u(java.io.InputStream in, java.io.OutputStream out) {
        return kotlin.io.ByteStreamsKt.copyTo(in, out, 8192);
    }

    public static int G(List list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }

    /** CollectionsKt.throwIndexOverflow. */
    public static void V() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    /** The cached Outlined.Devices icon (built by its first user). */
    public static t1.e_2 a_3;
}
