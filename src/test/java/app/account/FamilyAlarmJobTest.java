package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.fennevia.norvonia.MainThread.await;

import account.AccountServer;

import alarm.AlarmUpdateTask;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import app.ui.FamilyApiRequest;

import com.fennevia.norvonia.bridge.CaneBridgeService;
import com.fennevia.norvonia.core.SettingsStore;
import com.fennevia.norvonia.ui.MainActivity;

import device.CaneAudioSink;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;

/** The family job against the account server stand-in: the elder's cane alarm reaches a relative who joined by code. */
@RunWith(RobolectricTestRunner.class)
public class FamilyAlarmJobTest {
    private AccountServer server;
    private Context context;
    private SharedPreferences account;

    @Before
    public void start() throws Exception {
        server = AccountServer.start();
        System.setProperty("norvonia.api.url", server.url());
        context = RuntimeEnvironment.getApplication();
        account = context.getSharedPreferences("norvonia_account", 0);
    }

    @After
    public void stop() {
        System.clearProperty("norvonia.api.url");
        server.stop();
    }

    /** Signs in as the auth screen does: post the form, keep the session when the server says ok. */
    private ApiResult signIn(String path, JSONObject form) {
        ApiResult result = AccountApi.postJson(context, path, form, false);
        if (result.ok && result.data != null) AccountApi.saveSession(context, result.data);
        return result;
    }

    @Test
    public void relativeJoinsByInviteCodeAndSeesTheCaneAlarmAndItsHandling() throws Exception {
        // The elder registers on the cane's phone, which then reports the cane's state.
        assertTrue(signIn("/api/register", new JSONObject().put("phone", "13800000001").put("password", "pw1").put("name", "王奶奶")).ok);
        AccountApi.reportDeviceState(context, "CANE01", 80, true, 31.2, 121.5);
        String code = account.getString("invite_code", "");
        String family = account.getString("family_id", "");
        account.edit().clear().commit();

        // A relative registers, logs in on another phone and joins with the elder's code.
        assertTrue(signIn("/api/register", new JSONObject().put("phone", "13800000002").put("password", "pw2").put("name", "小王")).ok);
        account.edit().clear().commit();
        assertTrue(signIn("/api/login", new JSONObject().put("phone", "13800000002").put("password", "pw2")).ok);
        assertTrue(AccountApi.postJson(context, "/api/family/join", new JSONObject().put("code", code).put("role", "family"), true).ok);
        ApiResult me = (ApiResult) new FamilyApiRequest(context, null, 2).invokeSuspend(z7.n_2.a);
        assertTrue(me.ok);
        assertEquals(family, account.getString("family_id", ""));
        assertEquals("family", account.getString("role", ""));
        assertEquals("CANE01", me.data.getJSONArray("devices").getJSONObject(0).getString("device_id"));

        // The cane reports a fall without a token; the relative sees it and marks how it was handled.
        ApiResult report = AccountApi.reportAlarm(context, "CANE01", "fall", 31.2, 121.5);
        new AlarmUpdateTask(report.data.getLong("id"), context, "已打电话").run();
        ApiResult seen = (ApiResult) new FamilyApiRequest(context, null, 0).invokeSuspend(z7.n_2.a);
        JSONObject alarm = seen.data.getJSONArray("alarms").getJSONObject(0);
        assertEquals(1, seen.data.getJSONObject("stats").getInt("total"));
        assertEquals("fall", alarm.getString("type"));
        assertEquals("已打电话", alarm.getString("how"));
    }

    /** The cane's battery as the family's account last heard it. */
    private int reportedBattery() throws Exception {
        ApiResult me = (ApiResult) new FamilyApiRequest(context, null, 2).invokeSuspend(z7.n_2.a);
        return me.data.getJSONArray("devices").getJSONObject(0).optInt("battery", -1);
    }

    @Test
    public void theGuardsScreenReportsTheCanesStateEveryMinuteWhileItIsUp() throws Exception {
        assertTrue(signIn("/api/register", new JSONObject().put("phone", "13800000003").put("password", "pw3").put("name", "李爷爷")).ok);
        // The guard takes the cane's battery frame before the screen is opened; the screen's resume keeps it.
        ServiceController<CaneBridgeService> guard = Robolectric.buildService(CaneBridgeService.class).create();
        guard.get().handleEvent(5, 60);
        guard.destroy();
        CaneAudioSink.saveBinding(context, "CANE03", "AA:BB:CC:DD:EE:03");
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        await(() -> { try { return reportedBattery() == 60; } catch (Exception e) { return false; } });
        // Nothing once the screen is left.
        screen.pause();
        SettingsStore.battery.setValue(40);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
        Thread.sleep(500);
        assertEquals(60, reportedBattery());
        screen.stop().destroy();
    }
}
