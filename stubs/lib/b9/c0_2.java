// kotlinx.coroutines.flow.StateFlowKt (MutableStateFlow) under a minified name that R8 shares with
// other flow helpers.
package b9;

public final class c0_2 {
    public static m0 b(Object initial) {
        return new m0(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(initial));
    }
}
