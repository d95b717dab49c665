/*
 * Pairs a characteristic with the bytes to send to it, as one pending GATT write.
 */
package app.ble;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.Arrays;
import java.util.Objects;

/** 一条待写入的数据 */
public final class WriteItem {
    public final BluetoothGattCharacteristic characteristic;
    public final byte[] data;

    public WriteItem(BluetoothGattCharacteristic characteristic, byte[] data) {
        this.characteristic = characteristic;
        this.data = data;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WriteItem)) {
            return false;
        }
        WriteItem other = (WriteItem) o;
        if (!Objects.equals(characteristic, other.characteristic)) {
            return false;
        }
        // 数组按引用比较
        if (!Objects.equals(data, other.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the array's contents while equals compares its reference; equal items share one
        // array, so they still get equal hashes, and items with matching bytes in different arrays
        // are unequal.
        int result = characteristic.hashCode() * 31;
        return Arrays.hashCode(data) + result;
    }

    @Override
    public final String toString() {
        // Prints every byte of data, so long payloads give long strings.
        String dataText = Arrays.toString(data);
        return "WriteItem(char=" + characteristic + ", data=" + dataText + ")";
    }
}
