// androidx.compose.runtime.internal.ComposableLambda under another app.* name (implemented by ComposeLambda).
package app.persistent;

public interface ComposableContent {
}
