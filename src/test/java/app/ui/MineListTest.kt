package app.ui

import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import app.callbacks.NavCallbacks
import com.fennevia.norvonia.ComposeScreen
import com.fennevia.norvonia.core.CaneSnapshot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The "mine" route's list (CaneSettingsContent): the family row and the guard rows; 对话记录 opens the log, 暂停守护 asks first, then asks the shell to pause guarding. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class MineListTest {
    @Test
    fun mineListShowsTheRowsAndPausesGuarding() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val opened = mutableListOf<String>()
        val nav = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NavCallbacks::class.java)) { _, m, _ -> opened += m.name; null } as NavCallbacks
        val snapshot = CaneSnapshot("ab12", "小波拐杖", true, false, "", 80, "13800000000", 0L, true, false, "family", 0, 5)
        activity.setContentView(ComposeView(activity).apply { setContent { FamilyNameSection(nav, snapshot, n8.a_2 { opened += "chat"; z7.n_2.a }) } })
        val texts = ComposeScreen.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("我的", "家人", "连上之后，摔倒时他们手机上也会响", "让家里人也能看到", "对话记录", "紧急联系人", "暂停守护")))
        ComposeScreen.click("对话记录")
        assertEquals(listOf("chat"), opened)
        ComposeScreen.click("暂停守护")
        ComposeScreen.click("暂停 4 小时")
        // DeferredAction 7: the dialog closes and openVoiceTone (the shells pause guarding there) runs.
        assertEquals(listOf("chat", "openVoiceTone"), opened)
        assertTrue("暂停 4 小时" !in ComposeScreen.texts())
        controller.pause().stop().destroy()
    }
}
