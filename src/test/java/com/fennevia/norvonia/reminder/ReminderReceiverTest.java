/*
 * Schedules reminders through NorvoNiaHelpers and fires their alarms through ShadowAlarmManager,
 * then checks the notification and the stored reminder list that firing leaves. A one-time
 * reminder set a minute ahead is armed as an RTC_WAKEUP alarm at exactly that time. Firing it
 * posts a notification with its text and empties the list. A daily reminder whose time passed an
 * hour ago is armed within the next day, and after firing it stays listed, matched against the
 * alarm's trigger time.
 */
package com.fennevia.norvonia.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import app.norvonia.support.NorvoNiaHelpers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** A due reminder is shown; a one-time one is then cleared, a daily one listed and armed for the next day. */
@RunWith(RobolectricTestRunner.class)
public class ReminderReceiverTest {

    @Test
    public void aFiredReminderIsShownThenClearedOrArmedForTomorrow() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        long at = System.currentTimeMillis() + 60000L;
        NorvoNiaHelpers.scheduleReminder(app, at, "吃降压药", false);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertEquals(at, alarm.triggerAtTime);

        alarms.fireAlarm(alarm);
        // The receiver's work is posted to the main looper, so the looper is drained before
        // notifications and the list are read.
        shadowOf(Looper.getMainLooper()).idle();
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals("吃降压药", shadowOf(shown).getContentText());
        assertTrue(NorvoNiaHelpers.loadReminders(app).isEmpty());

        // A daily time already past today is armed for tomorrow, and again after it fired.
        long now = System.currentTimeMillis();
        // One hour in the past: the alarm must land after now and no more than 86,400,000 ms (one
        // day) ahead.
        NorvoNiaHelpers.scheduleReminder(app, now - 3600000L, "散步", true);
        ShadowAlarmManager.ScheduledAlarm daily = alarms.peekNextScheduledAlarm();
        assertTrue(daily.triggerAtTime > now && daily.triggerAtTime <= now + 86400000L);
        alarms.fireAlarm(daily);
        shadowOf(Looper.getMainLooper()).idle();
        // A daily reminder is kept in the list after firing, unlike the one-time one, which was
        // removed.
        assertEquals(1, NorvoNiaHelpers.loadReminders(app).size());
        assertEquals(daily.triggerAtTime, NorvoNiaHelpers.loadReminders(app).get(0).atMillis);
        assertEquals(daily.triggerAtTime, alarms.peekNextScheduledAlarm().triggerAtTime);
    }
}
