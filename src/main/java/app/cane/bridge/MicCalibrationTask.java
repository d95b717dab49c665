/*
 * Runnable for delayed bridge-service jobs, with the job chosen by the mode set at construction.
 * Mode 0 clears the pending-reconnect flag and opens the WebSocket for the stored device id. Any
 * other mode ends the microphone noise-floor calibration that StatusTicker starts by sending
 * CTRL_MIC_ON; StatusTicker schedules this task 500 ms later.
 */
package app.cane.bridge;

import android.util.Log;

import app.ble.GattWriter;
import app.callback.VoiceLink;

import com.fennevia.norvonia.bridge.CaneBridgeService;

import kotlin.jvm.internal.Intrinsics;

public final class MicCalibrationTask implements Runnable {
    public final int mode;
    public final CaneBridgeService service;

    public MicCalibrationTask(CaneBridgeService caneBridgeService, int i) {
        this.mode = i;
        this.service = caneBridgeService;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                CaneBridgeService caneBridgeService = this.service;
                caneBridgeService.reconnectPending = false;
                caneBridgeService.connectWebSocket(caneBridgeService.deviceId);
                return;
            default:
                CaneBridgeService caneBridgeService2 = this.service;
                VoiceLink voice = caneBridgeService2.voice;
                if (voice == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("voice");
                    throw null;
                }
                // While the voice link awaits a reply the microphone is left on, so CTRL_MIC_OFF
                // is not sent; the completion log line is written either way.
                if (!voice.awaitingReply) {
                    GattWriter ble = caneBridgeService2.ble;
                    if (ble == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ble");
                        throw null;
                    }
                    // CTRL_MIC_OFF
                    ble.write(new byte[]{(byte) 2});
                }
                Log.i("CaneBridgeService", "底噪校准完成（CTRL_MIC_ON → 500ms → CTRL_MIC_OFF）");
                return;
        }
    }
}
