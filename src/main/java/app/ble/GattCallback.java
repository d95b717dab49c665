/*
 * Drives BLE setup for a GattWriter: on connect it discovers services, looks up service FFE0 with
 * characteristics FFE1, FFE2 and optional FFE3, requests an MTU of 517, then enables notifications
 * one descriptor at a time before posting CONNECTED. All connection state lives on the shared
 * client object, which these callbacks fill in and clear on disconnect. Incoming notifications are
 * handed to the bridge service's work handler. Write completions either signal the audio-ready
 * listener or advance the client's write queue. Each setup step starts from the previous step's
 * callback, since Android GATT runs one operation at a time.
 */
package app.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Build;
import android.util.Log;

import app.cane.bridge.CaneStatusNotifier;
import app.cane.bridge.BridgeValueSupplier;

import com.fennevia.norvonia.bridge.CaneBridgeService;

import java.util.UUID;

/** BLE 管道客户端的 GATT 回调 */
public final class GattCallback extends BluetoothGattCallback {
    public GattCallback(GattWriter client) {
        this.client = client;
    }

    /**
     * Shared state: these callbacks read and write the client's gatt, characteristics, mtu,
     * listeners and writing flag, so the client and callbacks must agree on them.
     */
    public final GattWriter client;

    @Override
    public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            Log.i("BlePipeClient", "GATT 已连接，发现服务...");
            g.discoverServices();
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            Log.w("BlePipeClient", "GATT 断开 status=" + status);
            // A disconnect from a GATT other than the client's current one is stale and ignored,
            // so it cannot wipe the newer connection's characteristics; when client.gatt is
            // already null the state is still cleared and the status posted.
            if (client.gatt != null && client.gatt != g) return;
            client.controlCharacteristic = null;
            client.audioCharacteristic = null;
            client.commandCharacteristic = null;
            if (client.gatt == g) {
                // Any exception from close is swallowed so the reference is still cleared and the
                // status still posted.
                try { g.close(); } catch (Exception ignored) {}
                client.gatt = null;
            }
            CaneStatusNotifier n = client.statusListener;
            if (n != null) {
                n.postStatus(
                    ConnectionState.DISCONNECTED,
                    "连接断开");
            }
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt g, int status) {
        // On failure no status is posted here; the method only disconnects.
        if (status != BluetoothGatt.GATT_SUCCESS) {
            Log.e("BlePipeClient", "服务发现失败 status=" + status);
            g.disconnect();
            return;
        }
        BluetoothGattService svc = g.getService(UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb"));
        if (svc == null) {
            Log.e("BlePipeClient", "目标服务 FFE0 不存在——固件与契约不符？");
            CaneStatusNotifier n = client.statusListener;
            if (n != null) {
                n.postStatus(
                    ConnectionState.DISCONNECTED,
                    "这台设备不是拐杖");
            }
            g.disconnect();
            return;
        }
        client.controlCharacteristic = svc.getCharacteristic(UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb"));
        client.audioCharacteristic = svc.getCharacteristic(UUID.fromString("0000ffe2-0000-1000-8000-00805f9b34fb"));
        client.commandCharacteristic = svc.getCharacteristic(UUID.fromString("0000ffe3-0000-1000-8000-00805f9b34fb"));

        // FFE3 is optional here: only FFE1 and FFE2 are required, but without FFE3
        // onDescriptorWrite never posts CONNECTED.
        if (client.controlCharacteristic == null || client.audioCharacteristic == null) {
            Log.e("BlePipeClient", "FFE1/FFE2 特征缺失");
            CaneStatusNotifier n = client.statusListener;
            if (n != null) {
                n.postStatus(
                    ConnectionState.DISCONNECTED,
                    "拐杖的通道没准备好，请重启拐杖");
            }
            g.disconnect();
            return;
        }

        // The next step, enabling notifications, starts from onMtuChanged, so setup stalls if that
        // callback never arrives.
        g.requestMtu(517);
    }

    @Override
    public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
        Log.i("BlePipeClient", "MTU=" + mtu + " (status=" + status + ")");
        // The reported mtu is stored whatever the status, and enabling proceeds either way.
        client.mtu = mtu;
        enableAll(g);
    }

    private void enableAll(BluetoothGatt g) {
        // FFE3 is enabled only when it can notify or indicate; when FFE1 is present, FFE3 is
        // enabled from onDescriptorWrite once FFE1's write completes. FFE2 is not enabled here.
        if (client.controlCharacteristic != null) {
            client.enableNotifications(g, client.controlCharacteristic);
        } else if (commandCanNotify()) {
            client.enableNotifications(g, client.commandCharacteristic);
        }
    }

    /** Whether FFE3 was found and can notify or indicate. */
    private boolean commandCanNotify() {
        return client.commandCharacteristic != null
            && (client.commandCharacteristic.getProperties()
            & (BluetoothGattCharacteristic.PROPERTY_NOTIFY
               | BluetoothGattCharacteristic.PROPERTY_INDICATE)) != 0;
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
        // A failed descriptor write stops the chain: FFE3 is not enabled and CONNECTED is not
        // posted.
        if (status != BluetoothGatt.GATT_SUCCESS) {
            Log.e("BlePipeClient", "描述符写入失败 status=" + status);
            return;
        }
        Log.i("BlePipeClient", "描述符写入成功 " + d.getUuid());
        // FFE3's descriptor write starts only after FFE1's has completed.
        if (d.getCharacteristic() == client.controlCharacteristic && commandCanNotify()) {
            client.enableNotifications(g, client.commandCharacteristic);
            return;
        }
        // Readiness is signalled by the last descriptor write (FFE3's when it can notify or
        // indicate, else FFE1's), and only when FFE3 was found.
        if ((d.getCharacteristic() == client.controlCharacteristic
             || d.getCharacteristic() == client.commandCharacteristic)
            && client.controlCharacteristic != null && client.commandCharacteristic != null) {
            g.getDevice().getAddress();
            Log.i("BlePipeClient", "管道就绪 MTU=" + GattWriter.currentMtu(g));
            CaneStatusNotifier n = client.statusListener;
            if (n != null) {
                n.postStatus(
                    ConnectionState.CONNECTED,
                    "拐杖已连上");
            }
        }
    }

    // 老 API 回调（API<33）
    @Override
    @SuppressWarnings("deprecation")
    public void onCharacteristicChanged(BluetoothGatt g,
                                        BluetoothGattCharacteristic ch) {
        // On API 33 and later, delivery goes through the three-argument overload below; returning
        // here keeps each value from being delivered twice.
        if (Build.VERSION.SDK_INT >= 33) return;  // 33+ 由新 API 回调处理
        byte[] v = ch.getValue();
        if (v != null) {
            CaneStatusNotifier n = client.incomingListener;
            if (n != null) {
                UUID uuid = ch.getUuid();
                CaneBridgeService service = n.service;
                // Handing off to workHandler runs onIncoming on that handler's thread instead of
                // the GATT callback thread; uuid is read before posting.
                service.workHandler.post(() -> service.onIncoming(uuid, v));
            }
        }
    }

    // 新 API（33+）
    @Override
    public void onCharacteristicChanged(BluetoothGatt g,
                                        BluetoothGattCharacteristic ch,
                                        byte[] value) {
        CaneStatusNotifier n = client.incomingListener;
        if (n != null) {
            UUID uuid = ch.getUuid();
            CaneBridgeService service = n.service;
            service.workHandler.post(() -> service.onIncoming(uuid, value));
        }
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt g,
                                      BluetoothGattCharacteristic c, int status) {
        // A failed write is only logged: it still completes the step below, so the queue moves on
        // without retrying.
        if (status != BluetoothGatt.GATT_SUCCESS) {
            Log.w("BlePipeClient", "特征写入失败 status=" + status + " (" + c.getUuid() + ")");
        }
        // An FFE2 audio write (audioWritePending) is a one-shot step: it signals onWriteReady and
        // leaves the write queue untouched.
        if (client.audioWritePending && c == client.audioCharacteristic) {
            client.audioWritePending = false;
            BridgeValueSupplier sl = client.writeReadyListener;
            if (sl != null) sl.a();
            return;
        }
        // Clearing writing before writeNext lets the client start the next queued item.
        client.writing.set(false);
        client.writeNext();
    }
}
