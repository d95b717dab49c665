/*
 * Supplies a content lambda that takes an inner value, a composer object and a flags int, and lays
 * out a call to n0.b_2.a with bottom padding. That call receives the navController, four fixed
 * ActionLambda functions and a MainNavGraphBuilder. The four functions are stored once. The
 * builder is stored too, but it is rebuilt whenever the alarm state, callbacks, snapshot, item
 * list or controller is reported changed. When Q rejects the flags, T() is called and nothing is
 * laid out.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;
import app.permission.ActionLambda;
import com.fennevia.norvonia.core.AlarmMode;
import com.fennevia.norvonia.core.CaneSnapshot;

import java.util.List;

public final class ActionRowContent implements n8.f_2 {
    public final w4.t_2 navController;
    public final AlarmMode state;
    public final NavCallbacks actions;
    public final CaneSnapshot sceneScope;
    public final List items;



    public ActionRowContent(NavCallbacks navCallbacks, CaneSnapshot caneSnapshot, AlarmMode alarmMode, List list, w4.t_2 navController) {

        this.navController = navController;
        this.state = alarmMode;
        this.actions = navCallbacks;
        this.sceneScope = caneSnapshot;
        this.items = list;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        s0.o_2 composerA = (s0.o_2) obj2;
        int iIntValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter((z.r0_2) obj, "inner");
        // With bits 1 and 2 clear, the flags gain 4 when f(inner) is true and 2 otherwise;
        // example: flags 0 with f true become 4.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composerA.f((z.r0_2) obj) ? 4 : 2;
        }
        // Example: flags 4 give 4 & 19 = 4, not 18, so the second argument is true; flags 18 give
        // 18 & 19 = 18, so it is false.
        if (composerA.Q(iIntValue & 1, (iIntValue & 19) != 18)) {
            float fBottomPadding = ((z.r0_2) obj).b();
            // Only the bottom edge takes inner.b(); the other three padding values are 0.
            g1.p modifierPadding = z.b_2.o(g1.m_2.a, 0.0f, 0.0f, 0.0f, fBottomPadding, 7);
            Object rememberedValue = composerA.N();
            s0.f_2 empty = s0.k_2.a;
            // When N() yields the s0.k_2.a marker, a new ActionLambda is made and handed to i0;
            // otherwise the value from N() is reused unchanged.
            if (rememberedValue == empty) {
                rememberedValue = new ActionLambda(12);
                composerA.i0(rememberedValue);
            }
            n8.c_2 function1 = (n8.c_2) rememberedValue;
            Object rememberedValue2 = composerA.N();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new ActionLambda(13);
                composerA.i0(rememberedValue2);
            }
            n8.c_2 function12 = (n8.c_2) rememberedValue2;
            Object rememberedValue3 = composerA.N();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new ActionLambda(14);
                composerA.i0(rememberedValue3);
            }
            n8.c_2 function13 = (n8.c_2) rememberedValue3;
            Object rememberedValue4 = composerA.N();
            if (rememberedValue4 == empty) {
                rememberedValue4 = new ActionLambda(15);
                composerA.i0(rememberedValue4);
            }
            n8.c_2 function14 = (n8.c_2) rememberedValue4;
            boolean zChanged = composerA.d(this.state.ordinal());
            NavCallbacks actions = this.actions;
            // The checks are joined with the non-short-circuit |, so every d, h and f call is made
            // on each pass, even after an earlier one returned true.
            boolean zChanged2 = zChanged | composerA.h(actions);
            CaneSnapshot sceneScope = this.sceneScope;
            boolean zChanged3 = zChanged2 | composerA.f(sceneScope);
            List list = this.items;
            boolean zChanged4 = zChanged3 | composerA.h(list);
            w4.t_2 navController = this.navController;
            boolean zChanged5 = zChanged4 | composerA.h(navController);
            Object rememberedValue5 = composerA.N();
            if (zChanged5 || rememberedValue5 == empty) {
                MainNavGraphBuilder mainNavGraphBuilder = new MainNavGraphBuilder(this.state, actions, sceneScope, list, navController, 0);
                composerA.i0(mainNavGraphBuilder);
                rememberedValue5 = mainNavGraphBuilder;
            }
            n0.b_2.a(
                    navController, modifierPadding, null,
                    function1, function12, function13, function14,
                    (n8.c_2) rememberedValue5, composerA, 115015728
            );
        } else {
            composerA.T();
        }
        return z7.n_2.a;
    }
}
