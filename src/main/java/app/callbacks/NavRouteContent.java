/*
 * Route content taking scope, back-stack entry and composer, with `kind` choosing the screen. Kind
 * 0 shows the chat history built from three ChatLog states. Kind 1 shows the mode screen. Any
 * other kind shows the vibration mode selector. The two captured objects are cast differently in
 * each branch. Kinds 0 and 1 keep callbacks in the composer's remembered slot: the value is read
 * with N(), and a new one is stored with i0 when composer.h reports that navState changed or the
 * slot still holds the s0.k_2.a sentinel.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;
import app.ui.CaneHomeScreenKt;

import com.fennevia.norvonia.core.AlarmMode;
import com.fennevia.norvonia.core.ChatLog;
import com.fennevia.norvonia.core.CaneSnapshot;

import java.util.List;

/** Composable route content for the chat, content and scenes routes. */
public final class NavRouteContent implements n8.g_2 {
    public final int kind;
    public final Object controller;
    public final Object state;
    /**
     * The parameter order is (kind, state, controller), unlike the field order. Kinds 0 and 1
     * expect role then navState; the default expects callbacks then devices.
     */
    public NavRouteContent(int kind, Object state, Object controller) { this.kind = kind; this.state = state; this.controller = controller; }
    @Override public final Object e(Object value1, Object value2, Object value3, Object value4) {
        switch (kind) {
case 0: {
            final AlarmMode role = (AlarmMode) state;
            final w4.t_2 navState = (w4.t_2) controller;
            final s.k_2 $this$2 = (s.k_2) value1;
            final w4.d_2 it = (w4.d_2) value2;
            final s0.o_2 composer = (s0.o_2) value3;
            Intrinsics.checkNotNullParameter($this$2, "$this$composable");
            Intrinsics.checkNotNullParameter(it, "it");
            // turns is read as a List, hasMore as a Boolean and turnCount as a Number; a different
            // stored type would fail the casts below.
            s0.o2_2 turnsState = s0.p.m(ChatLog.turns, composer);
            s0.o2_2 next = s0.p.m(ChatLog.hasMore, composer);
            s0.o2_2 asState = s0.p.m(ChatLog.turnCount, composer);
            final List list = (List) turnsState.getValue();
            final s0.f_2 empty = s0.k_2.a;
            final boolean navChanged = composer.h(navState);
            Object it3 = composer.N();
            if (navChanged || it3 == empty) {
                // This is rebuilt when navState changes, so the callback never holds a stale
                // controller.
                it3 = new ActionCallback(navState, 12);
                composer.i0(it3);
            }
            int intValue = ((Number) asState.getValue()).intValue();
            boolean booleanValue = (Boolean) next.getValue();
            Object it2 = composer.N();
            // Only the empty sentinel is checked here because b1.b_2(1) captures nothing that
            // could go stale, so one instance is kept for the composition's life.
            if (it2 == empty) {
                it2 = new b1.b_2(1);
                composer.i0(it2);
            }
            CaneHomeScreenKt.ChatHistory(list, role, (n8.a_2) it3, intValue, booleanValue, (n8.a_2) it2, composer, 196608);
            return z7.n_2.a;
        }
case 1: {
            final AlarmMode role = (AlarmMode) state;
            final w4.t_2 navState = (w4.t_2) controller;
            final s.k_2 $this$2 = (s.k_2) value1;
            final w4.d_2 it = (w4.d_2) value2;
            final s0.o_2 composer = (s0.o_2) value3;
            Intrinsics.checkNotNullParameter($this$2, "$this$composable");
            Intrinsics.checkNotNullParameter(it, "it");
            final boolean navChanged = composer.h(navState);
            Object value = composer.N();
            if (navChanged || value == s0.k_2.a) {
                // Kind 1 remembers ActionCallback kind 6, where chat uses kind 12.
                value = new ActionCallback(navState, 6);
                composer.i0(value);
            }
            CaneHomeScreenKt.ModeScreen(role, (n8.a_2) value, composer, 0);
            return z7.n_2.a;
        }
default: {
            final NavCallbacks callbacks = (NavCallbacks) state;
            final CaneSnapshot devices = (CaneSnapshot) controller;
            final s.k_2 $this$2 = (s.k_2) value1;
            final w4.d_2 it = (w4.d_2) value2;
            final s0.o_2 composer = (s0.o_2) value3;
            Intrinsics.checkNotNullParameter($this$2, "$this$composable");
            Intrinsics.checkNotNullParameter(it, "it");
            // Nothing is remembered here; callbacks and devices go straight to the selector on
            // every call.
            CaneHomeScreenKt.VibrationModeSelector(callbacks, devices, composer, 0);
            return z7.n_2.a;
        }
}
    }
}
