package screens

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.norvonia.support.NorvoNiaHelpers
import com.fennevia.norvonia.ComposeScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The "reminders" route page: "加一个" opens the editor ("取消" closes it), a time it can't read is said, "加上" stores the reminder and lists it,
 * and a phone that may ring it late is asked for exact alarms.
 */
@RunWith(RobolectricTestRunner::class)
class RemindersPageTest {
    @Test
    fun addingAReminderStoresAndListsIt() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent { Screens.LocationContent(n8.a_2 { z7.n_2.a }, s0.o_2.of(currentComposer), 0) }
        ComposeScreen.click("加一个")
        ComposeScreen.click("取消")
        assertFalse(ComposeScreen.texts().contains("加上"))
        ComposeScreen.click("加一个")
        ComposeScreen.type("吃药", 0)
        ComposeScreen.type("明天", 1)
        ComposeScreen.click("加上")
        assertTrue(ComposeScreen.texts().any { it.startsWith("没听懂什么时候") })
        ComposeScreen.type("十分钟后", 1)
        ComposeScreen.click("加上")
        assertEquals(listOf("吃药"), NorvoNiaHelpers.loadReminders(activity).map { it.text })
        // Robolectric's AlarmManager does not allow exact alarms, so the page asks for them; "先这样" leaves it.
        assertTrue(ComposeScreen.texts().contains("要不要让它一分不差？"))
        ComposeScreen.click("先这样")
        val shown = ComposeScreen.texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("接下来的", "吃药")))
        controller.pause().stop().destroy()
    }
}
