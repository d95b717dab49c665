// androidx.compose.runtime.State under a readable name (runtime.MutableState extends it).
package runtime;

public interface State extends androidx.compose.runtime.State {
}
