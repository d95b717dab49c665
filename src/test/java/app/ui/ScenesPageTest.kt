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

/** The "scenes" route: the first commit's heads (场景与提醒, 快捷场景, 即将接入 and its card) around the quick scenes, which open their pages. */
@RunWith(RobolectricTestRunner::class)
class ScenesPageTest {
    @Test
    fun headsShowAndAQuickSceneOpensItsPage() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val opened = mutableListOf<String>()
        val nav = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NavCallbacks::class.java)) { _, method, _ ->
            opened += method.name
            null
        } as NavCallbacks
        val snapshot = CaneSnapshot("", "", false, false, "", null, "", 0L, true, true, "family", 0, 0)
        activity.setContentView(ComposeView(activity).apply { setContent { VibrationModeSelector(nav, snapshot) } })
        val texts = ComposeScreen.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("场景与提醒", "快捷场景", "定时提醒", "即将接入", "离家提醒", "夜间起夜模式")))
        ComposeScreen.click("定时提醒")
        assertEquals(listOf("openReminders"), opened)
        controller.pause().stop().destroy()
    }
}
