package app.norvonia.support

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.reminder.ReminderItem
import com.fennevia.norvonia.reminder.ReminderReceiver

/** Arms the alarm of one reminder; cancelReminder cancels the same PendingIntent. */
object EventLogUpdater {
    @JvmStatic
    fun schedule(ctx: Context, item: ReminderItem) {
        val am = ctx.getSystemService(Context.ALARM_SERVICE) as? AlarmManager ?: return
        val i = Intent(ctx, ReminderReceiver::class.java)
            .setAction("com.fennevia.norvonia.REMINDER_FIRE").putExtra("id", item.id).putExtra("text", item.text)
        val pi = PendingIntent.getBroadcast(ctx, item.id.hashCode(), i, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val at = NorvoNiaHelpers.nextFireTime(item, System.currentTimeMillis())
        // Without the exact-alarm permission the alarm may come a few minutes late.
        try { am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, pi) }
        catch (e: SecurityException) { am.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, pi) }
    }
}
