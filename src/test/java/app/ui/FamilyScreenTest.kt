package app.ui

import account.AccountServer
import android.content.ClipboardManager
import app.account.AccountApi
import app.callbacks.PendingPageHolder
import com.fennevia.norvonia.ComposeScreen
import com.fennevia.norvonia.ui.ShellActivity
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The family page as a logged-in user reaches it from 我的: the family's code (复制 copies it alone, 换一个 asks the
 * server for another), its members, the install guide to copy, joining another family by its code, and logging out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class FamilyScreenTest {
    private lateinit var server: AccountServer
    private lateinit var controller: ActivityController<ShellActivity>
    private val app = RuntimeEnvironment.getApplication()
    private val account = app.getSharedPreferences("norvonia_account", 0)

    @Before
    fun start() {
        server = AccountServer.start()
        System.setProperty("norvonia.api.url", server.url())
    }

    @After
    fun stop() {
        controller.pause().stop().destroy()
        System.clearProperty("norvonia.api.url")
        server.stop()
    }

    private fun register(phone: String, name: String): JSONObject =
        AccountApi.postJson(app, "/api/register", JSONObject().put("phone", phone).put("password", "pw").put("name", name), false).data!!

    /** Waits (the server answers off the main thread) until the screen shows [text]. */
    private fun await(text: String): List<String> {
        for (i in 0 until 100) {
            if (text in ComposeScreen.texts()) break
            Thread.sleep(50)
        }
        return ComposeScreen.texts().also { assertTrue(it.toString(), text in it) }
    }

    /** Logs in as 王奶奶 (her own family) and opens the family page from 我的. */
    private fun familyPage(): String {
        AccountApi.saveSession(app, register("13800000007", "王奶奶"))
        // A page an earlier test asked for without a screen to open it would open first.
        PendingPageHolder.pendingPage.value = null
        controller = Robolectric.buildActivity(ShellActivity::class.java).setup()
        ComposeScreen.click("我的")
        ComposeScreen.click("王奶奶的家")
        return account.getString("invite_code", "")!!.also { await(it) }
    }

    private fun clipboard() = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun codeRowCopiesRenewsAndTeachesTheInstall() {
        val code = familyPage()
        assertTrue(ComposeScreen.texts().containsAll(listOf("家里的人", "王奶奶", "我")))
        ComposeScreen.click("复制")
        assertEquals(code, clipboard())
        ComposeScreen.click("换一个")
        for (i in 0 until 100) if (account.getString("invite_code", "") == code) Thread.sleep(50)
        val renewed = account.getString("invite_code", "")!!
        assertNotEquals(code, renewed)
        await(renewed)
        ComposeScreen.click("教家里人装")
        ComposeScreen.click("复制这段话")
        assertTrue(clipboard().contains("邀请码 $renewed"))
    }

    @Test
    fun anotherFamilysCodeJoinsIt() {
        val other = register("13800000008", "李爷爷").getJSONObject("family").getString("invite_code")
        familyPage()
        ComposeScreen.click("用邀请码加另一个家")
        ComposeScreen.type(other)
        ComposeScreen.click("加进去")
        await("李爷爷的家")
    }

    @Test
    fun logoutEndsTheSessionOnTheServer() {
        familyPage()
        val token = account.getString("token", "")
        ComposeScreen.click("退出登录")
        ComposeScreen.click("退出")
        await("让家里人也能看到")
        var status = 0
        for (i in 0 until 100) {
            val me = URL(server.url() + "/api/me").openConnection() as HttpURLConnection
            me.setRequestProperty("Authorization", "Bearer $token")
            status = me.responseCode
            if (status == 401) break
            Thread.sleep(50)
        }
        assertEquals(401, status)
    }
}
