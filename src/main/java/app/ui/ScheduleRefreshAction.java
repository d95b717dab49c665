/*
 * Holds two unrelated behaviours, chosen by kind. Kind 0, set by the constructor that takes a
 * y8.s_2, is a list item that wraps SettingsContent in a CardContainer. Kind 1 is a three-argument
 * callback. It schedules a reminder, reloads the reminder list into listState and sets
 * permissionState to false. On API 31 and later it also sets the fourth state to true when exact
 * alarms cannot be scheduled.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.app.AlarmManager;
import android.content.Context;
import android.os.Build;

import app.callbacks.SettingsContent;
import app.norvonia.support.NorvoNiaHelpers;

public final class ScheduleRefreshAction implements n8.f_2 {
    public final int kind;
    public final Context context;
    public final s0.u0_2 listState;
    public final s0.u0_2 permissionState;
    /**
     * Holds the y8.s_2 for kind 0 and a state for kind 1; each branch casts it back to the type
     * its constructor stored.
     */
    public final Object mapState;

    public ScheduleRefreshAction(Context context, s0.u0_2 listState, s0.u0_2 permissionState, s0.u0_2 state) {
        this.kind = 1;
        this.context = context;
        this.listState = listState;
        this.permissionState = permissionState;
        this.mapState = state;
    }

    public ScheduleRefreshAction(s0.u0_2 listState, Context context, y8.s_2 scope, s0.u0_2 permissionState) {
        this.kind = 0;
        this.listState = listState;
        this.context = context;
        this.mapState = scope;
        this.permissionState = permissionState;
    }

    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        AlarmManager alarmManager = null;
        switch (this.kind) {
            case 0: {
                y8.s_2 scope = (y8.s_2) this.mapState;
                b0.d_2 $this$item = (b0.d_2) p1;
                s0.o_2 $composer = (s0.o_2) p2;
                int $changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter($this$item, "$this$item");
                if ($composer.Q($changed & 1, ($changed & 17) != 16)) {
                    a1.i content = a1.o_2.c(1314434596, new SettingsContent(this.listState, this.context, scope, this.permissionState, 4), $composer);
                    NorvoNiaHelpers.CardContainer(g1.m_2.a, null, 0L, 0.0f, content, $composer, 24582, 14);
                } else {
                    $composer.T();
                }
                return z7.n_2.a;
            }
            default: {
                // This local shadows the field of the same name. The field is set to false below,
                // while this state, taken from mapState, is the one set to true when the check
                // fails.
                s0.u0_2 permissionState = (s0.u0_2) this.mapState;
                long hourOfDay = ((Number) p1).longValue();
                String text = (String) p2;
                boolean repeat = ((Boolean) p3).booleanValue();
                Intrinsics.checkNotNullParameter(text, "text");
                Context context = this.context;
                NorvoNiaHelpers.scheduleReminder(context, hourOfDay, text, repeat);
                // The list is reloaded after scheduling, so listState includes the reminder just
                // added.
                this.listState.setValue(NorvoNiaHelpers.loadReminders(context));
                // Set to false on every call, whatever the exact-alarm check below finds.
                this.permissionState.setValue(false);
                Object systemService = context.getSystemService("alarm");
                // A service that is not an AlarmManager leaves alarmManager null, and the check
                // below then yields false.
                if (systemService instanceof AlarmManager) {
                    alarmManager = (AlarmManager) systemService;
                }
                // AlarmManager.canScheduleExactAlarms exists from API 31 on; below that level no
                // check runs and the fourth state is left unchanged.
                if (Build.VERSION.SDK_INT >= 31) {
                    Object canScheduleExactAlarms;
                    try {
                        canScheduleExactAlarms = alarmManager != null && alarmManager.canScheduleExactAlarms();
                    } catch (Throwable th) {
                        canScheduleExactAlarms = n0.a_2.h(th);
                    }
                    // A failed check counts as "not allowed"
                    if (canScheduleExactAlarms instanceof z7.h_2) {
                        canScheduleExactAlarms = false;
                    }
                    // Example: a null manager gives false, so the state is set to true; a manager
                    // that allows exact alarms leaves the state unchanged.
                    if (!((Boolean) canScheduleExactAlarms).booleanValue()) {
                        permissionState.setValue(true);
                    }
                }
                return z7.n_2.a;
            }
        }
    }
}
