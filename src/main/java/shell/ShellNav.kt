package shell

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.callbacks.PendingPageHolder
import app.norvonia.support.NorvoNiaHelpers
import com.fennevia.norvonia.core.NullCaneEngine
import com.fennevia.norvonia.core.SettingsStore
import com.fennevia.norvonia.ui.ShellActivity
import engine.EngineSlot

/** The shell's page requests and the commands it takes from the store while it is started. */
object ShellNav {
    /** The page the main screen opens next: the same state as PendingPageHolder.pendingPage. */
    @Suppress("UNCHECKED_CAST")
    val destination: MutableState<String?> = PendingPageHolder.pendingPage as MutableState<String?>

    /**
     * While the shell is started, takes each command left in SettingsStore.lastNotice (clearing it):
     * a reminder in the future is scheduled and its page opened, one in the past is refused;
     * reminder_ask opens the reminders; weather is asked of the engine.
     */
    suspend fun collectEvents(activity: ShellActivity) {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            SettingsStore.lastNotice.collect { command ->
                if (command == null) return@collect
                SettingsStore.lastNotice.value = null
                when (command.optString("type")) {
                    "reminder" -> {
                        val at = command.optLong("at")
                        if (at > System.currentTimeMillis()) {
                            NorvoNiaHelpers.scheduleReminder(activity, at, command.optString("text"), command.optBoolean("daily", false))
                            destination.value = "reminders"
                        } else {
                            activity.showToast("这个时间已经过了")
                        }
                    }
                    "reminder_ask" -> destination.value = "reminders"
                    "weather" -> (EngineSlot.engine ?: NullCaneEngine.INSTANCE).queryWeather()
                }
            }
        }
    }
}
