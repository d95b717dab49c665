package com.fennevia.norvonia.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.callbacks.PendingPageHolder
import app.radio.Station
import app.radio.StationCatalog
import com.fennevia.norvonia.ComposeScreen
import com.fennevia.norvonia.core.SettingsStore
import com.fennevia.norvonia.voice.VoiceActivity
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
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/**
 * The shell's controls as a user taps them: each label reaches its own action (the page shown, the activity
 * started, the dialog opened, the preference stored), through the callbacks the shell hands its screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class ShellControlsTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("norvonia_prefs", 0)

    private var controller: ActivityController<ShellActivity>? = null

    private fun shell(mode: String): ShellActivity {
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
        assertEquals(listOf("紧急联系人", "保存"), dialog().filter { it == "紧急联系人" || it == "保存" })
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        SettingsStore.setGuardianPhone(activity, "13900000000")
        ComposeScreen.click("打给紧急联系人")
        val call = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:13900000000", call.dataString)
    }

    @Test
    fun aStationTappedShowsWhatPlaysUntilStopped() {
        val station = StationCatalog.stations[0] as Station
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(station.url), ShadowMediaPlayer.MediaInfo(60_000, 0))
        shell("elder")
        ComposeScreen.click("听点东西")
        ComposeScreen.click(station.name)
        assertTrue(ComposeScreen.texts().containsAll(listOf("正在放", station.name, "停下")))
        ComposeScreen.click("停下")
        assertTrue(ComposeScreen.texts().contains("跟小波说话"))
    }

    @Test
    fun scenesSetTheAlarmMethodAndRunTheSelfChecks() {
        shell("family")
        ComposeScreen.click("场景")
        ComposeScreen.click("响铃")
        assertEquals("sound", prefs.getString("alarm_mode", null))
        ComposeScreen.click("摔倒确认自检")
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("已模拟拐杖报摔倒"))
        ComposeScreen.click("报警自检")
        assertTrue(dialog().contains("锁屏报警自检"))
        ShadowDialog.getLatestDialog().dismiss()
        ComposeScreen.click("定时提醒")
        assertTrue(ComposeScreen.texts().contains("怎么用嘴设"))
    }

    @Test
    fun theHomeChipOpensTheCanePageAndItsRows() {
        val activity = shell("family")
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
}
