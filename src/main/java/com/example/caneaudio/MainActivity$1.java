/*
 * Handles BLE scan callbacks for MainActivity. Each scan result is matched by a fixed device-name
 * prefix or, failing that, by the UUID from MainActivity.getServiceUuid(). The first match stops
 * scanning, opens a GATT connection and stores the returned handle back on the activity. A scan
 * failure clears the activity's scanning flag, and error code 1 also stops the scan and schedules
 * a delayed task. runDeferredScanFailure restarts scanning only while the activity is neither
 * connected nor connecting.
 */
package com.example.caneaudio;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.ParcelUuid;

import java.util.Iterator;

class MainActivity$1 extends ScanCallback {
    final MainActivity this$0;

    public MainActivity$1(MainActivity activity) {
        super();
        this$0 = activity;
    }

    public void onScanResult(int callbackType, ScanResult result) {
        BluetoothDevice device = result.getDevice();
        String name = null;
        // getName can throw SecurityException when the Bluetooth permission is missing; a null
        // name then simply fails the prefix test.
        try {
            name = device.getName();
        } catch (SecurityException e) {
            name = null;
        }
        boolean match = name != null && name.startsWith("Fennevia_");
        // Fall back to matching the advertised service UUID
        if (!match) {
            ScanRecord record = result.getScanRecord();
            // Results without a scan record or service list cannot match by UUID, so such a device
            // is ignored unless its name matched.
            if (record != null && record.getServiceUuids() != null) {
                Iterator it = record.getServiceUuids().iterator();
                while (it.hasNext()) {
                    if (MainActivity.getServiceUuid().equals(((ParcelUuid) it.next()).getUuid())) {
                        match = true;
                        break;
                    }
                }
            }
        }
        if (match) {
            MainActivity.stopScan(this.this$0);
            // A UUID-only match may carry no name, so a fixed label is used in the status text.
            if (name == null) {
                name = "Acme_\u8bbe\u5907";
            }
            MainActivity.showStatus(this.this$0, "\u627e\u5230 " + name + "\uff0c\u8fde\u63a5\u4e2d...");
            try {
                // autoConnect false makes a direct connection attempt, and the last argument 2 is
                // BluetoothDevice.TRANSPORT_LE, which forces an LE transport.
                BluetoothGatt gatt = device.connectGatt(this.this$0, false, MainActivity.getGattCallback(this.this$0), 2);
                if (gatt == null) {
                    MainActivity.showStatus(this.this$0, "connectGatt \u8fd4\u56de null");
                } else {
                    MainActivity.setGatt(this.this$0, gatt);
                }
            } catch (SecurityException e2) {
                MainActivity.showStatus(this.this$0, "\u8fde\u63a5\u5931\u8d25\uff1a\u7f3a\u5c11\u84dd\u7259\u6743\u9650");
            }
        }
    }

    public void onScanFailed(int errorCode) {
        MainActivity.clearScanningFlag(this.this$0);
        // Error code 1 is ScanCallback.SCAN_FAILED_ALREADY_STARTED, so the running scan is stopped
        // before the 300 ms delayed task is posted.
        if (errorCode == 1) {
            MainActivity.showStatus(this.this$0, "\u626b\u63cf\u5df2\u5728\u8fdb\u884c\uff0c\u5148\u505c\u518d\u626b");
            MainActivity.stopScan(this.this$0);
            // Retry the scan shortly unless a connection has been made meanwhile
            MainActivity.getHandler(this.this$0).postDelayed(new CloseRunnable(0, this), 300);
            return;
        }
        MainActivity.showStatus(this.this$0, "\u626b\u63cf\u5931\u8d25\uff0c\u9519\u8bef\u7801 " + errorCode);
    }

    /**
     * Scans again only when there is no connection and none is in progress, so a connection made
     * during the delay is left alone.
     */
    static void runDeferredScanFailure(MainActivity$1 callback) {
        if (!MainActivity.isConnected(callback.this$0) && !MainActivity.isConnecting(callback.this$0)) {
            MainActivity.startScan(callback.this$0);
        }
    }
}
