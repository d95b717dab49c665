/*
 * Builds the shell screen as nested composable callbacks chosen by action. Action 0 passes a value
 * from c.h_2.a for the activity, plus action 1 wrapped by a1.o_2.c, to s0.p.a. Action 1 wraps
 * action 2 in TypographyDefaults.ThemedContent. Any other action reads SettingsStore values,
 * assembles a CaneSnapshot and calls MainScreenKt.MainScreen. Each level builds content only when
 * the composer's Q check on the flags passes; otherwise T is called.
 */
package app.callbacks;

import kotlin.text.StringsKt;
import com.fennevia.norvonia.core.AlarmMode;
import com.fennevia.norvonia.core.CaneEngineState;
import com.fennevia.norvonia.core.CaneSnapshot;
import com.fennevia.norvonia.core.SettingsStore;
import com.fennevia.norvonia.ui.MainScreenKt;
import com.fennevia.norvonia.ui.ShellActivity;

import s0.d1_2;
import s0.o2_2;
import ui.theme.TypographyDefaults;

import java.util.List;

public final class ShellContentCallback implements n8.e_2 {

    public final int action;

    public final ShellActivity activity;

    public ShellContentCallback(ShellActivity shellActivity, int i) {
        this.action = i;
        this.activity = shellActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.action;
        ShellActivity shellActivity = this.activity;
        z7.n_2 unit = z7.n_2.a;
        switch (i) {
            case 0:
                // Q receives the lowest flag bit and whether the low two bits differ from 2. Flags
                // 2 lead to T, and flags 3 build the content.
                if (((s0.o_2) obj).Q(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    s0.p.a(c.h_2.a.a(shellActivity), a1.o_2.c(-600108288, new ShellContentCallback(shellActivity, 1), (s0.o_2) obj), (s0.o_2) obj, 56);
                } else {
                    ((s0.o_2) obj).T();
                }
                break;
            case 1:
                if (((s0.o_2) obj).Q(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    TypographyDefaults.ThemedContent(a1.o_2.c(426176343, new ShellContentCallback(shellActivity, 2), (s0.o_2) obj), (s0.o_2) obj, 6);
                } else {
                    ((s0.o_2) obj).T();
                }
                break;
            default:
                s0.o_2 composer = (s0.o_2) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
                    o2_2 stateM = s0.p.m(SettingsStore.deviceId, composer);
                    o2_2 stateM2 = s0.p.m(SettingsStore.connected, composer);
                    o2_2 stateM3 = s0.p.m(SettingsStore.connecting, composer);
                    Boolean bool = (Boolean) stateM2.getValue();
                    bool.booleanValue();
                    // The androidx.lifecycle.r_2 object is rebuilt when f reports a change for the
                    // connected state or h for the activity, or when N returns the k_2.a marker.
                    // s0.p.f then receives it together with the connected value.
                    boolean zF = composer.f(stateM2) | composer.h(shellActivity);
                    Object objN = composer.N();
                    if (zF || objN == s0.k_2.a) {
                        objN = new androidx.lifecycle.r_2(shellActivity, stateM2, null, 1);
                        composer.i0(objN);
                    }
                    s0.p.f(bool, (n8.e_2) objN, composer);
                    o2_2 stateM4 = s0.p.m(SettingsStore.statusText, composer);
                    o2_2 stateM5 = s0.p.m(SettingsStore.battery, composer);
                    o2_2 stateM6 = s0.p.m(SettingsStore.guardianPhone, composer);
                    o2_2 stateM7 = s0.p.m(SettingsStore.lastSeen, composer);
                    o2_2 stateM8 = s0.p.m(SettingsStore.serviceRunning, composer);
                    o2_2 stateM9 = s0.p.m(SettingsStore.alarmMode, composer);
                    o2_2 stateM10 = s0.p.m(SettingsStore.eventLog, composer);
                    o2_2 stateM11 = s0.p.m(SettingsStore.uiMode, composer);
                    String str = (String) stateM.getValue();
                    // The connected value shown is true if either SettingsStore.connected or the
                    // CaneEngineState snapshot says so.
                    boolean engineConnected = CaneEngineState.INSTANCE.getState().connected;
                    // The label is null without a device id, 演示拐杖 when the id starts with DEMO
                    // (case-sensitive, so the DEMO-2026 id set by BindDeviceAction matches), and
                    // 智能拐杖 otherwise.
                    String str2 = "智能拐杖";
                    if (str == null) {
                        str2 = null;
                    } else if (StringsKt.startsWith(str, "DEMO", false)) {
                        str2 = "演示拐杖";
                    }
                    boolean zBooleanValue = ((Boolean) stateM2.getValue()).booleanValue() || engineConnected;
                    boolean zBooleanValue2 = ((Boolean) stateM3.getValue()).booleanValue();
                    String str3 = (String) stateM4.getValue();
                    Integer num = (Integer) stateM5.getValue();
                    String str4 = (String) stateM6.getValue();
                    long jLongValue = ((Number) stateM7.getValue()).longValue();
                    boolean zBooleanValue3 = ((Boolean) stateM8.getValue()).booleanValue();
                    String str5 = (String) stateM9.getValue();
                    androidx.compose.runtime.State stepRange = shellActivity.getDeviceStatus();
                    // stepRange holds a pair where second is the total and second minus first the span.
                    // For example, first = 1200 and second = 3500 pass 2300 and 3500.
                    int iIntValue = ((Number) ((kotlin.Pair) stepRange.getValue()).getSecond()).intValue();
                    int iIntValue2 = ((Number) ((kotlin.Pair) stepRange.getValue()).getSecond()).intValue() - ((Number) ((kotlin.Pair) stepRange.getValue()).getFirst()).intValue();
                    // Home counts as set only when both coordinates are non-zero; for example, lat
                    // 31.2 with lon 0.0 gives false.
                    double dDoubleValue = ((Number) SettingsStore.homeLat.getValue()).doubleValue();
                    double dDoubleValue2 = ((Number) SettingsStore.homeLon.getValue()).doubleValue();
                    // CaneSnapshot receives the span before the total, in that order. The event
                    // log list and uiMode, cast to AlarmMode, go to MainScreen as separate
                    // arguments.
                    MainScreenKt.MainScreen(shellActivity, new CaneSnapshot(str, str2, zBooleanValue, zBooleanValue2, str3, num, str4, jLongValue, zBooleanValue3, (dDoubleValue == 0.0d || dDoubleValue2 == 0.0d) ? false : true, str5, iIntValue2, iIntValue), (List) stateM10.getValue(), (AlarmMode) stateM11.getValue(), composer, 0);
                    break;
                } else {
                    // The skipped path returns the same unit value as the built one.
                    composer.T();
                    return unit;
                }
        }
        return unit;
    }
}
