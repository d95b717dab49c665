/*
 * Seeds a fresh AccountServer with a registered user, a device state and an SOS report, and adds
 * one fall entry to the phone's own AlarmLog. It then renders the help screen and checks that the
 * server's alarm and the local one both show under their own headings. Clearing the list after
 * confirmation removes only the local entries. The server's SOS row stays, the local section shows
 * its empty text, and AlarmLog.load returns an empty list.
 */
package app.ui

import account.AccountServer
import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import app.account.AccountApi
import com.fennevia.norvonia.ComposeScreen
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The alarm-history route: the family's alarms from the server and this phone's own, and clearing this phone's. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlarmHistoryScreenTest {
    private lateinit var server: AccountServer

    @Before
    fun start() {
        server = AccountServer.start()
        System.setProperty("norvonia.api.url", server.url())
    }

    @After
    fun stop() {
        System.clearProperty("norvonia.api.url")
        server.stop()
    }

    @Test
    fun listsBothAlarmsAndClearsThisPhones() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val form = JSONObject().put("phone", "13800000011").put("password", "pw11").put("name", "李爷爷")
        // Registers and stores the returned session on this activity, so the calls that follow are
        // made as this user.
        AccountApi.saveSession(activity, AccountApi.postJson(activity, "/api/register", form, false).data)
        // Marks cane-1 as online; the alarm report below names the same device_id.
        AccountApi.postJson(activity, "/api/device/state", JSONObject().put("device_id", "cane-1").put("online", true), true)
        AccountApi.postJson(activity, "/api/alarm/report", JSONObject().put("device_id", "cane-1").put("type", "sos"), false)
        // Adds a fall entry with the text 没人理 to the local log, passing null for the last two
        // arguments.
        alarm.AlarmLog.addEntry(activity, "fall", "没人理", null, null)

        val view = ComposeView(activity)
        activity.setContentView(view)
        val none = n8.a_2 { z7.n_2.a }
        view.setContent { screens.Screens.HelpContent(none, s0.o_2.of(currentComposer), 0) }
        // These are the two section heads, the SOS entry's label, and the fall entry's label and
        // text.
        val expected = listOf("报警记录", "家里人看到的", "按了求救", "这台手机上的", "可能摔倒了", "没人理")
        // The server rows arrive asynchronously, so this polls up to 100 times at 50 ms (about 5
        // s). The assertion that follows prints the texts it saw if they never appear.
        for (i in 0 until 100) {
            if (ComposeScreen.texts().containsAll(expected)) break
            Thread.sleep(50)
        }
        assertTrue(ComposeScreen.texts().toString(), ComposeScreen.texts().containsAll(expected))

        // Clearing asks for confirmation first; only the second click empties the log.
        ComposeScreen.click("清空")
        assertTrue(ComposeScreen.texts().contains("清掉所有记录？"))
        ComposeScreen.click("清掉")
        val texts = ComposeScreen.texts()
        assertFalse(texts.toString(), "可能摔倒了" in texts)
        // The server's SOS row survives the clear, while the local section shows its empty-state
        // text.
        assertTrue(texts.toString(), texts.containsAll(listOf("按了求救", "还没有响过")))
        assertTrue(alarm.AlarmLog.load(activity).isEmpty())
        // Runs the activity through pause, stop and destroy so it ends with the test.
        controller.pause().stop().destroy()
    }
}
