package com.fennevia.norvonia.reminder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.norvonia.support.EventLogUpdater
import app.norvonia.support.NorvoNiaHelpers
import app.reminder.ReminderItem

/**
 * A reminder is due: the engine's receiver shows it and hands it to the in-app broadcast that speaks it; then a
 * one-time reminder is dropped, a daily one moved to its next time and armed.
 */
class ReminderReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != "com.fennevia.norvonia.REMINDER_FIRE") return
        val id = intent.getStringExtra("id") ?: return
        val item = NorvoNiaHelpers.loadReminders(context).firstOrNull { it.id == id } ?: return
        com.example.caneaudio.ReminderReceiver().onReceive(context, Intent().putExtra("text", item.text).putExtra("key", id))
        if (!item.daily) { NorvoNiaHelpers.cancelReminder(context, id); return }
        val now = System.currentTimeMillis()
        val next = ReminderItem.copy(item, NorvoNiaHelpers.nextFireTime(item, now), now, 0)
        NorvoNiaHelpers.saveReminders(context, NorvoNiaHelpers.loadReminders(context).map { if (it.id == id) next else it })
        EventLogUpdater.schedule(context, next)
    }
}
