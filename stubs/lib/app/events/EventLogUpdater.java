// androidx.navigation.NavBackStackEntry under a renamed name: the back-stack entry whose lifecycle
// (shellBridge) follows the host's lifecycle events.
package app.events;

import app.frames.ShellBridge;

public final class EventLogUpdater {
    public final ShellBridge shellBridge = new ShellBridge();
}
