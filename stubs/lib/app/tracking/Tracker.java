// The change tracker of Compose's ComposerImpl (ComposerChangeListWriter: anchor of the pending
// change, active flag) under a readable name; its members are internal to the runtime.
package app.tracking;

public final class Tracker {
    public Anchor anchor;
    public boolean active;
}
