/*
 * Declares the navigation actions that screens call. MainNavGraphBuilder hands one instance to the
 * home, devices, mine, product and scenes routes, and RoleAwareComposable passes it on to
 * ShowHomeScreen or DeviceTimeline.
 */
package app.callbacks;

import com.fennevia.norvonia.core.AlarmMode;

/** Callbacks invoked by the navigation screens. */
public interface NavCallbacks {
    void openChat();
    void openFamily();
    void openProduct(String key);
    void openNowPlaying();
    void openSearch();
    void startTrip();
    void openAlarmHistory();
    void openMine();
    void openDevices();
    void openEngine();
    void openReminders();
    void openContent();
    void openScenes();
    void openVoiceTone();
    void openSettings();
    void openAccount();
    void openHelp();
    void stopTrip();
    void refresh();
    void setMode(AlarmMode mode);
    void navigateUp();
    void close();
    void openHome();
    void signOut();
    void openGuardian();
    void playRadio();
    void openPowerSettings();
    void navigateToCane();
}
