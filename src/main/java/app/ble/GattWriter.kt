/*
 * Queues byte payloads as characteristic writes on a BLE GATT connection and sends them one at a
 * time. write checks the control characteristic and splits the data to fit the MTU from
 * currentMtu. It then adds WriteItems to writeQueue and calls writeNext. writeNext uses the
 * writing flag so only one write is started at once; a write that fails to start is kept in
 * retryItem and tried again on the main-thread handler after 50 ms. enableNotifications turns on
 * notifications for a characteristic, choosing the API by SDK level.
 */
package app.ble

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.os.Build
import android.os.Handler
import android.os.Looper
import app.callbacks.RetryTask
import app.cane.bridge.BridgeValueSupplier
import app.cane.bridge.CaneStatusNotifier
import cane.dispatch.BleApi33Helper
import com.fennevia.norvonia.bridge.CaneBridgeService
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean

/**
 * GATT callback + writes + current device status.
 * GATT 回调、写队列、当前状态。
 */
class GattWriter(
    val service: CaneBridgeService,
) {
    companion object {
        val clientConfigUuid: UUID =
            UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

        /** Reads the negotiated MTU through reflection; falls back to the BLE default of 23. */
        @JvmStatic
        fun currentMtu(gatt: BluetoothGatt): Int {
            // Any exception from the reflective lookup or call, and any value below 23, falls
            // through to the default of 23, so callers never get a smaller MTU.
            try {
                val value = BluetoothGatt::class.java.getMethod("mtu").invoke(gatt) as Int
                if (value >= 23) {
                    return value
                }
            } catch (e: Exception) {
            }
            return 23
        }
    }

    @JvmField var gatt: BluetoothGatt? = null
    @JvmField var commandCharacteristic: BluetoothGattCharacteristic? = null
    @JvmField var audioCharacteristic: BluetoothGattCharacteristic? = null
    @JvmField var controlCharacteristic: BluetoothGattCharacteristic? = null

    @JvmField @Volatile var incomingListener: CaneStatusNotifier? = null
    @JvmField @Volatile var statusListener: CaneStatusNotifier? = null
    @JvmField @Volatile var writeReadyListener: BridgeValueSupplier? = null

    val handler = Handler(Looper.getMainLooper())

    val writeQueue = ConcurrentLinkedQueue<WriteItem>()
    @JvmField val writing = AtomicBoolean(false)
    /**
     * Holds an item whose write failed to start; writeNext takes it before polling the queue, so
     * queue order is kept.
     */
    private var retryItem: WriteItem? = null

    @JvmField @Volatile var connected = false
    @JvmField @Volatile var mtu: Int = 23
    @JvmField @Volatile var audioWritePending = false

    val retryTask = RetryTask(1, this)

    /** What arrives on the link (the engine activity's, which hands it on) goes to this callback. */
    @JvmField val callback: GattCallback

    init {
        callback = GattCallback(this)
    }

    fun enableNotifications(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
        gatt.setCharacteristicNotification(characteristic, true)
        // If the characteristic has no descriptor for clientConfigUuid, only the local
        // notification flag is set.
        val descriptor = characteristic.getDescriptor(clientConfigUuid) ?: return
        if (Build.VERSION.SDK_INT >= 33) {
            BleApi33Helper.writeDescriptor(
                gatt,
                descriptor,
                BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE,
            )
            return
        }
        descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
        gatt.writeDescriptor(descriptor)
    }

    /** Starts the next queued write unless one is already in flight. */
    fun writeNext() {
        val writing = this.writing
        var started = true
        // Only the caller that flips writing from false to true goes on; while the flag is set,
        // every other call returns at once.
        if (writing.compareAndSet(false, true)) {
            val gatt = this.gatt
            val writeQueue = this.writeQueue
            // With no connection, all pending data, including any held retry item, is dropped and
            // the flag is released.
            if (gatt == null) {
                writing.set(false)
                retryItem = null
                writeQueue.clear()
                return
            }
            val item = retryItem ?: writeQueue.poll()
            retryItem = null
            if (item == null) {
                writing.set(false)
                return
            }
            val value = item.data
            val characteristic = item.characteristic
            if (Build.VERSION.SDK_INT >= 33) {
                // A nonzero status from the helper counts as a write that did not start.
                if (BleApi33Helper.writeCharacteristic(gatt, characteristic, value) != 0) {
                    started = false
                }
            } else {
                // Before API 33 the value is set on the characteristic itself, and
                // writeCharacteristic's boolean tells whether the write started.
                characteristic.value = value
                started = gatt.writeCharacteristic(characteristic)
            }
            // The item is kept aside, so the retry 50 ms later starts with the same item again.
            if (!started) {
                retryItem = item
                writing.set(false)
                handler.postDelayed({ writeNext() }, 50L)
            }
        }
    }

    fun write(bytes: ByteArray): Boolean {
        val characteristic = this.controlCharacteristic
        var offset = 0
        // && binds before ||, so this rejects a missing characteristic or one that has neither
        // write property.
        if (characteristic == null ||
            (characteristic.properties and BluetoothGattCharacteristic.PROPERTY_WRITE) == 0 &&
            (characteristic.properties and BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) == 0
        ) {
            return false
        }
        val gatt = this.gatt
        if (gatt != null) {
            val negotiatedMtu = currentMtu(gatt)
            // Each packet loses 3 bytes to the ATT header.
            val chunkSize = if (negotiatedMtu <= 3) 20 else negotiatedMtu - 3
            val writeQueue = this.writeQueue
            if (bytes.size <= chunkSize) {
                writeQueue.add(WriteItem(characteristic, bytes))
            } else {
                // For example, MTU 23 gives chunks of 20, so 45 bytes become the pieces [0,20),
                // [20,40) and [40,45), queued in order.
                while (offset < bytes.size) {
                    val end = Math.min(chunkSize, bytes.size - offset) + offset
                    writeQueue.add(WriteItem(characteristic, bytes.copyOfRange(offset, end)))
                    offset = end
                }
            }
            writeNext()
        }
        // True means the characteristic accepts writes; it is returned even when gatt is null and
        // nothing was queued.
        return true
    }
}
