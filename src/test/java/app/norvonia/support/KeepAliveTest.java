/*
 * Checks that the bridge service is kept alive through alarms sent to KeepAliveReceiver. A
 * watchdog armed 15 minutes ahead restarts the bridge and arms itself again, and a restart alarm's
 * delay grows with the attempt number. A helper asserts there is exactly one scheduled alarm and
 * that it is an elapsed-realtime wakeup carrying the expected action to the receiver. The last
 * test shows the bridge is not started for a paused guard, an unbound cane or a demo binding, and
 * which of those still keep the watchdog armed.
 */
package app.norvonia.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.fennevia.norvonia.bridge.KeepAliveReceiver;
import com.fennevia.norvonia.core.SettingsStore;

import device.CaneAudioSink;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowApplication;

/** The 15-minute watchdog and the restart back-off, through KeepAliveReceiver to the bridge service. */
@RunWith(RobolectricTestRunner.class)
public class KeepAliveTest {
    private static final String BRIDGE = "com.fennevia.norvonia.bridge.CaneBridgeService";
    private Application app;
    private ShadowAlarmManager alarms;
    private ShadowApplication shadowApp;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        SettingsStore.restoreState(app);
        alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        shadowApp = shadowOf(app);
    }

    /**
     * Fails unless exactly one alarm is scheduled. peek leaves that alarm in place, so a later
     * fire or check still sees it.
     */
    private ShadowAlarmManager.ScheduledAlarm onlyAlarm(String action) {
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        Intent sent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(KeepAliveReceiver.class.getName(), sent.getComponent().getClassName());
        assertEquals(action, sent.getAction());
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.type);
        return alarm;
    }

    @Test
    public void theWatchdogAlarmReachesKeepAliveReceiverWhichStartsTheBridgeAndArmsItAgain() {
        CaneAudioSink.saveBinding(app, "CANE-7", "AA:BB:CC:DD:EE:FF");
        NorvoNiaHelpers.scheduleWatchdog(app);
        ShadowAlarmManager.ScheduledAlarm alarm = onlyAlarm("com.fennevia.norvonia.action.WATCHDOG");
        // 900000 ms is 15 minutes from the current elapsed time.
        assertEquals(SystemClock.elapsedRealtime() + 900000L, alarm.triggerAtTime);

        alarms.fireAlarm(alarm);
        // Idling the main looper lets the receiver run, so the started service and the re-armed
        // alarm can be checked.
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowApp.getNextStartedService();
        assertNotNull("the watchdog did not start the bridge", started);
        assertEquals(BRIDGE, started.getComponent().getClassName());
        onlyAlarm("com.fennevia.norvonia.action.WATCHDOG");
        // Along with the alarm, a pending job with this id is expected in JobScheduler.
        assertNotNull(((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(40451));
    }

    @Test
    public void theRestartAlarmBacksOffByAttemptAndRestartsTheBridge() {
        CaneAudioSink.saveBinding(app, "CANE-7", "AA:BB:CC:DD:EE:FF");
        NorvoNiaHelpers.scheduleRestart(app, 3);
        ShadowAlarmManager.ScheduledAlarm alarm = onlyAlarm("com.fennevia.norvonia.action.RESTART_SERVICE");
        // Attempt 3 waits 15000 ms (15 s) and stores its number under restart_attempt. Attempt 9
        // waits 300000 ms (5 min), and since only one alarm remains, the new one replaces the old.
        assertEquals(SystemClock.elapsedRealtime() + 15000L, alarm.triggerAtTime);
        assertEquals(3, SettingsStore.prefs(app).getInt("restart_attempt", -1));
        NorvoNiaHelpers.scheduleRestart(app, 9);
        assertEquals(SystemClock.elapsedRealtime() + 300000L, onlyAlarm("com.fennevia.norvonia.action.RESTART_SERVICE").triggerAtTime);

        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BRIDGE, shadowApp.getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void aPausedUnboundOrDemoCaneIsNotStarted() {
        CaneAudioSink.saveBinding(app, "CANE-7", "AA:BB:CC:DD:EE:FF");
        CaneAudioSink.pauseGuard(app);
        assertTrue(SettingsStore.isPaused());
        // Pausing stops the running bridge.
        assertEquals(BRIDGE, shadowApp.getNextStoppedService().getComponent().getClassName());
        NorvoNiaHelpers.startBridgeWithKeepAlive(app, "test");
        assertNull(shadowApp.getNextStartedService());
        // The watchdog stays armed so guarding comes back when the pause ends.
        onlyAlarm("com.fennevia.norvonia.action.WATCHDOG");

        SettingsStore.clearPause(app);
        CaneAudioSink.clearBinding(app);
        // Clearing the binding also cancels the watchdog; starting again with no saved device arms
        // it once more without starting the bridge.
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertNull(CaneAudioSink.readSavedDevice(app));
        NorvoNiaHelpers.startBridgeWithKeepAlive(app, "test");
        assertNull(shadowApp.getNextStartedService());
        onlyAlarm("com.fennevia.norvonia.action.WATCHDOG");

        // getNextScheduledAlarm removes the alarm, so the empty list below shows that a demo
        // binding arms no watchdog.
        alarms.getNextScheduledAlarm();
        CaneAudioSink.saveBinding(app, "DEMO-2026", "");
        NorvoNiaHelpers.startBridgeWithKeepAlive(app, "test");
        assertNull(shadowApp.getNextStartedService());
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }
}
