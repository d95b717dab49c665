/*
 * Reacts to the phone's Bluetooth adapter turning off or on: off marks the cane disconnected, logs
 * a LINK timeline event and rewrites the service's notification; on asks the service to schedule a
 * reconnect.
 */
package receiver

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.fennevia.norvonia.bridge.CaneBridgeService
import com.fennevia.norvonia.core.SettingsStore
import com.fennevia.norvonia.core.TimelineItem
import com.fennevia.norvonia.core.TimelineKind

/** 系统蓝牙开关变化（mode 1：看护服务）：关了记时间线、改通知；开了安排重连。 */
class BluetoothStateReceiver(val mode: Int, val service: CaneBridgeService) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A missing state extra reads as ERROR, which matches neither branch, as do the turning-on
        // and turning-off states, so those broadcasts are ignored.
        when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
            BluetoothAdapter.STATE_OFF -> {
                Log.w("CaneBridgeService", "手机蓝牙关了")
                SettingsStore.connected.value = false
                SettingsStore.appendEvent(TimelineItem(System.currentTimeMillis(), TimelineKind.LINK, "手机蓝牙关了", "拐杖连不上"))
                service.updateNotification("手机蓝牙关了，拐杖连不上")
            }
            BluetoothAdapter.STATE_ON -> CaneBridgeService.scheduleReconnect(service)
        }
    }
}
