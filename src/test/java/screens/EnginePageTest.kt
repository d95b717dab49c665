package screens

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import com.fennevia.norvonia.ComposeScreen
import com.fennevia.norvonia.core.CaneEngine
import com.fennevia.norvonia.core.Capabilities
import com.fennevia.norvonia.core.Idle
import engine.EngineSlot
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The "engine" route page: its rows come from ButtonTestScreenContent and HomeScreenLambda, and a tap runs the engine's
 * command and reports it; 搜评书 searches what is typed.
 */
@RunWith(RobolectricTestRunner::class)
class EnginePageTest {
    @Test
    fun engineRowsShowAndATapRunsTheCommand() {
        val calls = mutableListOf<String>()
        val all = Capabilities::class.java.constructors.first { it.parameterCount == 25 }.newInstance(*Array<Any>(25) { true }) as Capabilities
        EngineSlot.engine = Proxy.newProxyInstance(CaneEngine::class.java.classLoader, arrayOf(CaneEngine::class.java)) { proxy, method, args ->
            when (method.name) {
                "equals" -> proxy === args[0]
                "hashCode" -> System.identityHashCode(proxy)
                "capabilities" -> all
                "isReady" -> true
                "state" -> com.fennevia.norvonia.core.EngineState()
                else -> { calls += method.name; Idle.instance }
            }
        } as CaneEngine
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { Screens.AboutContent(n8.a_2 { z7.n_2.a }, s0.o_2.of(currentComposer), 0) }
        assertTrue(ComposeScreen.texts().containsAll(listOf("连接拐杖", "停下", "呼救", "播放测试音", "校准传感器")))
        ComposeScreen.click("停下")
        assertEquals(listOf("stopAll"), calls)
        assertEquals("好了", ShadowToast.getTextOfLatestToast())
        ComposeScreen.click("下一回")
        ComposeScreen.click("搜评书")
        ComposeScreen.type("白眉大侠")
        ComposeScreen.click("搜")
        assertEquals(listOf("stopAll", "nextEpisode", "searchAndPlayStory"), calls)
        assertTrue(ComposeScreen.texts().contains("现在搜的是「白眉大侠」"))
    }
}
