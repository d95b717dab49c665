/*
 * Sends two realtime socket messages describing one set_volume function call to a
 * SessionSocketListener built over a QwenRealtimeSession, whose listener is a ConnectListener on
 * the bridge service's voice. The test then checks ShellBridge's volume and the latest toast.
 * ShellActivity is started and CaneBridgeService created before the listener is built, since it
 * takes service.voice, and both are torn down at the end.
 */
package listener;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.voice2.QwenRealtimeSession;
import app.voice2.SessionSocketListener;

import com.fennevia.norvonia.bridge.CaneBridgeService;
import com.fennevia.norvonia.core.SettingsStore;
import com.fennevia.norvonia.core.ShellBridge;
import com.fennevia.norvonia.ui.ShellActivity;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

/** A tool the realtime model calls in its reply is carried out as the same spoken command, once. */
@RunWith(RobolectricTestRunner.class)
public class RealtimeToolCallTest {
    @Test
    public void aToolCallInTheReplyIsCarriedOutOnce() {
        Application app = RuntimeEnvironment.getApplication();
        SettingsStore.prefs(app).edit().putString("voice_ws_url", "").apply();
        ActivityController<ShellActivity> shell = Robolectric.buildActivity(ShellActivity.class).create().start();
        ServiceController<CaneBridgeService> guard = Robolectric.buildService(CaneBridgeService.class).create();
        CaneBridgeService service = guard.get();
        SessionSocketListener socket = new SessionSocketListener(0, new QwenRealtimeSession("sk-test", new ConnectListener(service.voice)));
        // A dynamic proxy whose every method returns null is passed as the socket. The test never
        // calls it.
        h9.i0_2 webSocket = (h9.i0_2) Proxy.newProxyInstance(h9.i0_2.class.getClassLoader(), new Class<?>[]{h9.i0_2.class}, (p, m, a) -> null);
        // The service reports the call when its item is done and when its arguments are.
        String call = "\"name\":\"set_volume\",\"arguments\":\"{\\\"delta\\\":20}\",\"call_id\":\"call_7\"";
        // Both messages carry call_id "call_7" with arguments {"delta":20}. A volume of exactly 90
        // after both is what the test takes as one run rather than two.
        socket.onMessage(webSocket, "{\"type\":\"response.output_item.done\",\"item\":{\"type\":\"function_call\"," + call + "}}");
        socket.onMessage(webSocket, "{\"type\":\"response.function_call_arguments.done\"," + call + "}");
        // Idling the main looper runs whatever the messages posted to the main thread before the
        // results are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(90, ShellBridge.getVolume());
        assertEquals("好，声音调大了。", ShadowToast.getTextOfLatestToast());
        guard.destroy();
        shell.stop().destroy();
    }
}
