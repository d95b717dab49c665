package device

import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import com.fennevia.norvonia.bridge.KeepAliveReceiver
import com.fennevia.norvonia.core.SettingsStore

/**
 * The bound cane as "norvonia_prefs" keeps it (device_id, device_mac), guarding pause, and the
 * start of the bridge service for it.
 */
object CaneAudioSink {
    /** The bridge service is started by its name, so starting it does not need its classes. */
    private const val BRIDGE_SERVICE = "com.fennevia.norvonia.bridge.CaneBridgeService"
    private const val PAUSE_MS = 4 * 60 * 60 * 1000L

    /** (device id, MAC) of the bound cane, or null while none is bound. */
    @JvmStatic
    fun readSavedDevice(ctx: Context): Pair<String, String>? {
        val sp = SettingsStore.prefs(ctx)
        val id = sp.getString("device_id", null)
        if (id.isNullOrBlank()) return null
        return id to (sp.getString("device_mac", null) ?: "")
    }

    /** Bluetooth use: BLUETOOTH_CONNECT from Android 12, install-time before. */
    @JvmStatic
    fun hasPermission(ctx: Context): Boolean =
        Build.VERSION.SDK_INT < 31 ||
            ctx.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED

    /** Binds the cane found under [name]; a cane without a name is known by its MAC. */
    @JvmStatic
    fun saveBinding(ctx: Context, name: String, address: String) {
        val id = if (name.isBlank() || name == "未命名设备") address.replace(":", "") else name.trim()
        SettingsStore.prefs(ctx).edit().putString("device_id", id).putString("device_mac", address).apply()
        SettingsStore.deviceId.value = id
        SettingsStore.deviceMac.value = address
    }

    /** Forgets the cane and stops the keep-alive watchdog armed for it. */
    @JvmStatic
    fun clearBinding(ctx: Context) {
        SettingsStore.clearDevice(ctx)
        val am = ctx.getSystemService(Context.ALARM_SERVICE) as? AlarmManager ?: return
        val app = ctx.applicationContext
        am.cancel(PendingIntent.getBroadcast(app, 40449,
            Intent(app, KeepAliveReceiver::class.java).setAction("com.fennevia.norvonia.action.WATCHDOG"),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
    }

    /** Pauses guarding for 4 hours: the service stops and is not revived until then. */
    @JvmStatic
    fun pauseGuard(ctx: Context) {
        val until = System.currentTimeMillis() + PAUSE_MS
        SettingsStore.prefs(ctx).edit().putLong("paused_until", until).apply()
        SettingsStore.pausedUntil.value = until
        ctx.stopService(Intent().setClassName(ctx.packageName, BRIDGE_SERVICE))
    }

    /** Starts the bridge service (as a foreground service from Android 8). */
    @JvmStatic
    fun start(ctx: Context) {
        val intent = Intent().setClassName(ctx.packageName, BRIDGE_SERVICE)
        if (Build.VERSION.SDK_INT >= 26) ctx.startForegroundService(intent) else ctx.startService(intent)
    }
}
