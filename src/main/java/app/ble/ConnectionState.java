/*
 * Four phases of the BLE pipe connection; GattCallback posts only DISCONNECTED and CONNECTED.
 */
package app.ble;

/** BLE 管道连接状态 */
public enum ConnectionState {
    DISCONNECTED, SCANNING, CONNECTING, CONNECTED
}
