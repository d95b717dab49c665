/*
 * Handles the two action buttons of the alarm notification, and both first clear notification
 * 1002. One calls the guardian number saved in norvonia_prefs. The other reports the event as a
 * user-cancelled false alarm over MQTT, reading device_id and type from the event_json extra. It
 * reuses the shared MqttPahoClient only when its deviceId matches the event; otherwise it
 * disconnects that client and installs a new one.
 */
package com.fennevia.norvonia.alarm

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import app.mqtt.MqttPahoClient
import org.json.JSONObject

class AlarmActionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val eventJson = intent.getStringExtra("event_json") ?: ""

        when (intent.action) {
            "com.fennevia.norvonia.ALARM_CALL" -> {
                // 通知栏点了回拨：清通知→打给紧急联系人
                Log.i("AlarmAction", "通知栏点回拨")
                val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                nm.cancel(1002)
                // 打给紧急联系人
                val prefs = context.getSharedPreferences("norvonia_prefs", Context.MODE_PRIVATE)
                val guardian = prefs.getString("guardian_phone", "") ?: ""
                if (guardian.isNotEmpty()) {
                    val callIntent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$guardian"))
                    // The context here is not an Activity, so this flag is required or
                    // startActivity throws.
                    callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // ACTION_CALL needs the CALL_PHONE permission; a SecurityException is caught
                    // and logged instead of crashing the receiver.
                    try { context.startActivity(callIntent) }
                    catch (e: Exception) { Log.w("AlarmAction", "回拨失败", e) }
                }
            }
            "com.fennevia.norvonia.ALARM_IM_OK" -> {
                // 点了我没事：清通知→上报误触
                Log.i("AlarmAction", "通知栏点我没事")
                val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                nm.cancel(1002)
                try {
                    if (eventJson.isNotEmpty()) {
                        // Malformed JSON throws here and lands in the outer catch, so nothing is
                        // published.
                        val json = JSONObject(eventJson)
                        val did = json.optString("device_id")
                        if (did.isNotEmpty()) {
                            var f = MqttPahoClient.instance
                            if (f == null || f.deviceId != did) { MqttPahoClient.instance?.disconnect(); MqttPahoClient.instance = MqttPahoClient(context.applicationContext, did); f = MqttPahoClient.instance!! }
                            f.connect()
                            val evType = json.optString("type", "fall")
                            MqttPahoClient.publishEvent(f, evType, "\"questionnaire\":\"ok\",\"escalation\":\"cancelled_by_user\"")
                        }
                    }
                } catch (e: Exception) { Log.w("AlarmAction", "false alarm 上报失败", e) }
            }
        }
    }
}
