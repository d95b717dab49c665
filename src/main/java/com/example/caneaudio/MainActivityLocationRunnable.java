/*
 * Hands a Location to one of three MainActivity statics, chosen by mode: navigation planning, a
 * where-am-I reply or a weather lookup.
 */
package com.example.caneaudio;

import android.location.Location;

public final class MainActivityLocationRunnable implements Runnable {
    public final int mode;
    public final MainActivity activity;
    public final Location location;

    public MainActivityLocationRunnable(MainActivity activity, Location location, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.location = location;
    }

    @Override
    public final void run() {
        switch (mode) {
            // Mode 0 starts navigation for the plan. Any value of 2 or more goes to the weather
            // start.
            case 0: MainActivity.invokeStartNavLocationForPlan(activity, location); return;
            case 1: MainActivity.handleWhereLocation(activity, location); return;
            default: MainActivity.invokeStartWeatherLocation(activity, location); return;
        }
    }
}
