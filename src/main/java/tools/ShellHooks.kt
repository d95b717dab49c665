package tools

import app.permission.getPermissionSummary
import com.fennevia.norvonia.ui.ShellActivity

/** Work the shell does once its overlay is up. */
object ShellHooks {
    /** The permission summary is read once so the first frame shows it, as ui.MainActivity does on create. */
    fun onShellCreated(activity: ShellActivity) {
        activity.deviceStatus.value = getPermissionSummary(activity)
    }
}
