/*
 * Supplies values from the bridge service on demand, with the action picked by the mode set at
 * construction. Mode 0 yields the packet size limit for the BLE link. Mode 1 restarts a stopped
 * voice pump, and any other mode resets the pump; both of these return z7.n_2.a.
 */
package app.cane.bridge;

import app.ble.GattWriter;
import app.callback.VoicePacketSender;

import com.fennevia.norvonia.bridge.CaneBridgeService;

import kotlin.jvm.internal.Intrinsics;

public final class BridgeValueSupplier implements n8.a_2 {
    public final int mode;
    public final CaneBridgeService service;

    public BridgeValueSupplier(CaneBridgeService caneBridgeService, int i) {
        this.mode = i;
        this.service = caneBridgeService;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0: {
                GattWriter ble = this.service.ble;
                if (ble == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ble");
                    throw null;
                }
                // negotiated MTU while linked, 247 otherwise
                int i = ble.gatt != null && ble.controlCharacteristic != null ? ble.mtu : 247;
                // The result is never below 23, the minimum ATT MTU in Bluetooth LE: a negotiated
                // mtu of 20 gives 23, and an unlinked writer gives 247.
                if (i < 23) {
                    return 23;
                }
                return Integer.valueOf(i);
            }
            case 1: {
                VoicePacketSender pump = this.service.pump;
                if (pump == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pump");
                    throw null;
                }
                resume:
                {
                    // Same lock-guarded check as the audio write path: only a caller that finds
                    // the pump stopped clears the flag and schedules an immediate drain.
                    synchronized (pump.lock) {
                        if (!pump.stopped) {
                            break resume;
                        }
                        pump.stopped = false;
                    }
                    pump.scheduleDrain(0L);
                }
                return z7.n_2.a;
            }
            default: {
                VoicePacketSender pump = this.service.pump;
                if (pump == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pump");
                    throw null;
                }
                pump.reset();
                return z7.n_2.a;
            }
        }
    }
}
