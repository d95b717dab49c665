package support

import android.content.Context
import com.fennevia.norvonia.bridge.CaneBridgeService
import com.fennevia.norvonia.core.SettingsStore
import com.fennevia.norvonia.ui.ShellActivity

/** State the shell reads again on every resume, as ui.MainActivity.onResume does. */
object ResumeHooks {
    /**
     * Stored state is restored, guarding counts as running while a service instance exists, and
     * the alarm mode is read back from norvonia_prefs ("vibrate" by default).
     */
    fun onShellResumed(activity: ShellActivity) {
        SettingsStore.restoreState(activity)
        SettingsStore.serviceRunning.value = CaneBridgeService.instance != null
        SettingsStore.alarmMode.value = activity.applicationContext.getSharedPreferences("norvonia_prefs", Context.MODE_PRIVATE)
            .getString("alarm_mode", "vibrate") ?: "vibrate"
    }
}
