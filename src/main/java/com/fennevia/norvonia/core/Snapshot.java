/*
 * Holds one immutable reading of the cane and player status in ten fields, with equals, hashCode
 * and toString built from all ten, so two readings with the same values compare equal and hash
 * alike.
 */
package com.fennevia.norvonia.core;

import s.t0_2;

/**
 * equals calls status.equals, story.equals and battery.equals on this object and hashCode calls
 * battery.hashCode, so those need non-null values; a null there throws NullPointerException.
 */
public final class Snapshot {
    public final boolean alive;
    public final String status;
    public final boolean connected;
    public final boolean scanning;
    public final boolean playing;
    public final boolean radioMode;
    public final boolean capturing;
    /**
     * Stored as given with no range check.
     */
    public final int volume;
    public final String story;
    public final String battery;

    public Snapshot(final boolean alive,
                    final String status,
                    final boolean connected,
                    final boolean scanning,
                    final boolean playing,
                    final boolean radioMode,
                    final boolean capturing,
                    final int volume,
                    final String story,
                    final String battery) {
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
    }

    @Override
    public final boolean equals(final Object object) {
        // The same object short-circuits to true; otherwise only another Snapshot with all ten
        // fields equal matches, strings by content.
        if (this != object) {
            if (object instanceof Snapshot) {
                Snapshot snapshot = (Snapshot) object;
                if (this.alive == snapshot.alive
                        && this.status.equals(snapshot.status)
                        && this.connected == snapshot.connected
                        && this.scanning == snapshot.scanning
                        && this.playing == snapshot.playing
                        && this.radioMode == snapshot.radioMode
                        && this.capturing == snapshot.capturing
                        && this.volume == snapshot.volume
                        && this.story.equals(snapshot.story)
                        && this.battery.equals(snapshot.battery)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every field that equals compares is passed into the hash in declaration order with the
        // constant 31 at each step, and battery's own hash is added last, so equal snapshots get
        // equal hashes.
        int flagsHash = t0_2.c(t0_2.c(t0_2.c(t0_2.c(t0_2.c(
                a5.d_2.d(Boolean.hashCode(this.alive) * 31, 31, this.status),
                this.connected, 31), this.scanning, 31), this.playing, 31), this.radioMode, 31), this.capturing, 31);
        int storyHash = a5.d_2.d(t0_2.a(this.volume, flagsHash, 31), 31, this.story);
        return this.battery.hashCode() + storyHash;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order as name=value inside Snapshot(...), with strings
        // printed as they are.
        return "Snapshot(alive=" + this.alive + ", status=" + this.status + ", connected=" + this.connected + ", scanning=" + this.scanning + ", playing=" + this.playing + ", radioMode=" + this.radioMode + ", capturing=" + this.capturing + ", volume=" + this.volume + ", story=" + this.story + ", battery=" + this.battery + ')';
    }
}
