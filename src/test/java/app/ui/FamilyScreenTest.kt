package app.ui

import account.AccountServer
import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import app.account.AccountApi
import com.fennevia.norvonia.ComposeScreen
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The family route: the family's invite code and its members as the server has them, the user's own row tagged 我; 复制这段话 copies the install guide with the code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FamilyScreenTest {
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
    fun familyPageListsTheMembers() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val form = JSONObject().put("phone", "13800000007").put("password", "pw7").put("name", "王奶奶")
        val result = AccountApi.postJson(activity, "/api/register", form, false)
        AccountApi.saveSession(activity, result.data)
        val code = activity.getSharedPreferences("norvonia_account", 0).getString("invite_code", "")

        val view = ComposeView(activity)
        activity.setContentView(view)
        val none = n8.a_2 { z7.n_2.a }
        view.setContent { screens.Screens.DeviceContent(none, none, s0.o_2.of(currentComposer), 0) }
        for (i in 0 until 100) {
            ComposeScreen.idle()
            if (ComposeScreen.texts().containsAll(listOf("邀请码 $code", "王奶奶", "我"))) break
            Thread.sleep(50)
        }
        val texts = ComposeScreen.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("邀请码 $code", "王奶奶", "我")))
        ComposeScreen.click("复制这段话")
        val clipboard = activity.getSystemService(android.content.ClipboardManager::class.java)
        assertTrue(clipboard!!.primaryClip!!.getItemAt(0).text.toString().contains("邀请码 $code"))
    }
}
