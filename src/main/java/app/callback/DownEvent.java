/*
 * Press-down event holding only a millisecond timestamp; two instances are equal exactly when
 * their timestamps match.
 */
package app.callback;

public final class DownEvent implements Target {
    public final long atMillis;

    public DownEvent(long atMillis) {
        this.atMillis = atMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownEvent)) {
            return false;
        }
        if (this.atMillis == ((DownEvent) other).atMillis) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the upper 32 bits into the lower, so timestamps past int range still
        // affect the hash.
        return Long.hashCode(this.atMillis);
    }

    @Override
    public final String toString() {
        return "Down(atMillis=" + this.atMillis + ")";
    }
}
