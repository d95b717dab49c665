package com.fennevia.norvonia;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanResult;
import android.os.Looper;

import java.time.Duration;
import java.util.UUID;

/** Test helper: a cane through Robolectric's Bluetooth shadows, advertising as Fennevia_07 with its FFE0 service. */
public final class MadeUpCane {
    public final BluetoothDevice device;
    /** FFE3, on which the cane sends its event and microphone frames. */
    public final BluetoothGattCharacteristic events;
    public BluetoothGatt gatt;

    private MadeUpCane(BluetoothDevice device, BluetoothGattCharacteristic events) {
        this.device = device;
        this.events = events;
    }

    /** Bluetooth on and allowed; the cane advertises and takes a link. */
    public static MadeUpCane advertise(Application app) {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice cane = adapter.getRemoteDevice("AA:BB:CC:DD:EE:07");
        shadowOf(cane).setName("Fennevia_07");
        BluetoothGattService service = new BluetoothGattService(uuid(0xFFE0), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        characteristic(service, 0xFFE1, BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        characteristic(service, 0xFFE2, BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE | BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        BluetoothGattCharacteristic events = characteristic(service, 0xFFE3,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_INDICATE);
        shadowOf(cane).setGattConnectionInterceptor(g -> shadowOf(g).addDiscoverableService(service));
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(cane, null, -50, 0L));
        return new MadeUpCane(cane, events);
    }

    private static BluetoothGattCharacteristic characteristic(BluetoothGattService service, int id, int properties) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid(id), properties, 0);
        c.addDescriptor(new BluetoothGattDescriptor(uuid(0x2902), BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(c);
        return c;
    }

    private static UUID uuid(int id) {
        return UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", id));
    }

    /** True once the app has opened a link to the cane. */
    public boolean asked() {
        return !shadowOf(device).getBluetoothGatts().isEmpty();
    }

    /** The cane answers the link the app opened: services, MTU and subscriptions follow within a second. */
    public void accept() {
        gatt = shadowOf(device).getBluetoothGatts().get(0);
        gatt.connect();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The cane sends a frame on FFE3. */
    public void send(int... bytes) {
        byte[] value = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) value[i] = (byte) bytes[i];
        events.setValue(value);
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, events, value);
    }

    /** The latest bytes the app wrote to the cane. */
    public byte[] written() {
        return shadowOf(gatt).getLatestWrittenBytes();
    }
}
