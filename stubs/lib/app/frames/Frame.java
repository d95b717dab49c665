// androidx.navigation.NavController's lifecycle side under a renamed name: the host's lifecycle state
// (state), its graph (listener; entries follow the host only once a graph is set) and the back stack
// (items, each an app.events.EventLogUpdater).
package app.frames;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayDeque;

public final class Frame {
    public Lifecycle.State state = Lifecycle.State.INITIALIZED;
    public Object listener;
    public final ArrayDeque items = new ArrayDeque();
}
