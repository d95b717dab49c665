/*
 * Two Robolectric tests of Compose pages. The first puts a proxy CaneEngine in EngineSlot.engine
 * that reports every capability, is ready and records the name of every other method it is asked
 * to run. It hosts Screens.AboutContent in a bare ComponentActivity, taps rows through
 * ComposeScreen, and compares the recorded calls and toasts. The second starts a VoiceBackend,
 * opens ShellActivity, reaches the page by tapping "我的" and "拐杖的全部功能", and checks the voice
 * section: saving the key, refreshing the voice list with a chosen voice, and a preview that plays
 * and is released.
 */
package screens

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.callbacks.PendingPageHolder
import app.navigation.DialogHelper
import app.voice2.PromptCache
import com.fennevia.norvonia.ComposeScreen
import com.fennevia.norvonia.content.NowPlaying
import com.fennevia.norvonia.MainThread.await
import com.fennevia.norvonia.core.ShellBridge
import com.fennevia.norvonia.ui.ShellActivity
import com.fennevia.norvonia.voice.VoicePrefs
import com.fennevia.norvonia.core.CaneEngine
import com.fennevia.norvonia.core.Capabilities
import com.fennevia.norvonia.core.Idle
import engine.EngineSlot
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import player.PlayerHosts
import voice.VoiceBackend

/**
 * The "engine" route page: its rows come from ButtonTestScreenContent and HomeScreenLambda, and a tap runs the engine's
 * command and reports it; 搜评书 searches what is typed.
 */
@RunWith(RobolectricTestRunner::class)
class EnginePageTest {
    @Test
    fun engineRowsShowAndATapRunsTheCommand() {
        val calls = mutableListOf<String>()
        // Takes the first Capabilities constructor with 25 parameters and passes true for each, so
        // every capability is on. This works only while each of those parameters accepts a
        // Boolean.
        val all = Capabilities::class.java.constructors.first { it.parameterCount == 25 }.newInstance(*Array<Any>(25) { true }) as Capabilities
        // Without the equals and hashCode cases, those calls would be recorded and answered with
        // Idle.instance where a boolean or int is due, which throws ClassCastException. Every
        // unmatched name, toString included, is appended to calls.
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
        // Only one row has been tapped, so stopAll must be the only call.
        assertEquals(listOf("stopAll"), calls)
        assertEquals("好了", ShadowToast.getTextOfLatestToast())
        ComposeScreen.click("下一回")
        ComposeScreen.click("搜评书")
        ComposeScreen.type("白眉大侠")
        ComposeScreen.click("搜")
        // Calls keep tap order. Opening the search with 搜评书 records nothing, and 搜 runs
        // searchAndPlayStory with the typed title.
        assertEquals(listOf("stopAll", "nextEpisode", "searchAndPlayStory"), calls)
        assertTrue(ComposeScreen.texts().contains("现在搜的是「白眉大侠」"))
    }

    /**
     * The qualifier gives the device a 2400dp-tall screen.
     */
    @Test
    @Config(qualifiers = "h2400dp")
    fun theVoiceSectionSavesTheKeyListsVoicesAndPlaysAPreviewToItsEnd() {
        val backend = VoiceBackend.start()
        System.setProperty("norvonia.voice.url", backend.url())
        PlayerHosts.register()
        // A track or page an earlier test left would open first.
        NowPlaying.track.value = null
        PendingPageHolder.pendingPage.value = null
        val controller = Robolectric.buildActivity(ShellActivity::class.java).setup()
        try {
            val shell = controller.get()
            ComposeScreen.click("我的")
            ComposeScreen.click("拐杖的全部功能")
            val texts = ComposeScreen.texts()
            assertTrue(texts.containsAll(listOf("刷新音色", "试听当前音色", "保存 API Key", "App 直连 Qwen")))
            // Nothing defines voice cloning, a local server scan or the local assistant's settings.
            assertFalse(texts.any { it in listOf("克隆音色", "扫本地服务", "保存助手设置") })
            ComposeScreen.click("保存 API Key")
            ComposeScreen.type("sk-engine-page")
            ComposeScreen.click("保存")
            // The key is stored under "dashscope_key" in the "norvonia_prefs" preferences.
            assertEquals("sk-engine-page", shell.getSharedPreferences("norvonia_prefs", 0).getString("dashscope_key", ""))
            assertEquals("API Key 已保存", ShadowToast.getTextOfLatestToast())

            // Another voice: the list marks it and the spoken prompts are fetched in it.
            VoicePrefs.set(shell, "阿婆")
            ComposeScreen.click("刷新音色")
            // The refresh counts as done only when the status has counted the voices and
            // PromptCache reports complete for the shell's current key.
            await { ShellBridge.getTextField("statusView").startsWith("音色列表 3 个") && PromptCache.isComplete(shell, PromptCache.cacheKey(shell)) }
            assertEquals("音色列表 3 个：小波、老周、阿婆（当前）", ShellBridge.getTextField("statusView"))
            DialogHelper.refresh()
            ComposeScreen.click("试听当前音色")
            await { DialogHelper.currentPlayer?.isPlaying == true }
            // idleMainLooper advances the main looper's clock by ten seconds and runs what falls
            // due. A preview shorter than that finishes, and the player is cleared.
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
            assertNull(DialogHelper.currentPlayer)
        } finally {
            controller.pause().stop().destroy()
            System.clearProperty("norvonia.voice.url")
            backend.stop()
        }
    }
}
