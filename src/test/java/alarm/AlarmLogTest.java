/*
 * Tests the local alarm log and its link to the cloud copy under Robolectric. Before each test, an
 * AccountServer is started and norvonia.api.url is pointed at it. Afterwards the property is
 * cleared and the server stopped, so tests do not share a server.
 */
package alarm;

import static org.junit.Assert.assertEquals;

import account.AccountServer;

import android.content.Context;

import app.account.AccountApi;
import app.ui.FamilyApiRequest;
import app.account.ApiResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The local alarm history: newest first, at most 100, and a handling change reaches the cloud copy. */
@RunWith(RobolectricTestRunner.class)
public class AlarmLogTest {
    private AccountServer server;
    private Context context;

    @Before
    public void start() throws Exception {
        server = AccountServer.start();
        // This is set before any AccountApi call in the tests, so their requests go to the local
        // server.
        System.setProperty("norvonia.api.url", server.url());
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void stop() {
        System.clearProperty("norvonia.api.url");
        server.stop();
    }

    @Test
    public void addKeepsNewestHundredFirstAndResolveMarksTheEntry() {
        List<AlarmEntry> old = new ArrayList<>();
        // Fills the log with 100 entries, o0 to o99, timed 1000 to 1099; adding one more makes
        // 101, so one entry must be dropped.
        for (int i = 0; i < 100; i++) old.add(new AlarmEntry("o" + i, 1000L + i, "sos", "还没处理", null, null, null));
        AlarmLog.save(context, old);
        String id = AlarmLog.addEntry(context, "fall", "还没处理", 31.2, 121.5);
        AlarmLog.resolve(context, id, "点了我没事（误报）");

        List<AlarmEntry> log = AlarmLog.load(context);
        // The new entry leads, o99 follows and o1 is last, so the dropped entry is o0, the oldest.
        // The lng of 121.5 shows that addEntry's last argument is stored as longitude.
        assertEquals(100, log.size());
        assertEquals(id, log.get(0).id);
        assertEquals("点了我没事（误报）", log.get(0).handling);
        assertEquals(Double.valueOf(121.5), log.get(0).lng);
        assertEquals("o99", log.get(1).id);
        assertEquals("o1", log.get(99).id);
    }

    @Test
    public void resolvingAnEntryWithACloudIdUpdatesTheServer() throws Exception {
        ApiResult signedIn = AccountApi.postJson(context, "/api/register",
                new JSONObject().put("phone", "13800000003").put("password", "pw").put("name", "李爷爷"), false);
        AccountApi.saveSession(context, signedIn.data);
        AccountApi.reportDeviceState(context, "CANE02", 70, true, 31.2, 121.5);
        String id = AlarmLog.addEntry(context, "fall", "还没处理", 31.2, 121.5);
        // Ties the cloud alarm's id from reportAlarm to the local entry, so resolve has a cloud
        // copy to update.
        AlarmLog.updateHandling(AccountApi.reportAlarm(context, "CANE02", "fall", 31.2, 121.5).data.getLong("id"), context, id);

        AlarmLog.resolve(context, id, "自动打了电话");

        String how = "";
        // The server copy may change after resolve returns, so the test polls up to 50 times at
        // 100 ms intervals, about five seconds in all, reading the first alarm's how field.
        for (int i = 0; i < 50 && !"自动打了电话".equals(how); i++) {
            Thread.sleep(100);
            ApiResult seen = (ApiResult) new FamilyApiRequest(context, null, 0).invokeSuspend(z7.n_2.a);
            how = seen.data.getJSONArray("alarms").getJSONObject(0).getString("how");
        }
        assertEquals("自动打了电话", how);
    }
}
