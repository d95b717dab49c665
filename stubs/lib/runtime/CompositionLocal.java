// androidx.compose.runtime.CompositionLocal under a readable name (implemented by s0.p2_2).
package runtime;

public interface CompositionLocal {
}
