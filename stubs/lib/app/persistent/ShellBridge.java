// kotlinx.coroutines.DisposableHandle (what the runtime's observer registration returns) under a
// readable name.
package app.persistent;

public interface ShellBridge extends kotlinx.coroutines.DisposableHandle {
}
