/*
 * A two-argument callback that builds the home UI in two variants. Variant 0 wraps a new variant-1
 * instance with a1.o_2.c under key 413917041 and hands it to TypographyDefaults.ThemedContent.
 * Variant 1 reads SettingsStore holders through s0.p.m and packs them into a CaneSnapshot. It
 * passes that snapshot, the event log and uiMode to BottomNavBar.MainScreen. When
 * guardianDialogVisible is true, it also renders ConnectScreens.ActionButton with callbacks cached
 * through the composer. Both variants gate their work on composer.Q and call T otherwise, and both
 * return Unit.
 */
package app.callbacks;

import kotlin.text.StringsKt;
import app.tasks.DispatchTask;
import com.fennevia.norvonia.core.AlarmMode;
import com.fennevia.norvonia.core.CaneSnapshot;
import com.fennevia.norvonia.core.SettingsStore;
import com.fennevia.norvonia.ui.MainActivity;
import ui.theme.TypographyDefaults;
import java.util.List;
import app.functional.Function2;
import s0.d1_2;
import s0.o2_2;
import app.util.lazy.Unit;

public final class HomeContentLambda implements Function2 {
    /**
     * 0 selects the themed wrapper and any other value selects the screen body.
     */
    public final int variant;
    public final MainActivity activity;

    public HomeContentLambda(MainActivity mainActivity, int i) {
        this.variant = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                s0.o_2 composer = (s0.o_2) obj;
                int changed = (Integer) obj2;
                int stableFlag = MainActivity.DEFAULT_FLAG;
                // Q receives bit 0 of the second argument and whether its low two bits differ from
                // 2; for example 2 gives Q(0,false) and 3 gives Q(1,true).
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    // The nested instance shares this activity, so both levels read the same
                    // MainActivity.
                    TypographyDefaults.ThemedContent(a1.o_2.c(413917041, new HomeContentLambda(this.activity, 1), composer), composer, 6);
                } else {
                    composer.T();
                }
                return unit;
            }
            default: {
                s0.o_2 composer = (s0.o_2) obj;
                int changed = (Integer) obj2;
                int stableFlag = MainActivity.DEFAULT_FLAG;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    o2_2 deviceIdState = s0.p.m(SettingsStore.deviceId, composer);
                    s0.p.m(SettingsStore.deviceMac, composer);
                    o2_2 connectedState = s0.p.m(SettingsStore.connected, composer);
                    o2_2 scanningState = s0.p.m(SettingsStore.connecting, composer);
                    o2_2 statusState = s0.p.m(SettingsStore.statusText, composer);
                    // The snapshot fields follow the holders read, not the local names:
                    // signalStrength comes from battery, battery from lastSeen, isDemoMode from
                    // serviceRunning, alertMode from alarmMode, and the AlarmMode from uiMode.
                    o2_2 signalState = s0.p.m(SettingsStore.battery, composer);
                    o2_2 phoneState = s0.p.m(SettingsStore.guardianPhone, composer);
                    o2_2 batteryState = s0.p.m(SettingsStore.lastSeen, composer);
                    o2_2 demoState = s0.p.m(SettingsStore.serviceRunning, composer);
                    o2_2 alertModeState = s0.p.m(SettingsStore.alarmMode, composer);
                    o2_2 eventListState = s0.p.m(SettingsStore.eventLog, composer);
                    o2_2 alarmModeState = s0.p.m(SettingsStore.uiMode, composer);
                    // When no device id is stored, deviceId is null and so deviceName is null as
                    // well.
                    String deviceId = (String) deviceIdState.getValue();
                    // Demo devices carry "DEMO" in their id and get a different display name.
                    String deviceName = deviceId == null ? null
                            : StringsKt.startsWith(deviceId, "DEMO", false) ? "演示拐杖" : "智能拐杖";
                    // These casts unbox, so a null value in connected or connecting would throw a
                    // NullPointerException.
                    boolean isConnected = (Boolean) connectedState.getValue();
                    boolean isScanning = (Boolean) scanningState.getValue();
                    String statusMessage = (String) statusState.getValue();
                    Integer signalStrength = (Integer) signalState.getValue();
                    String phoneNumber = (String) phoneState.getValue();
                    // Reading through Number accepts any numeric type stored in lastSeen.
                    long battery = ((Number) batteryState.getValue()).longValue();
                    boolean isDemoMode = (Boolean) demoState.getValue();
                    String alertMode = (String) alertModeState.getValue();
                    MainActivity mainActivity = this.activity;
                    d1_2 connectionState = mainActivity.connectionState;
                    // Both values come from the same connection pair. With first=3 and second=5,
                    // second is 5 and difference is 2.
                    int second = ((Number) ((kotlin.Pair) connectionState.getValue()).getSecond()).intValue();
                    int difference = ((Number) ((kotlin.Pair) connectionState.getValue()).getSecond()).intValue()
                            - ((Number) ((kotlin.Pair) connectionState.getValue()).getFirst()).intValue();
                    // Both home coordinates must be non-zero; latitude 31.2 with longitude 0.0
                    // gives false.
                    boolean hasLocation = ((Number) SettingsStore.homeLat.getValue()).doubleValue() != 0.0
                            && ((Number) SettingsStore.homeLon.getValue()).doubleValue() != 0.0;
                    // In the CaneSnapshot arguments, difference comes before second.
                    BottomNavBar.MainScreen(mainActivity, new CaneSnapshot(deviceId, deviceName, isConnected, isScanning, statusMessage,
                            signalStrength, phoneNumber, battery, isDemoMode, hasLocation, alertMode, difference, second),
                            (List) eventListState.getValue(), (AlarmMode) alarmModeState.getValue(), composer, 0);
                    if (mainActivity.guardianDialogVisible.getValue()) {
                        // Each branch calls Y with its own key and closes with p(false), so both
                        // paths make the same pair of calls.
                        composer.Y(153387306);
                        String guardianPhone = (String) phoneState.getValue();
                        // A stored callback from N() is reused unless h(mainActivity) reports true
                        // or N() returns the s0.k_2.a marker. In those cases a new one is built
                        // and handed to i0. The confirm callback below repeats the same check with
                        // the next N() slot, so the order of the two reads matters.
                        boolean activityChanged = composer.h(mainActivity);
                        Object dismissCallback = composer.N();
                        s0.f_2 empty = s0.k_2.a;
                        if (activityChanged || dismissCallback == empty) {
                            dismissCallback = new DispatchTask(4, mainActivity);
                            composer.i0(dismissCallback);
                        }
                        n8.a_2 onDismiss = (n8.a_2) dismissCallback;
                        boolean activityChanged2 = composer.h(mainActivity);
                        Object confirmCallback = composer.N();
                        if (activityChanged2 || confirmCallback == empty) {
                            // The confirm callback is an a8.a_2 built with tag 3 and is cast to
                            // n8.c_2 when passed on.
                            confirmCallback = new a8.a_2(3, mainActivity);
                            composer.i0(confirmCallback);
                        }
                        ConnectScreens.ActionButton(guardianPhone, onDismiss, (n8.c_2) confirmCallback, composer, 0);
                        composer.p(false);
                    } else {
                        composer.Y(153793809);
                        composer.p(false);
                    }
                } else {
                    // If Q returns false, neither branch renders anything and T is called instead.
                    composer.T();
                }
                return unit;
            }
        }
    }
}
