/*
 * Draws the summary panel of a route. A row shows the straight-line distance and the route's
 * length and duration, followed by an optional accuracy line, the first few turn instructions with
 * numbered badges, and a button that starts or ends navigation. All data arrives through the
 * constructor as a step list and state holders. Only routeState, accuracyState and navigatingState
 * are read here; the rest go to the StartNavigationAction behind the button. Each nested element
 * repeats the same construction sequence with its own layout policy, locals, key hash and
 * modifier.
 */
package app.navigation;

import android.content.Context;

import d2.q0_2;

import f2.b0_2;

import format.FormatUtils;

import helpers.TextJoiner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import n1.z_2;

import p0.o2_2;
import p0.q2_2;

import q2.n0_2;

import s0.i1_2;
import s0.p2_2;
import s0.u0_2;

import ui.theme.AppColors;
import ui.theme.TypographyDefaults;

import app.norvonia.support.NorvoNiaHelpers;

import z.b1_2;
import z.l0;
import z.x0_2;
import z.y0_2;

public final class RouteScreen implements Function2 {

    /**
     * Source for the instruction list; only its leading entries are shown.
     */
    public final ArrayList steps;
    public final Set listeners;
    public final Context context;
    /**
     * Shown in large text; NaN displays as a dash instead of reaching formatDistance.
     */
    public final double straightDistance;
    /**
     * Must hold a non-null Route whenever this content runs, or checkNotNull throws.
     */
    public final u0_2 routeState;
    /**
     * Holds a Number read as a float.
     */
    public final u0_2 accuracyState;
    public final u0_2 navigatingState;
    /**
     * locationState, headingState, speedState and stepState are never read in this class; they are
     * only passed to StartNavigationAction along with routeState and navigatingState.
     */
    public final u0_2 locationState;
    public final u0_2 headingState;
    public final u0_2 speedState;
    public final u0_2 stepState;

