// The Compose key-hash write of a new layout node (remembered value, then SetCompositeKeyHash) as R8
// outlined it into a helper holder.
package util;

public final class TextJoiner {
    private TextJoiner() {
    }

    public static void updateRememberedValue(int keyHash, s0.o_2 composer, int value, f2.h_2 setter) {
        a5.d_2.t(keyHash, composer, value, setter);
    }
}
