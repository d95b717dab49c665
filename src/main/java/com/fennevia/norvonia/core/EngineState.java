/*
 * Immutable snapshot of engine status: a liveness flag, a status string, five activity flags, a
 * volume number, and story, battery and log strings. Equality, hashing and toString all use the
 * same eleven fields in declaration order.
 */
package com.fennevia.norvonia.core;

import kotlin.jvm.internal.Intrinsics;
import s.t0_2;

/** Status snapshot of the engine. */
public final class EngineState {
    public final boolean alive;
    public final String status;
    public final boolean connected;
    public final boolean scanning;
    public final boolean playing;
    public final boolean radioMode;
    public final boolean capturing;
    public final int volume;
    public final String story;
    public final String battery;
    public final String log;

    /**
     * The no-argument form sets every flag to false, every string to empty and volume to -1 rather
     * than 0, so a default snapshot is not equal to one that reports volume 0.
     */
    public EngineState() {
        this(false, "", false, false, false, false, false, -1, "", "", "");
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof EngineState) {
                EngineState other = (EngineState) o;
                // Strings are compared by value through Intrinsics.areEqual, which also counts two
                // nulls as equal; the flags and volume are compared with ==.
                if (alive == other.alive && Intrinsics.areEqual(status, other.status) && connected == other.connected
                        && scanning == other.scanning && playing == other.playing && radioMode == other.radioMode
                        && capturing == other.capturing && volume == other.volume && Intrinsics.areEqual(story, other.story)
                        && Intrinsics.areEqual(battery, other.battery) && Intrinsics.areEqual(log, other.log)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from Boolean.hashCode(alive) times 31, then mixes in status and the five flags in
        // the same order that equals checks them.
        int flags = t0_2.c(t0_2.c(t0_2.c(t0_2.c(t0_2.c(a5.d_2.d(Boolean.hashCode(alive) * 31, 31, status), connected, 31),
                scanning, 31), playing, 31), radioMode, 31), capturing, 31);
        // Volume, story and battery are mixed in next, and the log string's hash is added last
        // with no further multiply by 31.
        int hash = a5.d_2.d(a5.d_2.d(t0_2.a(volume, flags, 31), 31, story), 31, battery);
        return log.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order, so the default prints as
        // EngineState(alive=false, status=, ..., volume=-1, story=, battery=, log=).
        return a5.d_2.n(new StringBuilder("EngineState(alive=").append(alive).append(", status=").append(status)
                .append(", connected=").append(connected).append(", scanning=").append(scanning).append(", playing=")
                .append(playing).append(", radioMode=").append(radioMode).append(", capturing=").append(capturing)
                .append(", volume=").append(volume).append(", story=").append(story).append(", battery=")
                .append(battery).append(", log="), log, ")");
    }

    public EngineState(boolean alive, String status, boolean connected, boolean scanning, boolean playing, boolean radioMode, boolean capturing, int volume, String story, String battery, String log) {
        this.alive = alive;
        this.status = status;
        this.connected = connected;
        this.scanning = scanning;
        this.playing = playing;
        this.radioMode = radioMode;
        this.capturing = capturing;
        this.volume = volume;
        this.story = story;
        this.battery = battery;
        this.log = log;
    }
}
