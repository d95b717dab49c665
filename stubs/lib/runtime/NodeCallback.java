// androidx.compose.runtime.ComposeNodeLifecycleCallback under a readable name.
package runtime;

public interface NodeCallback extends androidx.compose.runtime.ComposeNodeLifecycleCallback {
}
