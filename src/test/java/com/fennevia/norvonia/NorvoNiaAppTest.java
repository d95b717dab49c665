/*
 * Checks that starting the app under Robolectric registers its notification channels with their
 * settings and stores the running application in NorvoNiaApp.instance.
 */
package com.fennevia.norvonia;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import channels.ChannelFactory;
import notification.NotificationBuilders;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NorvoNiaAppTest {

    @Test
    public void startCreatesTheFourChannels() {
        // The runner builds the application class the manifest names, and its start sets the
        // static instance to that same object.
        assertTrue(RuntimeEnvironment.getApplication() instanceof NorvoNiaApp);
        assertSame(RuntimeEnvironment.getApplication(), NorvoNiaApp.instance);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);

        // The alarm channel may sound through Do Not Disturb and shows in full on the lock screen.
        NotificationChannel alarm = nm.getNotificationChannel(NotificationBuilders.ALARM_CHANNEL);
        assertTrue(alarm.canBypassDnd());
        assertEquals(Notification.VISIBILITY_PUBLIC, alarm.getLockscreenVisibility());

        NotificationChannel voice = nm.getNotificationChannel(NotificationBuilders.VOICE_CHANNEL);
        // Vibration patterns alternate off and on times in ms, starting with a 0 ms wait: the
        // voice channel buzzes 900 ms twice with 350 ms gaps, and the urgent channel buzzes 200 ms
        // twice with a 200 ms gap.
        assertArrayEquals(new long[]{0, 900, 350, 900, 350}, voice.getVibrationPattern());

        // The general channel is only checked to exist.
        assertNotNull(nm.getNotificationChannel(ChannelFactory.GENERAL_CHANNEL));
        NotificationChannel urgent = nm.getNotificationChannel(ChannelFactory.URGENT_CHANNEL);
        assertArrayEquals(new long[]{0, 200, 200, 200}, urgent.getVibrationPattern());
    }
}