    public RouteScreen(ArrayList steps, Set listeners, Context context, double straightDistance, u0_2 routeState, u0_2 accuracyState, u0_2 navigatingState, u0_2 locationState, u0_2 headingState, u0_2 speedState, u0_2 stepState) {
        this.steps = steps;
        this.listeners = listeners;
        this.context = context;
        this.straightDistance = straightDistance;
        this.routeState = routeState;
        this.accuracyState = accuracyState;
        this.navigatingState = navigatingState;
        this.locationState = locationState;
        this.headingState = headingState;
        this.speedState = speedState;
        this.stepState = stepState;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        String distanceText;
        s0.o_2 composer = (s0.o_2) composerArg;
        int flags = ((Integer) flagsArg).intValue();
        // When composer.Q returns false, nothing below is drawn and composer.T is called instead.
        if (!composer.Q(flags & 1, (flags & 3) != 2)) {
            composer.T();
            return Unit.INSTANCE;
        }
        z.s_2 columnPolicy = z.r_2.a(z.h_2.c, g1.c_2.u, composer, 0);
        int keyHash = Long.hashCode(composer.T);
        i1_2 locals = composer.l();
        g1.m_2 modifierCompanion = g1.m_2.a;
        g1.p materialized = g1.a_2.c(modifierCompanion, composer);
        b0_2 nodeFactory = f2.i.b;
        composer.b0();
        if (composer.S) {
            composer.k(nodeFactory);
        } else {
            composer.l0();
        }
        f2.h_2 setPolicy = f2.i.e;
        s0.p.D(columnPolicy, setPolicy, composer);
        f2.h_2 setLocals = f2.i.d;
        s0.p.D(locals, setLocals, composer);
        f2.h_2 setKeyHash = f2.i.f;
        if (composer.S || !Intrinsics.areEqual(composer.N(), keyHash)) {
            TextJoiner.updateNode(keyHash, composer, keyHash, setKeyHash);
        }
        f2.h_2 setModifier = f2.i.c;
        s0.p.D(materialized, setModifier, composer);
        g1.g_2 rowAlignment = g1.c_2.t;
        y0_2 rowPolicy = x0_2.a(z.h_2.a, rowAlignment, composer, 48);
        int rowKeyHash = Long.hashCode(composer.T);
        i1_2 rowLocals = composer.l();
        g1.p rowMaterialized = g1.a_2.c(modifierCompanion, composer);
        composer.b0();
        if (composer.S) {
            composer.k(nodeFactory);
        } else {
            composer.l0();
        }
        s0.p.D(rowPolicy, setPolicy, composer);
        s0.p.D(rowLocals, setLocals, composer);
        if (composer.S || !Intrinsics.areEqual(composer.N(), rowKeyHash)) {
            TextJoiner.updateNode(rowKeyHash, composer, rowKeyHash, setKeyHash);
        }
        s0.p.D(rowMaterialized, setModifier, composer);
        double distance = this.straightDistance;
        if (Double.isNaN(distance)) {
            distanceText = "—";
        } else {
            distanceText = RouteScreenKt.formatDistance(distance);
        }
        p2_2 typographyLocal = q2_2.a;
        o2_2.b(distanceText, null, AppColors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, TypographyDefaults.withWeight(((p0.p2_2) composer.j(typographyLocal)).f, 26, u2.k_2.n), composer, 0, 0, 131066);
        // Gap sizes are set once and reused: 6 after the distance and between steps, 10 before the
        // list and between badge and text, and 4 below the caption and before the button.
        float smallGap = 6;
        z.b_2.c(b1_2.j(smallGap), composer);
        n0_2 captionStyle = TypographyDefaults.withWeightDefault(((p0.p2_2) composer.j(typographyLocal)).l, 13);
        long secondaryColor = AppColors.textSecondary;
        float tinyGap = 4;
        o2_2.b("直线到拐杖", z.b_2.o(modifierCompanion, 0.0f, 0.0f, 0.0f, tinyGap, 7), secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 54, 0, 131064);
        if (!(1.0F > 0.0)) {
            a0.a_2.a("invalid weight; must be greater than zero");
        }
        z.b_2.c(new l0(1.0F, true), composer);
        u0_2 routeValue = this.routeState;
        // Distance and duration come from the same state value read twice, giving a summary such
        // as 路线 <distance> · <duration>.
        Route route = (Route) routeValue.getValue();
        Intrinsics.checkNotNull(route);
        String routeDistance = RouteScreenKt.formatDistance(route.distance);
        Route route2 = (Route) routeValue.getValue();
        Intrinsics.checkNotNull(route2);
        String routeSummary = "路线 " + routeDistance + " · " + RouteScreenKt.formatDuration(route2.duration);
        n0_2 summaryStyle = TypographyDefaults.withWeightDefault(((p0.p2_2) composer.j(typographyLocal)).l, 13);
        o2_2.b(routeSummary, null, AppColors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 0, 131066);
        composer.p(true);
        u0_2 accuracy = this.accuracyState;
        // NaN, zero and negative values all fail this test, so the accuracy line and its spacer
        // are skipped. Otherwise the value is cast to int, so 7.9 shows as 7.
        if (((Number) accuracy.getValue()).floatValue() > 0.0f) {
            composer.Y(-2083476371);
            z.b_2.c(b1_2.c(modifierCompanion, 2), composer);
            o2_2.b(FormatUtils.joinParts("手机定位精度 ±", (int) ((Number) accuracy.getValue()).floatValue(), " 米"), null, secondaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, TypographyDefaults.withWeightDefault(((p0.p2_2) composer.j(typographyLocal)).o, 11), composer, 0, 0, 131066);
            composer.p(false);
        } else {
            composer.Y(-2083110230);
            composer.p(false);
        }
        float mediumGap = 10;
        z.b_2.c(b1_2.c(modifierCompanion, mediumGap), composer);
        composer.Y(209902439);
        // 列出最多三条转向指令，每条带一个序号圆标
        Iterator iterator = a8.n_2.u0(a8.n_2.d0(this.steps), 3).iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                a.a_2.W();
                throw null;
            }
            Step step = (Step) next;
            // Each step row and its badge box follow the same construction sequence as the outer
            // column and row, using the nodeFactory and setter constants read once above.
            y0_2 itemPolicy = x0_2.a(z.h_2.a, g1.c_2.s, composer, 48);
            int itemKeyHash = Long.hashCode(composer.T);
            i1_2 itemLocals = composer.l();
            g1.p itemMaterialized = g1.a_2.c(modifierCompanion, composer);
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            s0.p.D(itemPolicy, setPolicy, composer);
            s0.p.D(itemLocals, setLocals, composer);
            if (composer.S || !Intrinsics.areEqual(composer.N(), itemKeyHash)) {
                TextJoiner.updateNode(itemKeyHash, composer, itemKeyHash, setKeyHash);
            }
            s0.p.D(itemMaterialized, setModifier, composer);
            g1.p sized = k1.g_2.b(b1_2.g(modifierCompanion, 20), f0.e_2.a(7));
            long badgeColor = AppColors.badgeBackground;
            g1.p badge = u.k_2.d(sized, badgeColor, z_2.b);
            q0_2 boxPolicy = z.m_2.d(g1.c_2.m, false);
            int boxKeyHash = Long.hashCode(composer.T);
            i1_2 boxLocals = composer.l();
            g1.p boxMaterialized = g1.a_2.c(badge, composer);
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            s0.p.D(boxPolicy, setPolicy, composer);
            s0.p.D(boxLocals, setLocals, composer);
            if (composer.S || !Intrinsics.areEqual(composer.N(), boxKeyHash)) {
                TextJoiner.updateNode(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            s0.p.D(boxMaterialized, setModifier, composer);
            // index is incremented before String.valueOf, so the first shown step gets badge "1"
            // and the second "2". The later assignment from nextIndex leaves the same value.
            index += 1;
            String number = String.valueOf(index);
            p2_2 itemTypographyLocal = q2_2.a;
            o2_2.b(number, null, AppColors.badgeText, 0L, null, 0L, null, 0L, 0, false, 0, 0, TypographyDefaults.withWeight(((p0.p2_2) composer.j(itemTypographyLocal)).o, 11, u2.k_2.n), composer, 0, 0, 131066);
            composer.p(true);
            z.b_2.c(b1_2.j(mediumGap), composer);
            // Only the step's text is shown; its distance, coordinates and arrive flag are not
            // used here.
            String stepText = step.text;
            n0_2 stepStyle = TypographyDefaults.withWeightDefault(((p0.p2_2) composer.j(itemTypographyLocal)).k, 14);
            o2_2.b(stepText, null, AppColors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, stepStyle, composer, 0, 0, 131066);
            composer.p(true);
            z.b_2.c(b1_2.c(modifierCompanion, smallGap), composer);
            index = nextIndex;
        }
        composer.p(false);
        z.b_2.c(b1_2.c(modifierCompanion, tinyGap), composer);
        u0_2 navigating = this.navigatingState;
        String buttonText = ((Boolean) navigating.getValue()).booleanValue() ? "结束导航" : "开始导航";
        t1.e_2 icon = n0.d_2.x();
        g1.p fullWidth = b1_2.b(modifierCompanion, 1.0f);
        Set listenerSet = this.listeners;
        boolean changed = composer.h(listenerSet) | composer.h(this.context);
        Object remembered = composer.N();
        // The action is created again only when composer.h reports the listener set or the
        // context, or when composer.N returns s0.k_2.a. Otherwise the stored StartNavigationAction
        // is reused. The non-short-circuit | runs composer.h for both keys on every pass.
        if (changed || remembered == s0.k_2.a) {
            StartNavigationAction startNavigationAction = new StartNavigationAction(listenerSet, navigating, this.locationState, this.headingState, this.speedState, this.stepState, routeValue, this.context, 0);
            composer.i0(startNavigationAction);
            remembered = startNavigationAction;
        }
        NorvoNiaHelpers.ActionButton(buttonText, fullWidth, icon, false, (Function0) remembered, composer, 48, 8);
        composer.p(true);
        return Unit.INSTANCE;
    }
}
