// R8-outlined Compose and log helpers under a readable name (the same helpers as a5.d_2): updateKeyHash
// and updateRememberedValue are the key-hash update (Updater.set inlined), resolveTheme reads a
// composition local, warn is android.util.Log.w.
package util;

public final class TextJoiner {
    private TextJoiner() {
    }

    public static void updateKeyHash(int keyHash, s0.o_2 composer, int value, f2.h_2 setter) {
        a5.d_2.t(keyHash, composer, value, setter);
    }

    public static void updateRememberedValue(int keyHash, s0.o_2 composer, int value, f2.h_2 setter) {
        a5.d_2.t(keyHash, composer, value, setter);
    }

    public static void updateRememberedValue(int keyHash, s0.o_2 composer, int value, node.ComposeKeyRef setter) {
        a5.d_2.t(keyHash, composer, value, (f2.h_2) setter);
    }

    public static Object resolveTheme(g1.m_2 modifier, int flags, s0.o_2 composer, s0.p2_2 local) {
        return a5.d_2.h(modifier, flags, composer, local);
    }

    public static void warn(String message, String detail, String tag) {
        a5.d_2.w(message, detail, tag);
    }
}
