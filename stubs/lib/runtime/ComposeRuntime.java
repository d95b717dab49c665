// androidx.compose.runtime helpers (Updater.set, updateChangedFlags, mutableStateOf; stateOf is the typed
// mutableStateOf) under a readable name.
package runtime;

public class ComposeRuntime {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    public static void set(Object value, Object setter, s0.o_2 composer) {
        s0.p.D(value, (f2.h_2) setter, composer);
    }

    public static void updateNode(Object value, Object setter, s0.o_2 composer) {
        s0.p.D(value, (f2.h_2) setter, composer);
    }

    /** currentCompositeKeyHash folded to an int, as the layout nodes store it. */
    public static int currentKeyHash(s0.o_2 composer) {
        return Long.hashCode(composer.getCompositeKeyHashCode());
    }

    public static int updateChangedFlags(int flags) {
        return s0.p.F(flags);
    }

    public static int updateFlags(int flags) {
        return s0.p.F(flags);
    }

    /** SlotWriter.removeData: clears the slot that holds data. */
    public static void removeData(SlotWriter writer, int index, Object data) {
        writer.a.clear(index);
    }

    public static <T> androidx.compose.runtime.MutableState<T> stateOf(T value) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    public static s0.u0_2 mutableStateOf(Object value) {
        return s0.p.w(value);
    }
}
