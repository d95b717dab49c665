/*
 * Writes byte packets to the cane over Bluetooth LE for the bridge service, with the behaviour
 * chosen by the mode fixed at construction. Mode 0 sends an audio packet on the audio
 * characteristic while a link exists. When there is no link, mode 0 restarts a stopped voice pump
 * instead. Every other mode hands a control packet to the service's GattWriter. Both paths report
 * success as a Boolean, and the service's ble and pump fields must be set first, or an
 * uninitialized-property exception is thrown.
 */
package app.cane.bridge;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Build;
import android.util.Log;

import app.ble.GattWriter;
import app.callback.VoicePacketSender;

import cane.dispatch.BleApi33Helper;

import com.fennevia.norvonia.bridge.CaneBridgeService;

import kotlin.jvm.internal.Intrinsics;

public final class BleWriteFunction implements n8.c_2 {
    /**
     * 0 selects the audio path in d; any other value selects the control path.
     */
    public final int mode;
    public final CaneBridgeService service;

    public BleWriteFunction(CaneBridgeService caneBridgeService, int i) {
        this.mode = i;
        this.service = caneBridgeService;
    }

    @Override
    public final Object d(Object obj) {
        switch (this.mode) {
            case 0: {
                byte[] bArr = (byte[]) obj;
                Intrinsics.checkNotNullParameter(bArr, "packet");
                GattWriter E = this.service.ble;
                if (E == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ble");
                    throw null;
                }
                BluetoothGatt gatt = E.gatt;
                boolean written = false;
                write:
                {
                    // The link counts as up only when both the GATT handle and the control
                    // characteristic are present; the audio characteristic is checked separately
                    // below, and if it is missing or not writable, written stays false.
                    if (gatt != null && E.controlCharacteristic != null) {
                        if (gatt != null) {
                            BluetoothGattCharacteristic characteristic = E.audioCharacteristic;
                            // needs WRITE_NO_RESPONSE (4) or WRITE (8)
                            if (characteristic != null
                                    && ((characteristic.getProperties() & 4) != 0 || (characteristic.getProperties() & 8) != 0)) {
                                // The pending flag is raised before the write starts and is
                                // cleared here only when the write throws.
                                E.audioWritePending = true;
                                try {
                                    if (Build.VERSION.SDK_INT >= 33) {
                                        // On API 33 and later the helper's result code decides
                                        // success, with 0 counting as written.
                                        if (BleApi33Helper.writeCharacteristic(gatt, characteristic, bArr) == 0) {
                                            written = true;
                                        }
                                    } else {
                                        // Older APIs go through the characteristic's stored value:
                                        // write type 1 is WRITE_TYPE_NO_RESPONSE, and the boolean
                                        // from writeCharacteristic becomes the result.
                                        characteristic.setWriteType(1);
                                        characteristic.setValue(bArr);
                                        written = gatt.writeCharacteristic(characteristic);
                                    }
                                } catch (Exception e) {
                                    Log.w("BlePipeClient", "音频写入失败", e);
                                    E.audioWritePending = false;
                                }
                            }
                        }
                    } else {
                        // not linked: let the pump go on
                        VoicePacketSender pump = this.service.pump;
                        if (pump == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("pump");
                            throw null;
                        }
                        // stopped is tested and cleared under the pump's lock, so of several
                        // concurrent callers only the one that finds it set restarts the pump;
                        // scheduleDrain runs after the lock is released, and this path still
                        // returns false.
                        synchronized (pump.lock) {
                            if (!pump.stopped) {
                                break write;
                            }
                            pump.stopped = false;
                        }
                        pump.scheduleDrain(0L);
                    }
                }
                return Boolean.valueOf(written);
            }
            default: {
                byte[] bArr2 = (byte[]) obj;
                Intrinsics.checkNotNullParameter(bArr2, "ctrl");
                GattWriter ble = this.service.ble;
                if (ble == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ble");
                    throw null;
                }
                return Boolean.valueOf(ble.write(bArr2));
            }
        }
    }
}
