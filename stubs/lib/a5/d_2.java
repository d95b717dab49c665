// R8-outlined string and hash helpers (Kotlin data-class hashCode/toString glue, string concat,
// android.util.Log.w) under a minified name; t is Compose's key-hash update (Updater.set inlined).
package a5;

public final class d_2 {
    public static int c(float value, int hash, int factor) {
        return (Float.hashCode(value) + hash) * factor;
    }

    public static int d(int hash, int factor, String text) {
        return (hash + (text == null ? 0 : text.hashCode())) * factor;
    }

    public static String k(String first, String second) {
        return first + second;
    }

    public static String x(String first, String second) {
        return first + second;
    }

    public static StringBuilder p(String a, int b, String c, int d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static String n(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    public static void w(String message, String detail, String tag) {
        android.util.Log.w(tag, message + detail);
    }

    public static void t(int keyHash, s0.o_2 composer, int value, f2.h_2 setter) {
        composer.i0(keyHash);
        composer.apply(value, setter.a);
    }

    /** A new vector path builder, moved to (x, y). */
    public static h9.p g(float x, float y) {
        h9.p path = new h9.p(1);
        path.j(x, y);
        return path;
    }

    /** Reads a composition local (R8-outlined composer.consume; the modifier and flags are unused). */
    public static Object h(g1.m_2 modifier, int flags, s0.o_2 composer, s0.p2_2 local) {
        return composer.j(local);
    }

    /** Closes the path, then moves to (x1, y1) and draws a line to (x2, y2). */
    public static void u(h9.p path, float x1, float y1, float x2, float y2) {
        path.c();
        path.j(x1, y1);
        path.h(x2, y2);
    }
}
