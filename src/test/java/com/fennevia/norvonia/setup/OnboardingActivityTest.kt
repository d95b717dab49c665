package com.fennevia.norvonia.setup

import com.fennevia.norvonia.ComposeScreen
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {

    @Test
    fun agreementShowsAndDeclineFinishes() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        assertTrue(ComposeScreen.texts().containsAll(listOf("我已阅读并同意《用户协议》与《隐私政策》", "同意并继续", "不同意，退出")))
        ComposeScreen.click("不同意，退出")
        assertTrue(activity.isFinishing)
    }
}
