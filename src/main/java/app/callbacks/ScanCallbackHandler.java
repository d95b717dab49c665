/*
 * Receives BLE scan callbacks for two owners, selected by mode: with mode 0, results feed
 * BindDeviceActivity's device list, and with mode 1, scan failures are reported to a GattWriter. A
 * mode 0 result is named, checked for a service UUID starting with 0000ffe0, deduplicated by
 * address against activity.devices, and handed to ScanResultTask on the UI thread. Failures in any
 * mode other than 1 go to the base ScanCallback. Results in any mode other than 0 get only a null
 * check and a cast.
 */
package app.callbacks;

import kotlin.text.StringsKt;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.ParcelUuid;
import android.util.Log;

import app.ble.ConnectionState;
import app.ble.GattWriter;
import app.cane.bridge.CaneStatusNotifier;

import com.fennevia.norvonia.ui.BindDeviceActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

public final class ScanCallbackHandler extends ScanCallback {
    public final int mode;
    /**
     * Must be a BindDeviceActivity when mode is 0 and a GattWriter for any other mode, because
     * onScanResult casts it to GattWriter whenever mode is not 0.
     */
    public final Object target;

    public ScanCallbackHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onScanFailed(int errorCode) {
        switch (mode) {
            case 1:
                Log.e("BlePipeClient", "扫描失败 errorCode=" + errorCode + "，降级全扫描");
                ((GattWriter) target).connected = false;
                Log.w("BlePipeClient", "扫描失败 errorCode=" + errorCode);
                {
                    // With no status listener, the failure is only logged and the connected flag
                    // cleared; otherwise the listener gets DISCONNECTED and a message asking the
                    // user to restart Bluetooth.
                    CaneStatusNotifier listener = ((GattWriter) target).statusListener;
                    if (listener != null) {
                        listener.postStatus(ConnectionState.DISCONNECTED, "没能开始搜索，请重开一次蓝牙");
                    }
                }
                break;
            default:
                super.onScanFailed(errorCode);
                break;
        }
    }

    @Override
    public final void onScanResult(int callbackType, ScanResult result) {
        switch (mode) {
            case 0:
                BindDeviceActivity activity = (BindDeviceActivity) target;
                Intrinsics.checkNotNullParameter(result, "result");
                String name = null;
                String deviceName = null;
                try {
                    deviceName = result.getDevice().getName();
                } catch (SecurityException e) {
                    // The name can't be read; the device is shown as unnamed.
                }
                String address = result.getDevice().getAddress();
                // A result with no address is dropped before any naming, UUID check or list
                // update.
                if (address != null) {
                    if (deviceName != null) {
                        // A blank or missing name becomes the placeholder for an unnamed device: "
                        // " and null both give it, while "Cane" is kept.
                        if (!StringsKt.isBlank(deviceName)) {
                            name = deviceName;
                        }
                        if (name == null) {
                            name = "未命名设备";
                        }
                    } else {
                        name = "未命名设备";
                    }
                    boolean hasCaneService = false;
                    {
                        ScanRecord scanRecord = result.getScanRecord();
                        if (scanRecord != null) {
                            List<ParcelUuid> serviceUuids = scanRecord.getServiceUuids();
                            // Only the first matching UUID matters, so the loop stops there; no
                            // scan record or no service UUIDs leaves hasCaneService false.
                            if (serviceUuids != null && !serviceUuids.isEmpty()) {
                                Iterator<ParcelUuid> uuids = serviceUuids.iterator();
                                while (uuids.hasNext()) {
                                    String uuid = uuids.next().getUuid().toString();
                                    Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                                    String lowerUuid = uuid.toLowerCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(lowerUuid, "toLowerCase(...)");
                                    // The prefix test runs on the lowercased text, so a UUID
                                    // written with upper-case hex digits still matches.
                                    if (StringsKt.startsWith(lowerUuid, "0000ffe0", false)) {
                                        hasCaneService = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // Skip devices that are already listed.
                    List<?> devices = activity.devices;
                    // A result whose address equals the j field of an entry already in devices
                    // returns at once, so repeated advertisements from one device are not posted
                    // again.
                    if (!devices.isEmpty()) {
                        ListIterator<?> iterator = devices.listIterator();
                        while (iterator.hasNext()) {
                            if (((z7.l_2) iterator.next()).j.equals(address)) {
                                return;
                            }
                        }
                    }
                    // The list update is left to ScanResultTask on the UI thread; this callback
                    // only reads devices.
                    activity.runOnUiThread(new ScanResultTask(name, address, result, hasCaneService, activity));
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(result, "result");
                {
                    ((GattWriter) target).getClass();
                }
                break;
        }
    }
}
