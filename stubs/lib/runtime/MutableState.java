// androidx.compose.runtime.MutableState under a readable name (the same objects as s0.u0_2).
package runtime;

public interface MutableState extends androidx.compose.runtime.MutableState, State {
}
