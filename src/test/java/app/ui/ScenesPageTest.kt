/*
 * Renders VibrationModeSelector with a null-returning NavCallbacks proxy and a snapshot set to
 * both. It checks the order of the page's heads and items, including the current-mode line 震动 +
 * 响铃. The screen's texts are filtered down to the expected labels and compared as a list. A
 * missing label, an extra copy or a changed order each fails the test.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import app.callbacks.NavCallbacks
import com.fennevia.norvonia.ComposeScreen
import com.fennevia.norvonia.core.CaneSnapshot
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The "scenes" route: the first commit's items in their entrance order, 场景与提醒, 报警方式, 快捷场景 and its safety panel, 即将接入 and its card. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class ScenesPageTest {
    @Test
    fun showsTheFirstCommitItemsInOrder() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val nav = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NavCallbacks::class.java)) { _, _, _ -> null } as NavCallbacks
        val snapshot = CaneSnapshot("", "", false, false, "", null, "", 0L, true, true, "both", 0, 0)
        activity.setContentView(ComposeView(activity).apply { setContent { VibrationModeSelector(nav, snapshot) } })
        // Each label must show once and in this order; any other text on the page is ignored.
        val heads = listOf("场景与提醒", "报警方式", "当前：震动 + 响铃", "快捷场景", "我在外面", "报警自检", "摔倒确认自检", "定时提醒", "即将接入", "离家提醒", "夜间起夜模式")
        assertEquals(heads, ComposeScreen.texts().filter { it in heads })
        controller.pause().stop().destroy()
    }
}
