// androidx.compose.runtime.CompositionLocal under another app.* name (implemented by s0.p2_2).
package app.runtime;

public interface LocalKey {
}
