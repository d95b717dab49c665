/*
 * Raises an alarm for a device event: showAlarmNotification logs an entry in AlarmLog and starts a
 * background report thread when an account is logged in and a device ID is set. It then posts a
 * full-screen alarm notification with two broadcast action buttons and returns the log entry ID.
 * launchAlarmActivity calls showAlarmNotification first, so it can reuse that entry ID in the
 * intent that opens AlarmActivity directly.
 */
package alarm

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.account.AccountApi
import app.voice2.Target
import com.fennevia.norvonia.R
import com.fennevia.norvonia.alarm.AlarmActionReceiver
import com.fennevia.norvonia.alarm.AlarmActivity
import com.fennevia.norvonia.core.SettingsStore
import notification.NotificationBuilders

object AlarmNotifier {

    /**
     * Builds a button whose PendingIntent broadcasts the given action to AlarmActionReceiver,
     * carrying the event JSON under "event_json".
     */
    fun createActionButton(context: Context, action: String, label: String, eventJson: String, requestCode: Int): Notification.Action {
        val intent = Intent(context, AlarmActionReceiver::class.java).apply {
            this.action = action
            putExtra("event_json", eventJson)
        }

        // FLAG_UPDATE_CURRENT means a later call with the same request code replaces the extras of
        // the existing PendingIntent, so a button fires with the most recent event JSON.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or
            PendingIntent.FLAG_IMMUTABLE
        )

        return Notification.Action.Builder(null, label, pendingIntent).build()
    }

    @JvmStatic
    fun showAlarmNotification(context: Context, eventJson: String, type: String, lat: Double?, lon: Double?, requestCode: Int): String {
        // The entry is logged before anything else so that its ID can go into both the report
        // thread and the notification intent.
        val alarmEntryId = AlarmLog.addEntry(context, type, "还没处理", lat, lon)

        val appContext = context.applicationContext
        if (AccountApi.isLoggedIn(appContext)) {
            val userId = SettingsStore.deviceId.value
            if (userId?.isNotBlank() == true) {
                // The report runs on a daemon thread named "alarm-report", so posting the
                // notification does not wait for it to finish.
                val reportThread = Thread(Target(appContext, userId, type, lat, lon, alarmEntryId))
                reportThread.isDaemon = true
                reportThread.name = "alarm-report"
                reportThread.start()
            }
        }

        val hasAnyActivity = AlarmActivity.visible
        val intent = AlarmLog.createIntent(requestCode, context, eventJson, alarmEntryId)

        // For example, type "sos" with both coordinates set gives "在呼救，位置已经记下，点开看看". If either
        // coordinate is null, the middle clause about the location is left out.
        val contentText = buildString {
            append(
                when (type) {
                    "fall" -> "可能摔倒了"
                    "sos" -> "在呼救"
                    "low_battery" -> "电量快用完了"
                    else -> "有情况"
                }
            )
            if (lat != null && lon != null) {
                append("，位置已经记下")
            }
            append("，点开看看")
        }

        val notification = NotificationBuilders.createBuilder(context)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle("智能拐杖报警")
            .setContentText(contentText)
            .setCategory(Notification.CATEGORY_ALARM)
            .setPriority(Notification.PRIORITY_MAX)
            .setFullScreenIntent(
                PendingIntent.getActivity(
                    context,
                    System.currentTimeMillis().toInt(),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                ),
                true
            )
            .addAction(createActionButton(context, "com.fennevia.norvonia.ALARM_CALL", "回拨", eventJson, 1))
            .addAction(createActionButton(context, "com.fennevia.norvonia.ALARM_IM_OK", "我没事", eventJson, 2))
            .setVibrate(longArrayOf(0, 900, 350, 900, 350))
            .setAutoCancel(false)
            .build()

        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Every alarm uses the fixed ID 1002, so a new alarm replaces the one already shown rather
        // than adding a second notification.
        nm.notify(1002, notification)
        return alarmEntryId
    }

    /**
     * Posts the notification and logs the entry through showAlarmNotification, then opens the
     * alarm screen right away.
     */
    fun launchAlarmActivity(context: Context, eventJson: String, type: String, lat: Double?, lon: Double?, requestCode: Int) {
        val alarmEntryId = showAlarmNotification(context, eventJson, type, lat, lon, requestCode)

        val hasAnyActivity = AlarmActivity.visible
        val intent = AlarmLog.createIntent(requestCode, context, eventJson, alarmEntryId)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)

        context.startActivity(intent)
    }
}
