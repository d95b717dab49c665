package shell

import androidx.compose.runtime.MutableState
import app.callbacks.PendingPageHolder
import app.callbacks.ShellActivityLaunchTask
import com.fennevia.norvonia.ui.ShellActivity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The shell's page requests and the commands it takes from the store while it is started. */
object ShellNav {
    /** The page the main screen opens next: the same state as PendingPageHolder.pendingPage. */
    @Suppress("UNCHECKED_CAST")
    val destination: MutableState<String?> = PendingPageHolder.pendingPage as MutableState<String?>

    /**
     * While the shell is started, takes each command left in SettingsStore.lastNotice (clearing it):
     * ShellActivityLaunchTask repeats the collection on the lifecycle and CommandDispatcher(1) handles
     * each command (a reminder in the future is scheduled and its page opened, one in the past is
     * refused; reminder_ask opens the reminders; weather is looked up and spoken; open_map_home opens the
     * walk home, call_guardian calls the guardian and send_location takes a position fix).
     */
    suspend fun collectEvents(activity: ShellActivity) {
        suspendCoroutineUninterceptedOrReturn<Any?> { ShellActivityLaunchTask(activity, null, 1).invoke(null, it) }
    }
}
