// A Compose runtime int holder (the expected tag of a snapshot-observer counter) under a readable name.
package app.internal;

public final class Slot {
    public int value;
}
