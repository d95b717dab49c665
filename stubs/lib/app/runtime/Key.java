// androidx.compose.runtime.CompositionLocal as the key of the app's copy of the composition-local map.
package app.runtime;

public interface Key extends runtime.CompositionLocal {
}
