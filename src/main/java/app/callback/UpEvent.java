/*
 * Release counterpart of DownEvent: holds a millisecond timestamp and equals another UpEvent only
 * at the same time.
 */
package app.callback;

public final class UpEvent implements Target {
    public final long atMillis;

    public UpEvent(long atMillis) {
        this.atMillis = atMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A DownEvent with the same timestamp is never equal, because the type check runs first.
        if (!(other instanceof UpEvent)) {
            return false;
        }
        if (this.atMillis == ((UpEvent) other).atMillis) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.atMillis);
    }

    @Override
    public final String toString() {
        return "Up(atMillis=" + this.atMillis + ")";
    }
}
