/*
 * Taps the shell's Compose controls by their labels and checks where each leads: a page's texts, a
 * started activity, a platform dialog, a stored preference, or the player and speech state.
 * shell() writes ui_mode, clears any pending page and builds a fully set-up ShellActivity, keeping
 * its controller for close() to tear down. Tests that fetch content point the app at local servers
 * through system properties, then clear the properties and stop the servers in finally.
 * Asynchronous results are awaited by stepping the main looper and sleeping in short rounds, up to
 * a fixed number of rounds.
 */
package com.fennevia.norvonia.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.callbacks.PendingPageHolder
import android.media.MediaPlayer
import android.speech.tts.TextToSpeech
import app.radio.ContentPlayer
import app.radio.PlayerState
import bili.BiliServer
import com.fennevia.norvonia.content.NowPlaying
import engine.EngineSlot
import forecast.WeatherServer
import java.util.concurrent.TimeUnit
import player.PlayerHosts
import com.fennevia.norvonia.ComposeScreen
import com.fennevia.norvonia.alarm.AlarmActivity
import com.fennevia.norvonia.core.SettingsStore
import com.fennevia.norvonia.voice.VoiceActivity
import com.fennevia.norvonia.voice.VoicePrefs
import voice.VoiceBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/**
 * The shell's controls as a user taps them: each label reaches its own action (the page shown, the activity
 * started, the dialog opened, the preference stored), through the callbacks the shell hands its screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h5000dp")
class ShellControlsTest {
    /**
     * The same norvonia_prefs file the app uses; mode 0 is MODE_PRIVATE.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("norvonia_prefs", 0)

    private var controller: ActivityController<ShellActivity>? = null

    private fun shell(mode: String): ShellActivity {
        // apply() updates the in-memory preferences at once, so the shell built next already sees
        // the mode.
        prefs.edit().putString("ui_mode", mode).apply()
        // A page an earlier test asked for without a screen to open it would open first.
        PendingPageHolder.pendingPage.value = null
        return Robolectric.buildActivity(ShellActivity::class.java).setup().also { controller = it }.get()
    }

    /** A shell left running would take the next page request (its screen follows the same stores). */
    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
    }

    /**
     * Collects TextView texts depth-first in child order; any other kind of view adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of the dialog the activity shows (a platform dialog, outside Compose). */
    private fun dialog(): List<String> = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { texts(it.window!!.decorView) }.orEmpty()

    @Test
    fun elderHomeButtonsOpenTheirPagesEveryTime() {
        val activity = shell("elder")
        // Run twice to show the page opens again after going back, not just the first time.
        for (time in 1..2) {
            ComposeScreen.click("听点东西")
            assertTrue(ComposeScreen.texts().containsAll(listOf("广播", "中国之声")))
            // Back once the page has come in (a back during its entrance leaves the graph on it).
            repeat(10) { ComposeScreen.idle() }
            activity.onBackPressedDispatcher.onBackPressed()
        }
        ComposeScreen.click("跟小波说话")
        assertEquals(VoiceActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        ComposeScreen.click("定时提醒")
        assertTrue(ComposeScreen.texts().contains("怎么用嘴设"))
    }

    @Test
    fun callingTheContactAsksForANumberFirst() {
        val activity = shell("elder")
        ComposeScreen.click("打给紧急联系人")
        // With no number stored, the call button opens the contact dialog and starts no activity.
        assertEquals(listOf("紧急联系人", "保存"), dialog().filter { it == "紧急联系人" || it == "保存" })
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        // With a number stored, the same button places the call directly.
        SettingsStore.setGuardianPhone(activity, "13900000000")
        ComposeScreen.click("打给紧急联系人")
        val call = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:13900000000", call.dataString)
    }

    @Test
    fun aStationTappedShowsWhatPlaysUntilStopped() {
        PlayerHosts.register()
        shell("elder")
        ComposeScreen.click("听点东西")
        ComposeScreen.click("中国之声")
        assertTrue(ComposeScreen.texts().containsAll(listOf("正在放", "中国之声")))
        // The next and previous controls move between stations while the player page stays up.
        ComposeScreen.click("下一首")
        assertTrue(ComposeScreen.texts().contains("经济之声"))
        ComposeScreen.click("上一首")
        assertTrue(ComposeScreen.texts().contains("中国之声"))
        ComposeScreen.click("停止")
        // Stop clears the station, and the home screen with its talk button is back.
        assertEquals(null, (ContentPlayer.state.value as PlayerState).station)
        assertTrue(ComposeScreen.texts().contains("跟小波说话"))
    }

    @Test
    fun anEpisodePausesResumesAndMovesOn() {
        val bili = BiliServer.start()
        System.setProperty("norvonia.bili.api.url", bili.url())
        System.setProperty("norvonia.bili.www.url", bili.url())
        PlayerHosts.register()
        try {
            val activity = shell("family")
            // The story is started through the engine directly rather than through the UI.
            EngineSlot.engine!!.searchAndPlayStory("白眉大侠")
            // Waits up to 250 rounds of 20 ms looper time plus 20 ms sleep, until the title ends
            // with the first episode's suffix.
            for (i in 0 until 250) if (NowPlaying.track.value?.title?.endsWith("第 1 回") != true) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); Thread.sleep(20) }
            // Read through a lambda, so each assertion sees the player field as it is at that
            // moment.
            val player = { ReflectionHelpers.getField<MediaPlayer>(activity, "player") }
            ComposeScreen.click("暂停")
            assertFalse(player().isPlaying)
            ComposeScreen.click("播放")
            assertTrue(player().isPlaying)
            ComposeScreen.click("下一首")
            // The same bounded wait, this time for the second episode after the next button.
            for (i in 0 until 250) if (NowPlaying.track.value?.title?.endsWith("第 2 回") != true) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); Thread.sleep(20) }
            assertTrue(ComposeScreen.texts().contains("单田芳评书《白眉大侠》全集 第 2 回"))
        } finally {
            System.clearProperty("norvonia.bili.api.url")
            System.clearProperty("norvonia.bili.www.url")
            bili.stop()
        }
    }

    @Test
    fun aVoicePickedIsStoredAndPreviewed() {
        val voices = VoiceBackend.start()
        System.setProperty("norvonia.voice.url", voices.url())
        try {
            val activity = shell("elder")
            ComposeScreen.click("我的")
            ComposeScreen.click("小波的声音")
            // The voice list comes from the backend, so the test waits up to 50 × 20 ms for it to
            // appear.
            for (i in 0 until 50) if ("阿婆" !in ComposeScreen.texts()) Thread.sleep(20)
            val texts = ComposeScreen.texts()
            val order = listOf("别的声音", "老周", "阿婆", "用默认的", "声音只在这台手机上生效。家里人各自的手机可以不一样。")
            // filter keeps screen order, so this checks which texts appear and also their order.
            assertEquals(order, texts.filter { it in order })
            ComposeScreen.click("老周")
            assertEquals("老周", VoicePrefs.get(activity))
            // generateSequence stops at the first null request; any() stops at the first preview
            // request to /tts with the preview sentence.
            val asked = generateSequence { voices.takeRequest() }.map { it.path + " " + it.body.readUtf8() }
            assertTrue(asked.any { it.contains("/tts") && it.contains("以后我就用这个声音陪您说话") })
        } finally {
            System.clearProperty("norvonia.voice.url")
            voices.stop()
        }
    }

    @Test
    fun scenesSetTheAlarmMethodAndRunTheSelfChecks() {
        shell("family")
        ComposeScreen.click("场景")
        ComposeScreen.click("响铃")
        // Picking the ring option stores sound as alarm_mode straight away.
        assertEquals("sound", prefs.getString("alarm_mode", null))
        ComposeScreen.click("摔倒确认自检")
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("已模拟拐杖报摔倒"))
        ComposeScreen.click("报警自检")
        assertTrue(dialog().contains("锁屏报警自检"))
        // The dialog is dismissed so the next click reaches the Compose screen.
        ShadowDialog.getLatestDialog().dismiss()
        ComposeScreen.click("定时提醒")
        assertTrue(ComposeScreen.texts().contains("怎么用嘴设"))
    }

    @Test
    fun theModeDialogListsBothModesAndStoresThePick() {
        shell("family")
        ComposeScreen.click("我的")
        ComposeScreen.click("界面模式")
        assertTrue(ComposeScreen.texts().containsAll(listOf("家属版", "长辈版", "只换界面，不换数据。")))
        ComposeScreen.click("长辈版")
        assertEquals("elder", prefs.getString("ui_mode", null))
    }

    @Test
    fun theHomeChipOpensTheCanePageAndItsRows() {
        val activity = shell("family")
        // The home screen does not show the raw cane text before the cane page is opened.
        assertFalse(ComposeScreen.texts().contains("CANE"))
        ComposeScreen.click("智能拐杖")
        ComposeScreen.click("跟小波说话")
        assertEquals(VoiceActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        ComposeScreen.click("去设置")
        assertTrue(dialog().contains("保存"))
        ShadowDialog.getLatestDialog().dismiss()
        ComposeScreen.click("报警记录")
        assertTrue(ComposeScreen.texts().contains("这台手机记下的，最近 100 次"))
    }

    @Test
    fun theHomePermissionCardShowsTheArmingRowByTheCount() {
        val activity = shell("elder")
        val (granted, total) = activity.deviceStatus.value
        // The card counts what is missing. For example, 3 of 8 granted shows 5 pending along with
        // the enable button.
        assertTrue(ComposeScreen.texts().containsAll(listOf("${total - granted} 项待开启", "立即开启")))
        // Once granted equals total, the same card switches to the ready row.
        activity.deviceStatus.value = Pair(total, total)
        assertTrue(ComposeScreen.texts().containsAll(listOf("报警系统已准备好", "已准备")))
    }

    @Test
    fun theCaneAwayNoticeShowsUntilItIsBack() {
        try {
            shell("elder")
            // A bound id while connected is false brings up the away notice. Both values are
            // restored in finally because they are shared static state.
            SettingsStore.deviceId.value = "c1"
            assertTrue(ComposeScreen.texts().containsAll(listOf("拐杖断开了", "权限体检")))
            ComposeScreen.click("安全守护")
            val order = listOf("拐杖断开了", "最近", "当前状态", "操作", "放电台", "设备信息", "解除绑定", "功能预览")
            // The safety page lists its sections in this order, with the away notice at the top.
            assertEquals(order, ComposeScreen.texts().filter { it in order })
            SettingsStore.connected.value = true
            // Setting connected removes the notice without reopening the page.
            assertFalse(ComposeScreen.texts().contains("拐杖断开了"))
        } finally {
            SettingsStore.deviceId.value = null
            SettingsStore.connected.value = false
        }
    }

    @Test
    fun theCanePageRowsRunOnTheEngine() {
        val weather = WeatherServer.start()
        val bili = BiliServer.start()
        System.setProperty("norvonia.weather.url", weather.url())
        System.setProperty("norvonia.bili.api.url", bili.url())
        System.setProperty("norvonia.bili.www.url", bili.url())
        PlayerHosts.register()
        try {
            val activity = shell("family")
            // A last position is set before the weather row, which is answered by the local
            // WeatherServer; both values are reset to 0.0 in finally.
            SettingsStore.lastLat.value = 31.2
            SettingsStore.lastLon.value = 121.5
            ComposeScreen.click("智能拐杖")
            ComposeScreen.click("放电台")
            assertTrue(ComposeScreen.texts().containsAll(listOf("正在放", "中国之声")))
            ComposeScreen.click("停止")
            ComposeScreen.click("智能拐杖")
            ComposeScreen.click("天气")
            val tts = shadowOf(ReflectionHelpers.getField<TextToSpeech>(activity, "tts"))
            // The spoken weather arrives asynchronously, so the test waits up to 250 rounds for
            // the TTS to have spoken.
            for (i in 0 until 250) if (tts.lastSpokenText == null) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); Thread.sleep(20) }
            assertEquals("现在有雨，气温11度", tts.lastSpokenText)
            ComposeScreen.click("找拐杖")
            assertTrue(ComposeScreen.texts().contains("正在找拐杖，您把它打开放着就行"))
            ComposeScreen.click("呼救")
            assertTrue(ReflectionHelpers.getField<Boolean>(activity, "sosActive"))
            // Started activities are taken until AlarmActivity appears; the sequence ends at the
            // first null.
            assertTrue(generateSequence { shadowOf(activity).nextStartedActivity }.any { it.component?.className == AlarmActivity::class.java.name })
            assertTrue(ComposeScreen.texts().contains("警报响了，别着急，我一直在"))
            ComposeScreen.click("搜三国演义")
            // Waits for the search to start a track whose title contains the searched story.
            for (i in 0 until 250) if (NowPlaying.track.value?.title?.contains("三国演义") != true) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); Thread.sleep(20) }
            assertTrue(ComposeScreen.texts().containsAll(listOf("正在放", "袁阔成评书《三国演义》 第 1 回")))
        } finally {
            for (key in listOf("norvonia.weather.url", "norvonia.bili.api.url", "norvonia.bili.www.url")) System.clearProperty(key)
            SettingsStore.lastLat.value = 0.0
            SettingsStore.lastLon.value = 0.0
            weather.stop()
            bili.stop()
        }
    }
}
