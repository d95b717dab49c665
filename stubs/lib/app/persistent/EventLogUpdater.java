// The Compose runtime object whose registrations TaskRunnable case 0 releases: it counts them in a
// tagged atomic counter.
package app.persistent;

public final class EventLogUpdater {
    public final AtomicCounter counter = new AtomicCounter();
}
