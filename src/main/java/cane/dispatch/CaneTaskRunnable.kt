/*
 * Runs one small job picked by an integer taskId, with target and payload cast to whatever types
 * that id expects, so a mismatched pair throws ClassCastException inside run(). The jobs include
 * posting lifecycle events, speaking text, pumping PCM chunks into an AudioTrack, carrying out
 * voice-command JSON on a VoiceActivity, forwarding MapLibre offline-region and snapshot results,
 * parsing cloud commands for the bridge service, and releasing a stalled voice packet sender. The
 * runnable holds no state of its own; any state it reads or changes (playing, lock, generation,
 * stopped) belongs to the target it is given.
 */
package cane.dispatch

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.location.LocationManager
import android.media.AudioTrack
import android.os.Build
import android.util.Log
import android.util.LongSparseArray
import androidx.core.content.ContextCompat
import app.navigation.DialogHelper
import app.voice2.AudioEngine
import app.callback.VoicePacketSender
import bridge.CaneCalls
import com.fennevia.norvonia.R
import com.fennevia.norvonia.alarm.AlarmActivity
import com.fennevia.norvonia.bridge.CaneBridgeService
import com.fennevia.norvonia.location.CaneLocationService
import com.fennevia.norvonia.nav.RouteActivity
import com.fennevia.norvonia.ui.ShellActivity
import com.fennevia.norvonia.voice.VoiceActivity
import org.json.JSONObject
import org.maplibre.android.offline.OfflineManager
import org.maplibre.android.offline.OfflineRegion
import org.maplibre.android.offline.OfflineRegionError
import org.maplibre.android.offline.OfflineRegionStatus
import org.maplibre.android.snapshotter.MapSnapshot
import org.maplibre.android.snapshotter.MapSnapshotter
import platform.ChannelBuilders

