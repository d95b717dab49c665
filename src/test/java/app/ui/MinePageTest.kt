/*
 * Renders FamilyNameSection with a snapshot of empty and false values and a navigation proxy that
 * ignores every call. It then checks that the about card shows the version label, the version
 * string, the privacy row and the about row.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import app.callbacks.NavCallbacks
import com.fennevia.norvonia.ComposeScreen
import com.fennevia.norvonia.core.CaneSnapshot
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The "mine" route ends with the about card: the installed version, the privacy note and what the assistant does. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class MinePageTest {
    @Test
    fun aboutCardShowsTheInstalledVersion() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        // A dynamic proxy implementing NavCallbacks whose every method returns null, so any
        // navigation the section starts does nothing.
        val nav = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NavCallbacks::class.java)) { _, _, _ -> null } as NavCallbacks
        // Built mostly from empty strings, false, zeros and a null, so the card must appear
        // without real device data.
        val snapshot = CaneSnapshot("", "", false, false, "", null, "", 0L, true, true, "family", 0, 0)
        activity.setContentView(ComposeView(activity).apply { setContent { FamilyNameSection(nav, snapshot, n8.a_2 { z7.n_2.a }) } })
        val texts = ComposeScreen.texts()
        // The version is matched as a literal, so this expectation must follow the app's version
        // name.
        assertTrue(texts.toString(), texts.containsAll(listOf("版本", "1.1.2-nav-tts-cache", "隐私说明", "关于小波")))
        controller.pause().stop().destroy()
    }
}
