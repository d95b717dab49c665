// kotlin.collections.CollectionsKt (listOf, createListBuilder/build) and kotlin.io.ByteStreamsKt
// (copyTo) under a minified name that R8 shares with other classes; also the base of the window
// insets controllers (WindowInsetsControllerCompat.Impl: U light status bars, T light navigation bars).
// B is a material icon (Icons.Rounded.Notifications) that R8 moved into the same holder;
// a_3 is an icon cache.
package a;

import java.util.List;

public class a_2 {
    /** The LinkOff icon, cached by the code that builds it. */
    public static t1.e_2 g_3;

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

    /** throwCountOverflow. */
    public static void V() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /** throwIndexOverflow. */
    public static void W() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** Icons.Rounded.Notifications (the reminder icon). */
    public static t1.e_2 B() {
        return new t1.e_2(androidx.compose.material.icons.rounded.NotificationsKt.getNotifications(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
    }

    /** The cached Outlined.Devices icon (built by its first user). */
    public static t1.e_2 a_3;

    /** WindowInsetsControllerCompat.Impl.setAppearanceLightStatusBars (the insets controllers override it). */
    public void U(boolean light) {
    }

    /** WindowInsetsControllerCompat.Impl.setAppearanceLightNavigationBars (the insets controllers override it). */
    public void T(boolean light) {
    }

    /** The cached Rounded.GroupAdd icon (built by its first user). */
    public static t1.e_2 f;

    /** The Rounded.DirectionsWalk icon, cached by the code that builds it. */
    public static t1.e_2 e;

    /** The scan button's icon (Icons.Rounded.Search). */
    public static t1.e_2 C() {
        return new t1.e_2(androidx.compose.material.icons.rounded.SearchKt.getSearch(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
    }
}
