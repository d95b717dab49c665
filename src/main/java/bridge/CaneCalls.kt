package bridge

import com.fennevia.norvonia.bridge.CaneBridgeService

/** JSON commands (volume, radio, stop_audio ...) to the cane over the guard service's BLE link. */
object CaneCalls {
    /** False while the guard service runs no link or the cane's control channel is not ready. */
    @JvmStatic
    fun sendToCane(json: String): Boolean {
        val service = CaneBridgeService.instance ?: return false
        return runCatching { service.ble.write(json.toByteArray(Charsets.UTF_8)) }.getOrDefault(false)
    }
}
