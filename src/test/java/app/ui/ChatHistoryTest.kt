/*
 * Renders ChatHistory with two turns one minute apart and checks several texts: the day heading,
 * each turn's words and the load-older row. It also checks that the tag for phone-handled turns
 * appears once, on the turn whose source is local. Clicking the load-older row must call the
 * supplied callback exactly once.
 */
package app.ui

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import com.fennevia.norvonia.ComposeScreen
import com.fennevia.norvonia.core.AlarmMode
import com.fennevia.norvonia.core.ChatLog
import com.fennevia.norvonia.core.Turn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The chat route: the day's head, each turn's words and the phone-handled tag, and the way to older turns. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatHistoryTest {
    @Test
    fun listsTheTurnsAndLoadsOlderOnes() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val now = System.currentTimeMillis()
        // The last field is local for the first turn and cloud for the second, so only the first
        // should carry the 本机直接办的 tag.
        val turns = listOf(Turn("现在几点", "下午三点", now - 60_000L, "local"), Turn("放个电台", "好的", now, "cloud"))
        // Counts how often the load-older callback runs.
        var older = 0
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent { ChatHistory(turns, AlarmMode.ELDER, n8.a_2 { z7.n_2.a }, 10, true, n8.a_2 { older++; z7.n_2.a }) }

        val texts = ComposeScreen.texts()
        // The heading is built with ChatLog.dayFormat from the first turn's time, so the test
        // follows whatever pattern that formatter holds.
        val day = ChatLog.dayFormat.format(java.util.Date(now - 60_000L))
        assertTrue(texts.toString(), texts.containsAll(listOf("加载更早的记录", day, "现在几点", "下午三点", "本机直接办的", "放个电台", "好的")))
        // A count of one proves the cloud turn got no tag.
        assertEquals(texts.toString(), 1, texts.count { it == "本机直接办的" })
        ComposeScreen.click("加载更早的记录")
        assertEquals(1, older)
        controller.pause().stop().destroy()
    }
}
