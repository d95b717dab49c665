// Compose's outlined key-hash update (Updater.set(compositeKeyHash)) under a readable name, as a5.d_2.t.
package support;

public final class CompositeKeys {
    private CompositeKeys() {
    }

    public static void applyCompositeKeyHash(int keyHash, s0.o_2 composer, int value, Object setter) {
        a5.d_2.t(keyHash, composer, value, (f2.h_2) setter);
    }
}
