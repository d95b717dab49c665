/*
 * Runs one of five inner-listener steps of MainActivity$2 (push-to-talk, fall alert, MPU
 * calibration start, done or failed), chosen by mode.
 */
package com.example.caneaudio;

public final class MainActivity2StepRunnable implements Runnable {
    public final int mode;
    public final MainActivity$2 target;

    public MainActivity2StepRunnable(MainActivity$2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Modes 0 to 3 map one to one. Any other value, not just 4, reports calibration failure.
        switch (mode) {
            case 0: MainActivity$2.invokePttDown(target); return;
            case 1: MainActivity$2.invokeFallAlert(target); return;
            case 2: MainActivity$2.invokeMpuCalibrationStart(target); return;
            case 3: MainActivity$2.invokeMpuCalibrationDone(target); return;
            default: MainActivity$2.invokeMpuCalibrationFailed(target); return;
        }
    }
}