/** 按 taskId 分派的一组可投递执行的小任务；target / payload 的类型由 taskId 决定。 */
class CaneTaskRunnable(
    @JvmField val taskId: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
) : Runnable {
    /**
     * Nothing checks taskId against the runtime types of target and payload, so whoever builds the
     * runnable must pair them correctly.
     */
    override fun run() {
        when (taskId) {
            // The event is wrapped with its own type object and re-posted to that type's
            // dispatcher, so the actual handling runs wherever that dispatcher runs, not on the
            // current thread.
            0 -> (target as LifecycleEventType).dispatcher.post(LifecycleEventTask(payload as LifecycleEvent, target))
            // Speaks with the activity's application context instead of the activity itself; the
            // third argument is passed as null.
            1 -> DialogHelper.speak((target as ShellActivity).applicationContext, payload as String, null)
            // Blocks the running thread for as long as the engine's playing flag stays true, so
            // this case must run on a dedicated thread.
            2 -> (target as AudioEngine).run {
                val t = payload as AudioTrack
                while (playing) {
                    // take() waits until a chunk arrives; an interrupt ends the whole run, which
                    // is the only way out while the queue is empty.
                    val c = try { pcmQueue.take() } catch (_: InterruptedException) { return }
                    if (c.isEmpty()) continue
                    var off = 0
                    // AudioTrack.write may accept fewer bytes than offered, so the offset moves by
                    // what was written. For example, a 4096-byte chunk that first takes 1024 is
                    // retried with 3072 bytes from offset 1024. A zero or negative result, or an
                    // exception, drops the rest of that chunk.
                    while (off < c.size && playing)
                        off += try { val w = t.write(c, off, c.size - off); if (w <= 0) break; w } catch (_: Exception) { break }
                }
            }
            3 -> {
                val ev = target as JSONObject
                val act = payload as VoiceActivity
                // A missing "type" gives an empty string, which falls to the empty else branch and
                // does nothing.
                when (ev.optString("type")) {
                    "volume" -> {
                        // A missing delta counts as +1 (louder), and the sign of delta alone picks
                        // the hint text.
                        val d = ev.optInt("delta", +1)
                        val cmd = JSONObject().put("type", "volume").put("delta", d)
                        // The success hint is shown only when sendToCane returns true; otherwise
                        // the user is told the cane is not connected.
                        act.showHint(if (CaneCalls.sendToCane(cmd.toString())) (if (d > 0) "（声音调大了）" else "（声音调小了）") else "（拐杖没连上，这条没法执行）")
                    }
                    "radio" -> {
                        val on = ev.optBoolean("on", true)
                        val cmd = JSONObject().put("type", "radio").put("on", on)
                        act.showHint(if (CaneCalls.sendToCane(cmd.toString())) (if (on) "（收音机开了，稍等几秒）" else "（收音机关了）") else "（拐杖没连上，这条没法执行）")
                    }
                    "call_guardian" -> {
                        // The guardian number comes from the same prefs file read by the emergency
                        // case; a null or blank value shows a hint instead of dialing.
                        val gp = act.getSharedPreferences("norvonia_prefs", Context.MODE_PRIVATE).getString("guardian_phone", null)
                        if (gp.isNullOrBlank()) act.showHint("（还没设守护人电话，去主页设一下）")
                        else { act.showHint("（正在拨打 ${gp}）"); act.callPhone(gp) }
                    }
                    "stop_speaking" -> {
                        DialogHelper.stopSpeaking()
                        // Stops speech output, interrupts the current voice turn, and clears the
                        // speaking flag before resetting the status, so the screen goes back to
                        // listening.
                        act.voice.interruptTurn("interrupt", false); act.speaking = false
                        act.setStatus(R.color.brand, "可以说了")
                    }
                    "where_am_i" -> {
                        // where_am_i and send_location make the same location request; only the
                        // hint wording differs.
                        CaneLocationService.request(act)
                        act.showHint("（正在取当前位置，取到就报给您）")
                    }
                    "send_location" -> {
                        CaneLocationService.request(act)
                        act.showHint("（正在取当前位置，取到就发给家里人）")
                    }
                    "emergency" -> {
                        act.showHint("（已通知家里人）")
                        // FLAG_ACTIVITY_NEW_TASK is added, and the whole event JSON is passed
                        // along so the alarm screen gets every field.
                        val i = Intent(act, AlarmActivity::class.java)
                            .putExtra("event_json", ev.toString()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        act.startActivity(i)
                        // The guardian is dialed only when the event sets auto=true, and only
                        // after the alarm screen has been started.
                        if (ev.optBoolean("auto", false)) {
                            val n = act.getSharedPreferences("norvonia_prefs", Context.MODE_PRIVATE)
                                .getString("guardian_phone", null)
                            if (!n.isNullOrBlank()) act.callPhone(n)
                        }
                    }
                    "open_map_home" -> {
                        val home = com.fennevia.norvonia.core.SettingsStore.homeLat.value to
                            com.fennevia.norvonia.core.SettingsStore.homeLon.value
                        // A coordinate equal to 0.0 on either axis counts as "home not set"; the
                        // return then ends run() entirely.
                        if (home.first == 0.0 || home.second == 0.0) {
                            act.showHint("（还没设家的位置，请家里人在「我的」里设一下）")
                            return
                        }
                        act.showHint("（正在导航）")
                        // When permission is missing or no fix is found, from stays null and the
                        // route opens without from_lat/from_lon.
                        var from: DoubleArray? = null
                        if (ContextCompat.checkSelfPermission(act, Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {
                            // 取各定位源里最新的一次已知位置作为起点；出错或没有就不带起点
                            from = runCatching {
                                // Each provider is queried separately, so a provider that throws
                                // is skipped; the fix with the newest Location.time wins, and no
                                // fixes gives null.
                                val lm = act.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                                listOf(LocationManager.GPS_PROVIDER,
                                    LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER)
                                    .mapNotNull { runCatching { lm.getLastKnownLocation(it) }.getOrNull() }
                                    .maxByOrNull { it.time }?.let { doubleArrayOf(it.latitude, it.longitude) }
                            }.getOrNull()
                        }
                        // This local named it hides Kotlin's implicit lambda parameter name inside
                        // the block below.
                        val it = Intent(act, RouteActivity::class.java)
                            .putExtra("title", "导航").putExtra("elder", true)
                            .putExtra("to_lat", home.first).putExtra("to_lon", home.second)
                        from?.let { f ->
                            it.putExtra("from_lat", f[0]).putExtra("from_lon", f[1])
                        }
                        act.startActivity(it)
                    }
                    else -> {}
                }
            }
            // payload runs first, and a() is called on the target afterwards even if payload
            // throws.
            4 -> (target as h.l_2).run { try { (payload as Runnable).run() } finally { a() } }
            5 -> p9.l_2.K(target as i1.d_2, payload as LongSparseArray<*>)
            // MapLibre 11 keeps these callback bodies (and the file source they release) private:
            // the callbacks are handed on through the public interfaces, the snapshotter's through
            // its protected result methods.
            6 -> (target as OfflineManager.MergeOfflineRegionsCallback).onError(payload as String)
            7 -> (target as OfflineManager).run { (payload as OfflineManager.GetOfflineRegionCallback).onRegionNotFound() }
            8 -> (target as OfflineRegion).run { (payload as OfflineRegion.OfflineRegionDeleteCallback).onDelete() }
            9 -> (target as OfflineRegion).run { (payload as OfflineRegion.OfflineRegionInvalidateCallback).onInvalidate() }
            10 -> (target as OfflineRegion.OfflineRegionObserver).onError(payload as OfflineRegionError)
            11 -> (target as OfflineRegion.OfflineRegionObserver).onStatusChanged(payload as OfflineRegionStatus)
            12 -> (target as OfflineRegion.OfflineRegionUpdateMetadataCallback).onError(payload as String)
            // Calls the snapshotter's non-public result method through reflection; if the method
            // is not found, NoSuchMethodException escapes run().
            13 -> MapSnapshotter::class.java.getDeclaredMethod("onSnapshotReady", MapSnapshot::class.java).run { isAccessible = true; invoke(target as MapSnapshotter, payload as MapSnapshot) }
            14 -> MapSnapshotter::class.java.getDeclaredMethod("onSnapshotFailed", String::class.java).run { isAccessible = true; invoke(target as MapSnapshotter, payload as String) }
            15 -> (target as CaneBridgeService).run {
                val bytes = payload as ByteArray
                try {
                    // The bytes are decoded as UTF-8; malformed JSON, or any exception in the
                    // branches below, is caught and only logged.
                    val root = JSONObject(String(bytes, Charsets.UTF_8))
                    // An empty result, when neither key is present, falls to the else branch and
                    // is logged as an unknown command.
                    val cmd = root.optString("cmd", root.optString("action", "")) // 两种口令名都认
                    when (cmd) {
                        "sync_time", "resync_time" -> ble.write(byteArrayOf(0x08)) // 0x08：时间同步
                        "query_location" -> {
                            // 云端要现场坐标：唤醒定位服务补报一次
                            val c = applicationContext
                            val svc = Intent(c, CaneLocationService::class.java)
                                .setAction("com.fennevia.norvonia.REQUEST_FIX")
                            // Either fine or coarse location permission is enough to start the
                            // service.
                            val ok = ContextCompat.checkSelfPermission(
                                c.applicationContext, Manifest.permission.ACCESS_FINE_LOCATION
                            ) == PackageManager.PERMISSION_GRANTED ||
                                ContextCompat.checkSelfPermission(
                                    c.applicationContext, Manifest.permission.ACCESS_COARSE_LOCATION
                                ) == PackageManager.PERMISSION_GRANTED
                            // On API 26 and above the service is started as a foreground service
                            // through ChannelBuilders; on older devices startService is called
                            // directly.
                            if (!ok) Log.w("CaneLocation", "没有定位权限，跳过补报") else if (Build.VERSION.SDK_INT >= 26) ChannelBuilders.startForegroundService(c, svc) else c.startService(svc)
                        }
                        else -> Log.w("CaneBridgeService", "云端指令固件不认识：$cmd")
                    }
                } catch (e: Exception) { Log.w("CaneBridgeService", "cmd 解析失败", e) }
            }
            // 字体加载完成回调
            16 -> (target as s3.b_2).h(payload as Typeface)
            // 写完成回调超时：仍是同一批次且还在等待时强制放行
            17 -> (target as VoicePacketSender).run {
                val p = payload as o8.v_2
                synchronized(lock) {
                    // A timeout left over from an earlier batch no longer matches generation and
                    // is ignored; return@synchronized leaves only the locked block.
                    if (p.i != generation) return@synchronized
                    // stopped=true means the sender is still waiting for the write callback, so
                    // the flag is cleared and draining is scheduled at once with a zero delay.
                    if (stopped) { stopped = false; Log.w("CaneAudioPump", "写完成回调超时，强制放行"); scheduleDrain(0L) }
                }
            }
            else -> (target as y8.g_2).z(payload as z8.d_2)
        }
    }
}
