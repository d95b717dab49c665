/*
 * Runs ShellActivity against values held in SettingsStore and checks what it does with them. The
 * first two tests set lastNotice to small JSON commands and drain the main looper. A reminder in
 * the past is refused with a toast and the notice is cleared. reminder_ask leaves a pending page
 * name. open_map_home starts RouteActivity towards the stored home, and call_guardian starts an
 * ACTION_CALL to the stored number. The third test registers and logs in against a local
 * AccountServer, binds a cane and reads the battery back through the family API until the shell
 * has reported it. Each test assigns controller, which the @After method stops and destroys.
 */
package com.fennevia.norvonia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static com.fennevia.norvonia.MainThread.await;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import account.AccountServer;

import app.account.AccountApi;
import app.account.ApiResult;
import app.callbacks.PendingPageHolder;
import app.ui.FamilyApiRequest;

import com.fennevia.norvonia.core.SettingsStore;
import com.fennevia.norvonia.nav.RouteActivity;

import device.CaneAudioSink;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Commands the voice assistant leaves in the store reach the started shell: a past reminder is refused, reminder_ask opens the reminders page, go home opens the walk home, call guardian calls; the cane's state reaches the family's account. */
@RunWith(RobolectricTestRunner.class)
public class ShellActivityTest {
    /**
     * Set by each test, because destroy() uses it without a null check.
     */
    private ActivityController<ShellActivity> controller;

    /* A shell left started would go on taking the store's commands in the next test. */
    @After
    public void destroy() {
        controller.stop().destroy();
    }

    @Test
    public void storedCommandsAreHandledWhileTheShellIsStarted() throws Exception {
        // Created and started only: the shell's Compose content is not drawn here.
        controller = Robolectric.buildActivity(ShellActivity.class).create().start();

        // An at of 1000 ms after the epoch is long past, so the reminder has to be refused.
        SettingsStore.lastNotice.setValue(new JSONObject().put("type", "reminder").put("at", 1000L).put("text", "吃药"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("这个时间已经过了", ShadowToast.getTextOfLatestToast());
        // The handled notice is cleared, so it is not acted on a second time.
        assertNull(SettingsStore.lastNotice.getValue());

        SettingsStore.lastNotice.setValue(new JSONObject().put("type", "reminder_ask"));
        shadowOf(Looper.getMainLooper()).idle();
        // reminder_ask does not open the page itself: it leaves the page name for the screen to
        // pick up.
        assertEquals("reminders", PendingPageHolder.pendingPage.getValue());
    }

    @Test
    public void aVoiceGoHomeOrCallLeftInTheStoreOpensTheWalkHomeAndCalls() throws Exception {
        controller = Robolectric.buildActivity(ShellActivity.class).create().start();
        ShellActivity shell = controller.get();
        // Set before the notices are posted so the route and the call read them. They are reset in
        // finally because SettingsStore's values outlive the test.
        SettingsStore.homeLat.setValue(31.23);
        SettingsStore.homeLon.setValue(121.47);
        SettingsStore.guardianPhone.setValue("13800000000");
        try {
            SettingsStore.lastNotice.setValue(new JSONObject().put("type", "open_map_home"));
            shadowOf(Looper.getMainLooper()).idle();
            Intent route = shadowOf(shell).getNextStartedActivity();
            assertEquals(RouteActivity.class.getName(), route.getComponent().getClassName());
            // The home longitude stored above is what reaches the route screen as to_lon.
            assertEquals(121.47, route.getDoubleExtra("to_lon", 0), 1e-9);

            SettingsStore.lastNotice.setValue(new JSONObject().put("type", "call_guardian"));
            shadowOf(Looper.getMainLooper()).idle();
            Intent call = shadowOf(shell).getNextStartedActivity();
            assertEquals(Intent.ACTION_CALL, call.getAction());
            assertEquals("tel:13800000000", call.getDataString());
        } finally {
            SettingsStore.homeLat.setValue(0.0);
            SettingsStore.homeLon.setValue(0.0);
            SettingsStore.guardianPhone.setValue("");
        }
    }

    @Test
    public void whileLoggedInTheCanesStateReachesTheFamilyAccountEveryMinute() throws Exception {
        AccountServer accounts = AccountServer.start();
        System.setProperty("norvonia.api.url", accounts.url());
        try {
            Application app = RuntimeEnvironment.getApplication();
            // The fourth argument is false for the register call; its data is stored as the
            // session the shell then reports under.
            ApiResult account = AccountApi.postJson(app, "/api/register",
                    new JSONObject().put("phone", "13800000001").put("password", "pw1").put("name", "王奶奶"), false);
            AccountApi.saveSession(app, account.data);
            CaneAudioSink.saveBinding(app, "CANE07", "AA:BB:CC:DD:EE:07");
            // The battery is in prefs before the shell starts, so its first report carries 80.
            SettingsStore.prefs(app).edit().putInt("last_battery", 80).commit();
            controller = Robolectric.buildActivity(ShellActivity.class).create().start().resume();
            await(() -> reportedBattery(app) == 80);
            SettingsStore.battery.setValue(60);
            // Advancing one minute of looper time lets the next report carry the new value of 60.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
            await(() -> reportedBattery(app) == 60);
        } finally {
            System.clearProperty("norvonia.api.url");
            accounts.stop();
        }
    }

    /** The cane's battery as the family's account shows it, -1 before any report. */
    private static int reportedBattery(Application app) {
        // Runs the request's invokeSuspend directly on the test thread and reads the devices array
        // from its result data.
        JSONArray devices = ((ApiResult) new FamilyApiRequest(app, null, 2).invokeSuspend(z7.n_2.a)).data.optJSONArray("devices");
        // Returns -1 when the array is missing or empty, or when the first device has no battery
        // field.
        return devices == null || devices.length() == 0 ? -1 : devices.optJSONObject(0).optInt("battery", -1);
    }
}
