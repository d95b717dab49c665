// The Compose key-hash write of a new layout node (updateCompositeKeyHash) as R8 outlined it, under an
// app.compose name: hands on to a5.d_2.t.
package app.compose;

public final class TextJoiner {
    private TextJoiner() {
    }

    public static void rememberKey(int keyHash, s0.o_2 composer, int value, f2.h_2 setter) {
        a5.d_2.t(keyHash, composer, value, setter);
    }
}
