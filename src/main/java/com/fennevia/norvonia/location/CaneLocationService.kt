/*
 * Runs a short-lived foreground service that takes one location fix for each ACTION_REQUEST_FIX
 * start and then stops. request starts it. onStartCommand shows the location notification and
 * calls currentFix. currentFix picks GPS or network, whichever is enabled first, and hands either
 * a current fix (API 30 and up) or the newest last-known one to onFix. onFix writes the position
 * to SettingsStore's flows and preferences, adds a timeline entry, and may report it on a
 * background thread. Every path ends in stopSelf(startId), so overlapping requests stop the
 * service only once the latest start is handled.
 */
package com.fennevia.norvonia.location

import android.annotation.SuppressLint
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.IBinder
import android.util.Log
import app.account.AccountApi
import com.fennevia.norvonia.R
import com.fennevia.norvonia.core.SettingsStore
import com.fennevia.norvonia.core.TimelineItem
import com.fennevia.norvonia.core.TimelineKind
import notification.NotificationBuilders
import java.util.function.Consumer

/**
 * One location fix on request: kept as the last position (lastLat/lastLon, "last_lat"/"last_lon"),
 * noted on the timeline and reported with the device state when an account is signed in.
 */
class CaneLocationService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    @SuppressLint("MissingPermission")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The notification is built before any check so that startForeground runs on every start.
        // A service started with startForegroundService must call it promptly, even when it stops
        // right away.
        val n = NotificationBuilders.builder(this).setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle("安康智护").setContentText("正在获取位置").build()
        runCatching {
            // From API 29 the foreground service type is given as location. A failure here is only
            // logged, and the request still goes on.
            if (Build.VERSION.SDK_INT >= 29) startForeground(NOTIF_ID, n, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
            else startForeground(NOTIF_ID, n)
        }.onFailure { Log.w(TAG, "定位前台通知失败：${it.message}") }
        // A start without ACTION_REQUEST_FIX, including a null intent, ends here with no fix.
        if (intent?.action != ACTION_REQUEST_FIX) { stopSelf(startId); return START_NOT_STICKY }
        try {
            // The callback may arrive later on the main thread, so stopping this start is left to
            // onFix.
            currentFix(this) { onFix(it, startId) }
        } catch (e: SecurityException) {
            // The SecurityException comes synchronously from the location manager. onFix will
            // never run for this start, so it is stopped here.
            Log.w(TAG, "没有定位权限，跳过补报")
            stopSelf(startId)
        }
        // Not sticky: if the process dies mid-request, the service is not restarted and a new
        // request is needed.
        return START_NOT_STICKY
    }

    private fun onFix(loc: Location?, startId: Int) {
        // Null means neither a current nor a last-known fix was available. Only a hint goes to the
        // timeline, and the stored last position stays as it was.
        if (loc == null) {
            SettingsStore.appendEvent(TimelineItem(System.currentTimeMillis(), TimelineKind.LOCATION, "没拿到位置", "到户外或窗边再试"))
        } else {
            // The flows serve screens now, and the preferences keep the position across restarts.
            // Floats hold about seven significant digits, so 39.9087654 is stored as roughly
            // 39.90877.
            SettingsStore.lastLat.value = loc.latitude
            SettingsStore.lastLon.value = loc.longitude
            SettingsStore.prefs(this).edit()
                .putFloat("last_lat", loc.latitude.toFloat()).putFloat("last_lon", loc.longitude.toFloat()).apply()
            // Five decimals: 39.9087654, 116.3974712 reads as "39.90877, 116.39747".
            SettingsStore.appendEvent(TimelineItem(System.currentTimeMillis(), TimelineKind.LOCATION, "拿到位置",
                String.format("%.5f, %.5f", loc.latitude, loc.longitude)))
            val id = SettingsStore.deviceId.value
            // Reporting needs both a bound device id and a signed-in account. Otherwise the fix
            // stays local.
            if (id != null && AccountApi.isLoggedIn(this)) {
                // The application context is used because this service stops right after handing
                // off the report.
                val app = applicationContext
                // The network call runs on a daemon thread off the main thread, and a failure is
                // only logged. Battery and connection are read when the thread runs, not when the
                // fix arrived.
                Thread({
                    runCatching {
                        AccountApi.reportDeviceState(app, id, SettingsStore.battery.value, SettingsStore.connected.value,
                            loc.latitude, loc.longitude)
                    }.onFailure { Log.w(TAG, "位置上报失败：${it.message}") }
                }, "location-report").apply { isDaemon = true }.start()
            }
        }
        // Reached for both null and non-null fixes.
        stopSelf(startId)
    }

    companion object {
        private const val TAG = "CaneLocation"
        private const val NOTIF_ID = 1003
        const val ACTION_REQUEST_FIX = "com.fennevia.norvonia.REQUEST_FIX"

        /**
         * Hands the phone's current fix (the newest last-known one when none comes, or null) to onFix on the
         * main thread; throws SecurityException without a location permission.
         */
        @JvmStatic
        @SuppressLint("MissingPermission")
        fun currentFix(ctx: Context, onFix: Consumer<Location?>) {
            val lm = ctx.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // GPS wins over network, and a throwing isProviderEnabled counts as disabled. With GPS
            // off and network on, network is used.
            val provider = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
                .firstOrNull { runCatching { lm.isProviderEnabled(it) }.getOrDefault(false) }
            // getCurrentLocation exists from API 30. Below that, or with no enabled provider, only
            // the last-known fix is offered, and it may be old or null.
            if (provider != null && Build.VERSION.SDK_INT >= 30) {
                // A null current fix falls back to the newest last-known one.
                lm.getCurrentLocation(provider, null, ctx.mainExecutor) { onFix.accept(it ?: lastKnown(lm)) }
            } else {
                onFix.accept(lastKnown(lm))
            }
        }

        /**
         * Asks GPS, network and passive, skips providers that throw or have nothing, and keeps the
         * fix with the largest time. A GPS fix from an hour ago loses to a network fix from a
         * minute ago. The result is null when all three are empty.
         */
        @SuppressLint("MissingPermission")
        private fun lastKnown(lm: LocationManager): Location? =
            listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER)
                .mapNotNull { runCatching { lm.getLastKnownLocation(it) }.getOrNull() }
                .maxByOrNull { it.time }

        /** Asks the service for one fix (the caller holds a location permission). */
        @JvmStatic
        fun request(ctx: Context) {
            // From API 26 this obliges the service to call startForeground, which onStartCommand
            // does before checking the action.
            val i = Intent(ctx, CaneLocationService::class.java).setAction(ACTION_REQUEST_FIX)
            if (Build.VERSION.SDK_INT >= 26) ctx.startForegroundService(i) else ctx.startService(i)
        }
    }
}
