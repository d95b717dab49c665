/*
 * Drives AccountApi against a MockWebServer whose base URL is passed in through a system property
 * and read back by the code under test. One test posts a login form, checks the exact method, path
 * and JSON body that went out, then saves the reply as the session and reads the token, family and
 * role back from the account preferences. The other queues a 401 and a 502 with an HTML body, then
 * checks that the stored account is wiped and that each failure carries its user-facing reason.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccountApiTest {
    private final MockWebServer server = new MockWebServer();
    private Context context;
    private SharedPreferences account;

    @Before
    public void start() throws Exception {
        server.start();
        // The trailing slash is cut so that request paths, which start with a slash, join without
        // doubling it: a server URL ending in "/" becomes the bare host and port, and "/api/login"
        // is appended to that.
        System.setProperty("norvonia.api.url", server.url("").toString().replaceAll("/$", ""));
        context = RuntimeEnvironment.getApplication();
        account = context.getSharedPreferences("norvonia_account", 0);
    }

    @After
    public void stop() throws Exception {
        System.clearProperty("norvonia.api.url");
        server.shutdown();
    }

    @Test
    public void loginPostsJsonAndTheSessionKeepsTokenFamilyAndRole() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"ok\":true,\"token\":\"t-1\","
                + "\"user\":{\"user_id\":\"u2\",\"phone\":\"138\",\"name\":\"小李\"},"
                + "\"family\":{\"family_id\":\"f9\",\"name\":\"李家\",\"invite_code\":\"ABC123\"},"
                + "\"members\":[{\"user_id\":\"u1\",\"role\":\"elder\"},{\"user_id\":\"u2\",\"role\":\"guardian\"}]}"));

        ApiResult result = AccountApi.postJson(context, "/api/login",
                new JSONObject().put("phone", "138"), false);
        // The role stored is the one in the members entry whose user_id matches the user's own:
        // the user here is u2, so guardian is kept rather than u1's elder.
        AccountApi.saveSession(context, result.data);

        RecordedRequest request = server.takeRequest();
        assertEquals("POST /api/login", request.getMethod() + " " + request.getPath());
        assertEquals("{\"phone\":\"138\"}", request.getBody().readUtf8());
        assertTrue(result.ok);
        assertTrue(AccountApi.isLoggedIn(context));
        assertEquals("f9", account.getString("family_id", null));
        assertEquals("guardian", account.getString("role", null));
    }

    @Test
    public void unauthorizedReplyClearsTheStoredAccountAndNonJsonIsAServiceError() throws Exception {
        account.edit().putString("token", "old").putString("family_id", "f9").commit();
        server.enqueue(new MockResponse().setResponseCode(401).setBody("{\"ok\":false,\"reason\":\"\"}"));
        server.enqueue(new MockResponse().setResponseCode(502).setBody("<html>bad gateway</html>"));

        ApiResult expired = AccountApi.get(context, "/api/family");
        ApiResult broken = AccountApi.get(context, "/api/alarms");

        // Requests are taken in the order they were sent. The first carried the stored token, and
        // the second has no header because the 401 had already cleared it.
        assertEquals("Bearer old", server.takeRequest().getHeader("Authorization"));
        assertEquals(null, server.takeRequest().getHeader("Authorization"));
        assertFalse(expired.ok);
        assertEquals("没成功，再试一次", expired.reason);
        assertFalse(account.contains("family_id"));
        assertEquals("服务暂时用不了，过一会儿再试", broken.reason);
    }
}
