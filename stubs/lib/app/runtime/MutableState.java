// androidx.compose.runtime.MutableState under an app.* name (the same objects as s0.u0_2).
package app.runtime;

public interface MutableState extends androidx.compose.runtime.MutableState, State {
}
