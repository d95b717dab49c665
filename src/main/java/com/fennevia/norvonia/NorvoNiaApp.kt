/*
 * Runs once per process start. Crash handling, chat log setup and MapLibre startup are each
 * wrapped in runCatching, so a failure in any of them does not abort launch. It then starts a
 * background cache sweep, publishes the application object and registers four notification
 * channels. The alarm and voice channels come from NotificationBuilders and the general and urgent
 * ones from ChannelFactory, each adjusted before registration.
 */
package com.fennevia.norvonia

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import channels.ChannelFactory
import com.fennevia.norvonia.core.ChatLog
import crash.CrashHandler
import notification.NotificationBuilders
import org.maplibre.android.MapLibre

class NorvoNiaApp : Application() {

    override fun onCreate() {
        super.onCreate()

        runCatching { CrashHandler.install(this) }

        runCatching { ChatLog.INSTANCE.init(this) }

        // 应用级缓存清扫（后台线程）
        Thread(MediaCacheSweepRunnable(this), "media-cache-sweep").start()

        runCatching { MapLibre.getInstance(this) }

        // Assigned only after the steps above, so anything that reads the lateinit instance
        // earlier throws UninitializedPropertyAccessException.
        instance = this

        val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // ① 告警通道
        val alarmChannel = NotificationBuilders.createAlarmChannel().apply {
            setBypassDnd(true)
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        }
        nm.createNotificationChannel(alarmChannel)

        // ② 语音通道
        val voiceChannel = NotificationBuilders.createVoiceChannel().apply {
            setSound(null, null)  // 不用通知系统默认音
            NotificationBuilders.configureVoiceChannel(this)
            enableVibration(true)
            // The pattern alternates off and on times in milliseconds: start at once, buzz 900,
            // pause 350, buzz 900, pause 350.
            vibrationPattern = longArrayOf(0, 900, 350, 900, 350)
            lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        }
        nm.createNotificationChannel(voiceChannel)

        // ③ 一般通知通道
        val normalChannel = ChannelFactory.createCommonChannel().apply {
            NotificationBuilders.configureGeneralChannel(this)
        }
        nm.createNotificationChannel(normalChannel)

        // ④ 紧急通道
        val urgentChannel = ChannelFactory.createUrgentChannel().apply {
            setSound(null, null)
            enableVibration(true)
            // Start at once, buzz 200, pause 200, buzz 200.
            vibrationPattern = longArrayOf(0, 200, 200, 200)
            lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        }
        nm.createNotificationChannel(urgentChannel)
    }

    companion object {
        @Volatile
        lateinit var instance: NorvoNiaApp
    }
}
