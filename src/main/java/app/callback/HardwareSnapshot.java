/*
 * Immutable snapshot of a connection flag and a volume level, compared and hashed field by field.
 */
package app.callback;

public final class HardwareSnapshot {
    public final boolean connected;
    public final int volume;

    /**
     * Takes volume first even though connected is declared first, so callers must pass the
     * arguments as (volume, connected).
     */
    public HardwareSnapshot(int volume, boolean connected) {
        this.connected = connected;
        this.volume = volume;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HardwareSnapshot)) {
            return false;
        }
        HardwareSnapshot hardwareSnapshot = (HardwareSnapshot) other;
        if (this.connected != hardwareSnapshot.connected) {
            return false;
        }
        if (this.volume != hardwareSnapshot.volume) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a connected snapshot at
        // volume 5 hashes to 1231 * 31 + 5 = 38166.
        return Integer.hashCode(this.volume) + (Boolean.hashCode(this.connected) * 31);
    }

    @Override
    public final String toString() {
        return "HardwareSnapshot(connected=" + this.connected + ", volume=" + this.volume + ")";
    }
}
