package com.fennevia.norvonia.reminder

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.norvonia.support.EventLogUpdater
import app.norvonia.support.NorvoNiaHelpers
import com.fennevia.norvonia.R
import notification.NotificationBuilders

/** A reminder is due: show it, then drop a one-time reminder or arm a daily one for tomorrow. */
class ReminderReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != "com.fennevia.norvonia.REMINDER_FIRE") return
        val id = intent.getStringExtra("id") ?: return
        val item = NorvoNiaHelpers.loadReminders(context).firstOrNull { it.id == id } ?: return
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        nm.notify(id.hashCode(), NotificationBuilders.builder(context)
            .setSmallIcon(R.mipmap.ic_launcher).setContentTitle("提醒").setContentText(item.text)
            .setAutoCancel(true).build())
        if (item.daily) EventLogUpdater.schedule(context, item) else NorvoNiaHelpers.cancelReminder(context, id)
    }
}
