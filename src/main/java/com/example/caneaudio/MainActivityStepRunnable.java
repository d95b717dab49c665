/*
 * Runs one of thirty argument-free MainActivity steps, picked by mode. The steps cover startup,
 * BLE scan and GATT events, server starts, audio recording chunks, volume reports, camera, fall
 * requests and weather speech. The only state carried is the activity and the mode. Callers post
 * instances to run a step later, so which code runs depends wholly on the int chosen at
 * construction.
 */
package com.example.caneaudio;

public final class MainActivityStepRunnable implements Runnable {
    public final int mode;
    public final MainActivity activity;

    public MainActivityStepRunnable(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Cases 0 to 28 each map to one method. Mode 29 and every value not listed, including
        // negatives, run speakWeatherShort2, so a wrong mode still runs code instead of failing.
        switch (mode) {
            // Mode 0 continues initialization, and mode 1 begins the BLE scan.
            case 0: MainActivity.continueInit10(activity); return;
            case 1: MainActivity.startScan11(activity); return;
            case 2: MainActivity.handleWhereFatal(activity); return;
            case 3: MainActivity.onStartVoiceCloneStep(activity); return;
            case 4: MainActivity.onFetchStockFor(activity); return;
            case 5: MainActivity.onScanHint(activity); return;
            // Modes 6 and 7 are the GATT error and ready events.
            case 6: MainActivity.onGattError(activity); return;
            case 7: MainActivity.onGattReady(activity); return;
            case 8: MainActivity.onStartVoice(activity); return;
            case 9: MainActivity.startHotspotServer(activity); return;
            case 10: MainActivity.forwardRecognized(activity); return;
            case 11: MainActivity.speakDescriptor(activity); return;
            case 12: MainActivity.thirdRelay123(activity); return;
            // Modes 13 and 14 each record one chunk of audio.
            case 13: MainActivity.recordChunk(activity); return;
            case 14: MainActivity.recordChunk2(activity); return;
            case 15: MainActivity.reportVolumeForCurrentMode(activity); return;
            case 16: MainActivity.reportVolumeForCurrentMode2(activity); return;
            case 17: MainActivity.handleScanResult55(activity); return;
            case 18: MainActivity.startWebServer(activity); return;
            case 19: MainActivity.onWebPcmFrame(activity); return;
            case 20: MainActivity.checkPendingSlowKey(activity); return;
            case 21: MainActivity.connectCamera(activity); return;
            case 22: MainActivity.callContinueInit28(activity); return;
            case 23: MainActivity.onStartAssistant(activity); return;
            case 24: MainActivity.onOpenCameraDoubleTap(activity); return;
            // Modes 25 and 26 are the fast and slow fall requests.
            case 25: MainActivity.onFallRequestFast(activity); return;
            case 26: MainActivity.onFallRequestSlow(activity); return;
            case 27: MainActivity.schedule(activity); return;
            case 28: MainActivity.speakWeatherShort89(activity); return;
            default: MainActivity.speakWeatherShort2(activity); return;
        }
    }
}
