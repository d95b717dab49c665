// androidx.compose.runtime.MutableState under a readable name (the same objects as s0.u0_2; one type
// with app.runtime.MutableState).
package runtime;

public interface MutableState extends app.runtime.MutableState, State {
}
