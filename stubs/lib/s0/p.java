// androidx.compose.runtime helpers under a minified name: Updater.set (D), updateChangedFlags (F),
// mutableStateOf (w), collectAsState (m).
package s0;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class p {
    /** Updater.set: stores the value and applies it to the node when it is new or changed. */
    public static void D(Object value, f2.h_2 setter, o_2 composer) {
        Object real = f2.h_2.real(value);
        if (composer.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer.N(), real)) {
            composer.i0(real);
            composer.apply(real, setter.a);
        }
    }

    public static int F(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static d1_2 w(Object value) {
        return new u0_2.Box(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    public static o2_2 m(kotlinx.coroutines.flow.StateFlow flow, o_2 composer) {
        o2_2 state = o2_2.of(SnapshotStateKt.collectAsState(flow, null, composer.c, 0, 1));
        composer.r();
        return state;
    }
}
