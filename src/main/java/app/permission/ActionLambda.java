package app.permission;

import com.fennevia.norvonia.core.CaneEngine;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ui.theme.ThemeColors;

import java.util.Map;

/**
 * One Function1 class serving many call sites: mode picks the behaviour and the expected argument
 * type, so a mismatched argument fails with ClassCastException.
 */
public class ActionLambda implements n8.c_2, kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int mode;

    public ActionLambda(int mode) {
        this.mode = mode;
    }

    // The restart form PermissionList stores on its scope: its arguments, drawn again by invoke(composer, changed).
    private Object[] restart;

    public ActionLambda(java.util.List items, PermissionItem battery, boolean miui, n8.a_2 onAutoOne, n8.a_2 onOneTap, n8.c_2 onAction,
            n8.c_2 onManualConfirm, int changed) {
        this.mode = -1;
        this.restart = new Object[] {items, battery, miui, onAutoOne, onOneTap, onAction, onManualConfirm, changed};
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedArg) {
        Object[] r = restart;
        OnboardingScreensKt.PermissionList((java.util.List) r[0], (PermissionItem) r[1], (Boolean) r[2], (n8.a_2) r[3], (n8.a_2) r[4],
                (n8.c_2) r[5], (n8.c_2) r[6], (s0.o_2) composer, s0.p.F(((Integer) r[7]) | 1));
        return Unit.INSTANCE;
    }

    @Override
    public Object d(Object obj) {
        return invoke(obj);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        if (i == 0) {
            // Integer division truncates toward zero: 240 gives 40, 250 gives 41.
            return Integer.valueOf(((Integer) obj).intValue() / 6);
        }
        if (i == 1) {
            // Negated offset: 240 gives -40. Modes 1 and 2 are identical, as are modes 0 and 3.
            return Integer.valueOf(-((Integer) obj).intValue() / 6);
        }
        if (i == 2) {
            return Integer.valueOf(-((Integer) obj).intValue() / 6);
        }
        if (i == 3) {
            return Integer.valueOf(((Integer) obj).intValue() / 6);
        }
        if (i == 4) {
            s.q_2 anim = (s.q_2) obj;
            Intrinsics.checkNotNullParameter(anim, "$this$AnimatedContent");
            // When c() is greater than b(), offsets 0 and 1 are used; otherwise 2 and 3, which
            // swaps the signs and mirrors the direction.
            if (((Number) anim.c()).intValue() > ((Number) anim.b()).intValue()) {
                t.q_2 easing = ThemeColors.easing;
                return s.h_2.c(s.i0_2.c(new ActionLambda(0), t.d_2.m(240, 2, easing)).a(s.i0_2.a(t.d_2.m(240, 6, null), 2)), s.i0_2.d(new ActionLambda(1), t.d_2.m(240, 2, easing)).a(s.i0_2.b(t.d_2.m(140, 6, null), 2)));
            }
            t.q_2 easing = ThemeColors.easing;
            return s.h_2.c(s.i0_2.c(new ActionLambda(2), t.d_2.m(240, 2, easing)).a(s.i0_2.a(t.d_2.m(240, 6, null), 2)), s.i0_2.d(new ActionLambda(3), t.d_2.m(240, 2, easing)).a(s.i0_2.b(t.d_2.m(140, 6, null), 2)));
        }
        if (i == 5) {
            // A twelfth instead of a sixth: 240 gives 20.
            return Integer.valueOf(((Integer) obj).intValue() / 12);
        }
        if (i == 6) {
            return Integer.valueOf(((Integer) obj).intValue() / 12);
        }
        if (i == 7) {
            w4.w_2 optionsBuilder = (w4.w_2) obj;
            Intrinsics.checkNotNullParameter(optionsBuilder, "$this$navigate");
            // Modes 7 to 11 and 16 to 18 all only set b to true; the last three skip the null
            // check.
            optionsBuilder.b = true;
            return Unit.INSTANCE;
        }
        if (i == 8) {
            w4.w_2 optionsBuilder = (w4.w_2) obj;
            Intrinsics.checkNotNullParameter(optionsBuilder, "$this$navigate");
            optionsBuilder.b = true;
            return Unit.INSTANCE;
        }
        if (i == 9) {
            w4.w_2 optionsBuilder = (w4.w_2) obj;
            Intrinsics.checkNotNullParameter(optionsBuilder, "$this$navigate");
            optionsBuilder.b = true;
            return Unit.INSTANCE;
        }
        if (i == 10) {
            w4.w_2 optionsBuilder = (w4.w_2) obj;
            Intrinsics.checkNotNullParameter(optionsBuilder, "$this$navigate");
            optionsBuilder.b = true;
            return Unit.INSTANCE;
        }
        if (i == 11) {
            w4.w_2 optionsBuilder = (w4.w_2) obj;
            Intrinsics.checkNotNullParameter(optionsBuilder, "$this$navigate");
            optionsBuilder.b = true;
            return Unit.INSTANCE;
        }
        if (i == 12) {
            // Modes 12 to 15 build transitions from the shared ThemeColors easing; modes 13 and 14
            // take no offset lambda.
            Intrinsics.checkNotNullParameter((s.q_2) obj, "$this$NavHost");
            t.q_2 easing = ThemeColors.easing;
            return s.i0_2.c(new ActionLambda(6), t.d_2.m(240, 2, easing)).a(s.i0_2.a(t.d_2.m(240, 2, easing), 2));
        }
        if (i == 13) {
            Intrinsics.checkNotNullParameter((s.q_2) obj, "$this$NavHost");
            return s.i0_2.b(t.d_2.m(140, 2, ThemeColors.easing), 2);
        }
        if (i == 14) {
            Intrinsics.checkNotNullParameter((s.q_2) obj, "$this$NavHost");
            return s.i0_2.a(t.d_2.m(240, 2, ThemeColors.easing), 2);
        }
        if (i == 15) {
            Intrinsics.checkNotNullParameter((s.q_2) obj, "$this$NavHost");
            t.q_2 easing = ThemeColors.easing;
            return s.i0_2.d(new ActionLambda(5), t.d_2.m(240, 2, easing)).a(s.i0_2.b(t.d_2.m(140, 2, easing), 2));
        }
        if (i == 16) {
            ((w4.w_2) obj).b = true;
            return Unit.INSTANCE;
        }
        if (i == 17) {
            ((w4.w_2) obj).b = true;
            return Unit.INSTANCE;
        }
        if (i == 18) {
            ((w4.w_2) obj).b = true;
            return Unit.INSTANCE;
        }

        // Mode 19 returns field j of its argument; 20 to 28 each call one CaneEngine method and
        // return its result, with 24 and 25 both calling queryWeather.
        int id = i;
        switch (id) {
            case 19: {
                z7.f_2 pair = (z7.f_2) obj;
                Intrinsics.checkNotNullParameter(pair, "it");
                return pair.j;
            }
            case 20: {
                CaneEngine engine = (CaneEngine) obj;
                Intrinsics.checkNotNullParameter(engine, "it");
                return engine.playRadio();
            }
            case 21: {
                CaneEngine engine = (CaneEngine) obj;
                Intrinsics.checkNotNullParameter(engine, "it");
                return engine.searchAndPlayStory("三国演义");
            }
            case 22: {
                CaneEngine engine = (CaneEngine) obj;
                Intrinsics.checkNotNullParameter(engine, "it");
                return engine.nextEpisode();
            }
            case 23: {
                CaneEngine engine = (CaneEngine) obj;
                Intrinsics.checkNotNullParameter(engine, "it");
                return engine.stopAll();
            }
            case 24: {
                CaneEngine engine = (CaneEngine) obj;
                Intrinsics.checkNotNullParameter(engine, "it");
                return engine.queryWeather();
            }
            case 25: {
                CaneEngine engine = (CaneEngine) obj;
                Intrinsics.checkNotNullParameter(engine, "it");
                return engine.queryWeather();
            }
            case 26: {
                CaneEngine engine = (CaneEngine) obj;
                Intrinsics.checkNotNullParameter(engine, "it");
                return engine.triggerSos();
            }
            case 27: {
                CaneEngine engine = (CaneEngine) obj;
                Intrinsics.checkNotNullParameter(engine, "it");
                return engine.previewVoice("");
            }
            case 28: {
                CaneEngine engine = (CaneEngine) obj;
                Intrinsics.checkNotNullParameter(engine, "it");
                return engine.connectCane();
            }
            // Every mode not matched above, negatives included, casts the argument to Map and
            // wraps it.
            default: {
                Map map = (Map) obj;
                return new d1.f_2(map);
            }
        }
    }
}
