/*
 * Walks OnboardingActivity's Compose screens by their visible labels through ComposeScreen: the
 * agreement, the user type, the permission check and the hand-off to the shell. Declining the
 * agreement finishes the activity. Accepting it, picking the family version and leaving the
 * permission step writes ui_mode and agreement_accepted to norvonia_prefs and starts
 * ShellActivity. A second launch after that finishes at once, so onboarding is not shown again
 * once completed.
 */
package com.fennevia.norvonia.setup

import android.Manifest
import android.content.Context
import com.fennevia.norvonia.ComposeScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {

    @Test
    fun agreementShowsAndDeclineFinishes() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        assertTrue(ComposeScreen.texts().containsAll(listOf("我已阅读并同意《用户协议》与《隐私政策》", "同意并继续", "不同意，退出")))
        ComposeScreen.click("不同意，退出")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun agreementUserTypeAndPermissionsLeadToTheShellOnce() {
        val app = RuntimeEnvironment.getApplication()
        // The microphone is granted beforehand, so its row reads as already on and the one-tap
        // request asks for the rest.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        ComposeScreen.click("我已阅读并同意《用户协议》与《隐私政策》")
        ComposeScreen.click("同意并继续")
        ComposeScreen.click("家属版")
        val prefs = app.getSharedPreferences("norvonia_prefs", Context.MODE_PRIVATE)
        // The user type is stored as soon as it is picked, before the version is confirmed.
        assertEquals("family", prefs.getString("ui_mode", null))
        ComposeScreen.click("就用这个版本")
        val texts = ComposeScreen.texts()
        // A permission's state text directly follows its row name in the screen's text list, so
        // index + 1 reads the microphone's state.
        assertEquals("已开启", texts[texts.indexOf("麦克风") + 1])
        ComposeScreen.click("一键开启（4 项，连续点允许）")
        // Compared as a set: the order in which the request lists the permissions does not matter.
        assertEquals(setOf(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CALL_PHONE, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT),
            shadowOf(activity).lastRequestedPermission.requestedPermissions.toSet())
        ComposeScreen.click("先这样，去绑定拐杖（还差 8 项）")
        // The agreement flag is checked only after leaving the permission step, which is what
        // completes onboarding here.
        assertTrue(prefs.getBoolean("agreement_accepted", false))
        assertEquals("com.fennevia.norvonia.ui.ShellActivity", shadowOf(activity).nextStartedActivity.component?.className)

        val again = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        assertTrue(again.isFinishing)
    }
}
