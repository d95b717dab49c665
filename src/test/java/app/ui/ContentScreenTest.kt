/*
 * Renders ModeScreen in family mode and checks the listening page. It must show its title, the 广播
 * category head, two stations and one station's subtitle, with the head placed before its station.
 */
package app.ui

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import com.fennevia.norvonia.ComposeScreen
import com.fennevia.norvonia.core.AlarmMode
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The content route (听点东西): the stations under their category's head. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentScreenTest {
    @Test
    fun listsTheStationsByCategory() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent { ModeScreen(AlarmMode.FAMILY, n8.a_2 { z7.n_2.a }) }

        val texts = ComposeScreen.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("听点东西", "广播", "中国之声", "新闻多，常开着听", "经济之声")))
        // Only the head's position before the station is checked, through their indexes in the
        // text list.
        assertTrue(texts.toString(), texts.indexOf("广播") < texts.indexOf("中国之声"))
        controller.pause().stop().destroy()
    }
}
