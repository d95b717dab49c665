// The Compose key-hash write of a new layout node (updateCompositeKeyHash, a5.d_2.t) under an app.* name.
package app.support;

public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void updateKeyHash(int keyHash, s0.o_2 composer, int value, Object setter) {
        a5.d_2.t(keyHash, composer, value, (f2.h_2) setter);
    }
}
