/*
 * Declares the actions the shell's screens can request and adapts the main screen's NavCallbacks
 * onto them. ShellNavCallbacks holds one ShellActions and forwards each callback to a single
 * action. Callbacks are matched by the job they do rather than by their name, so startTrip opens
 * the family page and refresh places the emergency call. Three page requests go through
 * ShellNav.destination instead, and close finishes the actions object when it is an Activity.
 */
package shell

import app.callbacks.NavCallbacks
import com.fennevia.norvonia.core.AlarmMode

/** What the shell's screens ask of their activity (ShellActivity implements it). */
interface ShellActions {
    fun bindCane()
    fun openPermissionCheck()
    fun reportRealPositionNow()
    fun openEngineSettings()
    fun openVoiceTone()
    fun openFamily()
    fun openReminders()
    fun openAccount()
    fun openAlarmHistory()
    fun openRadio()
    fun openAppSettings()
    /**
     * Receives openProduct's key unchanged as a string, whereas switchMode below receives
     * setMode's AlarmMode.
     */
    fun selectAlarmMode(mode: String)
    fun simulateFall()
    fun switchMode(mode: AlarmMode)
    fun remindSelfCheck_OLD()
    fun remindSelfCheck()
    fun unbindCane()
    fun stopProtection()
    fun resumeProtection()
    fun editEmergencyContact()
    fun callDevice()
    fun emergencyCall()
    fun refreshLocation()
    fun setHomeFromCurrentLocation()
}

/**
 * The main screen's callbacks (NavCallbacks, whose method names the screens call) handed on to the
 * shell's actions, job for job as ui.MainActivity implements them; the pages the shell has no
 * action for are opened through ShellNav.
 */
class ShellNavCallbacks(private val actions: ShellActions) : NavCallbacks {
    /**
     * Each override hands on to exactly one action and does no work of its own, so changing what a
     * screen button does means changing the target here, not the callback's name.
     */
    override fun startTrip() = actions.openFamily()
    override fun openAccount() = actions.openAccount()
    override fun stopTrip() = actions.openAlarmHistory()
    override fun openSearch() = actions.bindCane()
    override fun openEngine() = actions.openEngineSettings()
    override fun openGuardian() = actions.editEmergencyContact()
    override fun playRadio() = actions.openRadio()
    override fun openContent() = actions.openVoiceTone()
    override fun openReminders() = actions.simulateFall()
    override fun openFamily() = actions.resumeProtection()
    override fun openChat() = actions.openReminders()
    override fun openVoiceTone() = actions.stopProtection()
    override fun openAlarmHistory() = actions.unbindCane()
    override fun refresh() = actions.emergencyCall()
    override fun signOut() = actions.refreshLocation()
    override fun openPowerSettings() = actions.openAppSettings()
    override fun openScenes() = actions.openPermissionCheck()
    override fun navigateToCane() = actions.reportRealPositionNow()
    override fun openHelp() = actions.setHomeFromCurrentLocation()
    override fun openProduct(key: String) = actions.selectAlarmMode(key)
    override fun setMode(mode: AlarmMode) = actions.switchMode(mode)
    override fun openSettings() = actions.remindSelfCheck_OLD()
    override fun openMine() = actions.remindSelfCheck()
    override fun navigateUp() = actions.callDevice()
    /**
     * These three write ShellNav.destination, which is the same state object as
     * PendingPageHolder.pendingPage, so the main screen reads the page name from there.
     */
    override fun openNowPlaying() { ShellNav.destination.value = "now_playing" }
    override fun openDevices() { ShellNav.destination.value = "devices" }
    override fun openHome() { ShellNav.destination.value = "home" }
    /**
     * The safe cast makes close do nothing when the actions object is not an Activity.
     */
    override fun close() { (actions as? android.app.Activity)?.finish() }
}
