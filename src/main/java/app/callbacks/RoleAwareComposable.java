/*
 * Home route content. With the ELDER role it shows ShowHomeScreen inside a group. Otherwise it
 * opens and at once closes a differently keyed group, then remembers two callbacks rebuilt when
 * navState changes or the slot is empty, and shows DeviceTimeline with the captured items.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;
import app.ui.CaneHomeScreenKt;

import com.fennevia.norvonia.core.AlarmMode;
import com.fennevia.norvonia.core.CaneSnapshot;

import java.util.List;

/** Role-aware home composable route — switches between Elder and Device timeline. */
public final class RoleAwareComposable implements n8.g_2 {
    public final AlarmMode role;
    public final NavCallbacks callbacks;
    public final CaneSnapshot devices;
    public final List items;
    public final w4.t_2 navState;
    /**
     * Parameters arrive as callbacks, devices, role, items, navState, matching the call in
     * MainNavGraphBuilder rather than the field order.
     */
    public RoleAwareComposable(NavCallbacks callbacks, CaneSnapshot devices, AlarmMode role, List items, w4.t_2 navState) { this.role = role; this.callbacks = callbacks; this.devices = devices; this.items = items; this.navState = navState; }
    @Override public final Object e(Object scope, Object entry, Object composerArg, Object changed) {
        final s.k_2 $this$2 = (s.k_2) scope;
        final w4.d_2 it = (w4.d_2) entry;
        final s0.o_2 composer = (s0.o_2) composerArg;
        Intrinsics.checkNotNullParameter($this$2, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "it");
        // Enum identity comparison, so every role other than ELDER takes the timeline path.
        if (role == AlarmMode.ELDER) {
            composer.Y(-158265993);
            CaneHomeScreenKt.ShowHomeScreen(callbacks, devices, composer, 0);
            composer.p(false);
            return z7.n_2.a;
        }
        composer.Y(-158113194);
        composer.p(false);
        final s0.f_2 empty = s0.k_2.a;
        final boolean navChanged = composer.h(navState);
        Object rememberedValue = composer.N();
        if (navChanged || rememberedValue == empty) {
            rememberedValue = new NavigateToProductAction(navState, 1);
            composer.i0(rememberedValue);
        }
        // Despite its name, this is the remembered one-argument callback from
        // NavigateToProductAction, passed as DeviceTimeline's fourth argument.
        n8.c_2 kind = (n8.c_2) rememberedValue;
        final boolean navChanged2 = composer.h(navState);
        Object rememberedValue2 = composer.N();
        if (navChanged2 || rememberedValue2 == empty) {
            rememberedValue2 = new ActionCallback(navState, 7);
            composer.i0(rememberedValue2);
        }
        app.ui.Screens.DeviceTimeline(callbacks, devices, items, kind, (n8.a_2) rememberedValue2, composer, 0);
        return z7.n_2.a;
    }
}
