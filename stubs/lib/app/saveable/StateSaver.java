// The Compose content a DelegatingInvoker (default case) restarts: its state value, the composable
// lambda and the composer.
package app.saveable;

public interface StateSaver {
    void saveState(Object value, app.persistent.StateOwner content, app.runtime.Composer composer, int changed);
}
