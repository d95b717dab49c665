// androidx.compose.runtime.State under an app.* name (app.runtime.MutableState extends it).
package app.runtime;

public interface State extends runtime.State {
}
