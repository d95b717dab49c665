// androidx.compose.runtime.CompositionLocalMap under a readable name (implemented by s0.i1_2, the one wrapper type).
package runtime;

public interface CompositionLocalMap {
}
