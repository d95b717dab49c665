package com.fennevia.norvonia.setup

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.permission.OnboardingContentLambda

/**
 * First run (the launcher): agreement, user type and permissions in
 * OnboardingScreensKt.OnboardingScreen. Its last button stores agreement_accepted and calls
 * openNextScreen; once stored, later starts go straight on.
 */
class OnboardingActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val prefs = getSharedPreferences("norvonia_prefs", MODE_PRIVATE)
        if (prefs.getBoolean("agreement_accepted", false)) {
            openNextScreen()
            return
        }
        setContent { OnboardingContentLambda(prefs, this, 0).invoke(s0.o_2.of(currentComposer), 0) }
    }

    fun openNextScreen() {
        startActivity(Intent().setClassName(this, "com.fennevia.norvonia.ui.ShellActivity"))
        finish()
    }

    companion object {
        @JvmField
        val DEFAULT_FLAGS = 0
    }
}
