// The Compose key-hash write of a new layout node (updateCompositeKeyHash) as R8 outlined it, under a
// compose.* name: hands on to a5.d_2.t.
package compose;

public final class TextJoiner {
    private TextJoiner() {
    }

    public static void update(int keyHash, s0.o_2 composer, int value, node.ComposeKeyRef setter) {
        a5.d_2.t(keyHash, composer, value, (f2.h_2) setter);
    }
}
