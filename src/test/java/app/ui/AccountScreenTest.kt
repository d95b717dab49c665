/*
 * Drives the settings screen in a Robolectric activity against a local AccountServer that is
 * started before each test and stopped after it. The user opens registration, fills the three
 * fields and submits. The test then waits for the signed-in view and checks the saved session. The
 * server's address reaches the app through the norvonia.api.url system property, which is cleared
 * again after each test.
 */
package app.ui

import account.AccountServer
import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import com.fennevia.norvonia.ComposeScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The account route: a first-time user registers through the first commit's form and is signed in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountScreenTest {
    /**
     * Assigned in start() before each test and used by stop() after it.
     */
    private lateinit var server: AccountServer

    @Before
    fun start() {
        server = AccountServer.start()
        // Points the app's API calls at this test's server.
        System.setProperty("norvonia.api.url", server.url())
    }

    @After
    fun stop() {
        System.clearProperty("norvonia.api.url")
        server.stop()
    }

    @Test
    fun registeringSavesTheSessionAndShowsTheAccount() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        val none = n8.a_2 { z7.n_2.a }
        view.setContent { screens.Screens.SettingsContent(none, none, s0.o_2.of(currentComposer), 0) }
        // Before any click, the entry view must show the login label and the link to create an
        // account.
        assertTrue(ComposeScreen.texts().containsAll(listOf("登录", "第一次用？点这里建账号")))

        ComposeScreen.click("第一次用？点这里建账号")
        assertTrue(ComposeScreen.texts().contains("建一个账号"))
        // The second argument picks the text field on screen by position: phone, password, then
        // name.
        ComposeScreen.type("13800000009", 0)
        ComposeScreen.type("pw9", 1)
        ComposeScreen.type("李阿姨", 2)
        ComposeScreen.click("建好了，开始用")

        val account = activity.getSharedPreferences("norvonia_account", 0)
        // The reply arrives asynchronously. The loop idles Compose and polls up to 100 times, 50
        // ms apart (about 5 s), until the family label shows. The assertions below run even if it
        // never does.
        for (i in 0 until 100) {
            ComposeScreen.idle()
            if (ComposeScreen.texts().contains("家人")) break
            Thread.sleep(50)
        }
        // The token is only checked as non-empty, because the server chooses its value. The phone
        // must be stored exactly as typed.
        assertTrue(account.getString("token", "").orEmpty().isNotEmpty())
        assertEquals("13800000009", account.getString("phone", ""))
        assertTrue(ComposeScreen.texts().containsAll(listOf("李阿姨", "家人")))
    }
}
