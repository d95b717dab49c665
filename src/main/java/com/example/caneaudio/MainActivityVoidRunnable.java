package com.example.caneaudio;

/**
 * Runs one of ten argument-free MainActivity steps, chosen by mode, from BLE scanning and reading
 * to navigation, local TTS and weather speech.
 */
public final class MainActivityVoidRunnable implements Runnable {
    public final int mode;
    public final MainActivity activity;

    public MainActivityVoidRunnable(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Modes 0 to 8 each select one method. Any other value, including negative ones, calls
        // handleSpeakWeatherDone.
        switch (mode) {
            case 0: MainActivity.bridgeStartScan(activity); return;
            case 1: MainActivity.invokeStartReader(activity); return;
            case 2: MainActivity.handleBiliJokeDone(activity); return;
            case 3: MainActivity.invokeBuildUiClick6(activity); return;
            case 4: MainActivity.invokeBeginNavigationLambda(activity); return;
            case 5: MainActivity.invokeStartLocalQwenPacer(activity); return;
            // Mode 6 plays the local TTS tone at once, and mode 7 scans for local servers.
            case 6: MainActivity.playLocalTtsToneNow(activity); return;
            case 7: MainActivity.invokeScanLocalServers(activity); return;
            case 8: MainActivity.invokeSpeakWeatherText(activity); return;
            default: MainActivity.handleSpeakWeatherDone(activity); return;
        }
    }
}
