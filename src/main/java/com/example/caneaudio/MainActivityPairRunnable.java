/*
 * Delivers two ints to either a radio preset call or a battery update in MainActivity.
 */
package com.example.caneaudio;

public final class MainActivityPairRunnable implements Runnable {
    public final int mode;
    public final MainActivity activity;
    public final int first;
    public final int second;

    public MainActivityPairRunnable(MainActivity activity, int a, int b, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.first = a;
        this.second = b;
    }

    @Override
    public final void run() {
        // Mode 0 picks the radio preset; any other value calls invokeUpdateBattery with the same
        // pair in the same order.
        switch (mode) {
            case 0: MainActivity.forwardRadioPreset(activity, first, second); return;
            default: MainActivity.invokeUpdateBattery(activity, first, second); return;
        }
    }
}
