/*
 * Maps Lifecycle.Event ordinals to fixed case numbers: ON_START to 1, ON_RESUME to 2, ON_PAUSE to
 * 3 and ON_STOP to 4; every other event keeps 0.
 */
package app.navigation;

import androidx.lifecycle.Lifecycle;

// Case indices for switching over lifecycle events.
public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // Sized from the enum at class load, so every ordinal is a valid index.
        int[] map = new int[Lifecycle.Event.values().length];
        // Each assignment has its own try, so a constant missing at runtime leaves only its slot
        // at 0.
        try {
            map[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Lifecycle.Event.ON_PAUSE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[Lifecycle.Event.ON_STOP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
