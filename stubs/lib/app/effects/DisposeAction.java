// What the DisposableEffect of navigation-compose's dialog host returns (one type with
// app.permission.ObserverDisposable): on dispose the back-stack entry's lifecycle observer comes off again.
package app.effects;

public final class DisposeAction extends app.permission.ObserverDisposable {
    public DisposeAction(int kind, w4.d_2 entry, androidx.lifecycle.LifecycleObserver observer) {
        super(kind, entry.real, observer);
    }
}
