/*
 * Renders the reminders screen twice in one activity. The first render has no reminder stored and
 * checks the delay note, the empty text and the voice example. The second comes after
 * NorvoNiaHelpers.scheduleReminder stores one ten minutes ahead and checks that the reminder
 * replaces the empty text. Each render puts in a new ComposeView, so the second list is built
 * afresh from what is stored.
 */
package app.ui

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import app.norvonia.support.NorvoNiaHelpers
import com.fennevia.norvonia.ComposeScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The reminders route: with none stored it says so and how to set one by voice; a stored reminder shows instead. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemindersScreenTest {
    @Test
    fun emptyPageExplainsAndAStoredReminderShows() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val none = n8.a_2 { z7.n_2.a }
        activity.setContentView(ComposeView(activity).apply { setContent { screens.Screens.LocationContent(none, s0.o_2.of(currentComposer), 0) } })
        val empty = ComposeScreen.texts()
        // The example sentence is expected with its 「」 quote marks as part of the text.
        assertTrue(empty.toString(), empty.containsAll(listOf("提醒可能会晚几分钟", "还没有提醒", "怎么用嘴设", "「八点提醒我吃药」")))
        // Robolectric's AlarmManager allows no exact alarms: the card's 去打开 opens their setting.
        ComposeScreen.click("去打开")
        // nextStartedActivity takes the intent the click launched. Its action must be the
        // platform's exact-alarm settings request.
        assertEquals("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", shadowOf(activity).nextStartedActivity.action)

        // 600,000 ms puts the reminder ten minutes after now, with 关火 as its text.
        NorvoNiaHelpers.scheduleReminder(activity, System.currentTimeMillis() + 600_000L, "关火", false)
        activity.setContentView(ComposeView(activity).apply { setContent { screens.Screens.LocationContent(none, s0.o_2.of(currentComposer), 0) } })
        val listed = ComposeScreen.texts()
        assertTrue(listed.toString(), listed.contains("关火"))
        // The empty-state text must be gone once a reminder exists.
        assertFalse(listed.contains("还没有提醒"))
        controller.pause().stop().destroy()
    }
}
