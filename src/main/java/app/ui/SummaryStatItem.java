/*
 * Renders one of six list items chosen by variant, each reading or passing on the single
 * valueState. Variants 0 to 2 lay out a box holding a section title whose subtitle is derived from
 * the state: an alarm count for 0, a list of people for 1 and a list of canes for 2. Variants 3
 * and 4 show a card whose body is an IndexedScreenLambda over the state, in modes 4 and 9. The
 * default variant lays out a row with a weighted text column beside a p0.q1_2.e element whose
 * action is a CaneStateSetter bound to the state.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import app.callbacks.IndexedScreenLambda;
import app.permission.CaneStateSetter;
import app.norvonia.support.NorvoNiaHelpers;
import ui.theme.AppColors;
import ui.theme.TypographyDefaults;

import java.util.List;

public final class SummaryStatItem implements n8.f_2 {
    public final int variant;
    /**
     * The value is read as a Number in variant 0 and as a List in variants 1 and 2. A value of
     * another type fails the cast when the subtitle is built, not when the item is constructed.
     */
    public final s0.u0_2 valueState;

    public SummaryStatItem(s0.u0_2 valueState, int variant) {
        this.variant = variant;
        this.valueState = valueState;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        // The variant is read on every call, and each branch unpacks the same three arguments:
        // item scope, composer and change flags.
        switch (this.variant) {
            case 0:
                b0.d_2 lazyItemScope = (b0.d_2) obj;
                s0.o_2 composer = (s0.o_2) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // With changed = 16, (16 & 17) == 16 and the else branch's T() runs instead of the
                // box; changed = 0 or 17 takes the layout path.
                if (composer.Q(changed & 1, (changed & 17) != 16)) {
                    // Only variant 0 wraps its box in an entrance transition, with a fixed offset
                    // of 2. Variants 1 and 2 start their box from g1.m_2.a directly.
                    g1.p modifier = NorvoNiaHelpers.entranceTransition(2, 54, g1.m_2.a, composer);
                    d2.q0_2 measurePolicy = z.m_2.d(g1.c_2.i, false);
                    int hashCode = Long.hashCode(composer.T);
                    s0.i1_2 compositionScope = composer.l();
                    g1.p modifier2 = g1.a_2.c(modifier, composer);
                    f2.b0_2 b = f2.i.b;
                    // The node setup runs in a fixed order: b0, then k or l0 depending on S, then
                    // the measure policy, the composition scope, the conditional a5.d_2.t step and
                    // the modifier, with p(true) after the content. Every box and row in this file
                    // repeats that order.
                    composer.b0();
                    if (composer.S) {
                        composer.k(b);
                    } else {
                        composer.l0();
                    }
                    s0.p.D(measurePolicy, f2.i.e, composer);
                    s0.p.D(compositionScope, f2.i.d, composer);
                    f2.h_2 f1 = f2.i.f;
                    if (composer.S || !Intrinsics.areEqual(composer.N(), hashCode)) {
                        a5.d_2.t(hashCode, composer, hashCode, f1);
                    }
                    s0.p.D(modifier2, f2.i.c, composer);
                    s0.o2_2 state = valueState;
                    // A count of 0 shows '最近 30 天没响过'. Any other value, including a negative one,
                    // goes to s.t0_2.f with the prefix '最近 30 天 ', the count and the suffix ' 次'.
                    // getValue is read twice, so the zero test and the formatted count come from
                    // separate reads.
                    NorvoNiaHelpers.sectionTitle("家里人看到的", null, null, null, ((Number) state.getValue()).intValue() == 0 ? "最近 30 天没响过" : s.t0_2.f("最近 30 天 ", ((Number) state.getValue()).intValue(), " 次"), composer, 6, 14);
                    composer.p(true);
                } else {
                    composer.T();
                }
                return z7.n_2.a;
            case 1:
                b0.d_2 lazyItemScope2 = (b0.d_2) obj;
                s0.o_2 composer2 = (s0.o_2) obj2;
                int changed2 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if (composer2.Q(changed2 & 1, (changed2 & 17) != 16)) {
                    d2.q0_2 measurePolicy2 = z.m_2.d(g1.c_2.i, false);
                    int hashCode2 = Long.hashCode(composer2.T);
                    s0.i1_2 compositionScope2 = composer2.l();
                    g1.p modifier3 = g1.a_2.c(g1.m_2.a, composer2);
                    f2.b0_2 b2 = f2.i.b;
                    composer2.b0();
                    if (composer2.S) {
                        composer2.k(b2);
                    } else {
                        composer2.l0();
                    }
                    s0.p.D(measurePolicy2, f2.i.e, composer2);
                    s0.p.D(compositionScope2, f2.i.d, composer2);
                    f2.h_2 f12 = f2.i.f;
                    if (composer2.S || !Intrinsics.areEqual(composer2.N(), hashCode2)) {
                        a5.d_2.t(hashCode2, composer2, hashCode2, f12);
                    }
                    s0.p.D(modifier3, f2.i.c, composer2);
                    s0.o2_2 state2 = valueState;
                    // An empty list shows '还没别人'; otherwise the size is concatenated with ' 个人',
                    // so three entries give '3 个人'. The emptiness test and the size come from
                    // separate getValue reads.
                    NorvoNiaHelpers.sectionTitle("家里的人", null, null, null, ((List) state2.getValue()).isEmpty() ? "还没别人" : ((List) state2.getValue()).size() + " 个人", composer2, 6, 14);
                    composer2.p(true);
                } else {
                    composer2.T();
                }
                return z7.n_2.a;
            case 2:
                b0.d_2 lazyItemScope3 = (b0.d_2) obj;
                s0.o_2 composer3 = (s0.o_2) obj2;
                int changed3 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(lazyItemScope3, "$this$item");
                if (composer3.Q(changed3 & 1, (changed3 & 17) != 16)) {
                    d2.q0_2 measurePolicy3 = z.m_2.d(g1.c_2.i, false);
                    int hashCode3 = Long.hashCode(composer3.T);
                    s0.i1_2 compositionScope3 = composer3.l();
                    g1.p modifier4 = g1.a_2.c(g1.m_2.a, composer3);
                    f2.b0_2 b3 = f2.i.b;
                    composer3.b0();
                    if (composer3.S) {
                        composer3.k(b3);
                    } else {
                        composer3.l0();
                    }
                    s0.p.D(measurePolicy3, f2.i.e, composer3);
                    s0.p.D(compositionScope3, f2.i.d, composer3);
                    f2.h_2 f13 = f2.i.f;
                    if (composer3.S || !Intrinsics.areEqual(composer3.N(), hashCode3)) {
                        a5.d_2.t(hashCode3, composer3, hashCode3, f13);
                    }
                    s0.p.D(modifier4, f2.i.c, composer3);
                    s0.o2_2 state3 = valueState;
                    // Same rule with a different unit: two entries show '2 根', and an empty list
                    // shows '还没绑'.
                    NorvoNiaHelpers.sectionTitle("这个家的拐杖", null, null, null, ((List) state3.getValue()).isEmpty() ? "还没绑" : ((List) state3.getValue()).size() + " 根", composer3, 6, 14);
                    composer3.p(true);
                } else {
                    composer3.T();
                }
                return z7.n_2.a;
            case 3:
                b0.d_2 lazyItemScope4 = (b0.d_2) obj;
                s0.o_2 composer4 = (s0.o_2) obj2;
                int changed4 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(lazyItemScope4, "$this$item");
                if (composer4.Q(changed4 & 1, (changed4 & 17) != 16)) {
                    // Mode 4 of IndexedScreenLambda receives the whole valueState. The card sits
                    // on g1.m_2.a with no box or entrance transition, and its flags are 24582
                    // where CategoryListItem passes 24576.
                    NorvoNiaHelpers.card(g1.m_2.a, null, 0L, 0.0f, a1.o_2.c(-421420128, new IndexedScreenLambda(valueState, 4), composer4), composer4, 24582, 14);
                } else {
                    composer4.T();
                }
                return z7.n_2.a;
            case 4:
                b0.d_2 lazyItemScope5 = (b0.d_2) obj;
                s0.o_2 composer5 = (s0.o_2) obj2;
                int changed5 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(lazyItemScope5, "$this$item");
                if (composer5.Q(changed5 & 1, (changed5 & 17) != 16)) {
                    // Identical to variant 3 except for the key and mode 9.
                    NorvoNiaHelpers.card(g1.m_2.a, null, 0L, 0.0f, a1.o_2.c(-855383809, new IndexedScreenLambda(valueState, 9), composer5), composer5, 24582, 14);
                } else {
                    composer5.T();
                }
                return z7.n_2.a;
            // Any variant above 4 or below 0 renders the reminder row.
            default:
                b0.d_2 lazyItemScope6 = (b0.d_2) obj;
                s0.o_2 composer6 = (s0.o_2) obj2;
                int changed6 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(lazyItemScope6, "$this$item");
                if (composer6.Q(changed6 & 1, (changed6 & 17) != 16)) {
                    g1.m_2 modifierCompanion = g1.m_2.a;
                    // The row's modifier starts from g1.m_2.a passed through z.b1_2.b with 1.0f,
                    // then the entrance transition with offset 0.
                    g1.p entranceTransition = NorvoNiaHelpers.entranceTransition(0, 54, z.b1_2.b(modifierCompanion, 1.0f), composer6);
                    g1.g_2 verticalAlignment = g1.c_2.s;
                    z.y0_2 rowMeasurePolicy = z.x0_2.a(z.h_2.a, verticalAlignment, composer6, 48);
                    int hashCode4 = Long.hashCode(composer6.T);
                    s0.i1_2 compositionScope4 = composer6.l();
                    g1.p modifier5 = g1.a_2.c(entranceTransition, composer6);
                    f2.b0_2 b5 = f2.i.b;
                    composer6.b0();
                    if (composer6.S) {
                        composer6.k(b5);
                    } else {
                        composer6.l0();
                    }
                    // The setters are held in locals so the nested column can store its policy,
                    // scope and modifier through the same objects as the row.
                    f2.h_2 measurePolicySetter = f2.i.e;
                    s0.p.D(rowMeasurePolicy, measurePolicySetter, composer6);
                    f2.h_2 localMapSetter = f2.i.d;
                    s0.p.D(compositionScope4, localMapSetter, composer6);
                    f2.h_2 f14 = f2.i.f;
                    if (composer6.S || !Intrinsics.areEqual(composer6.N(), hashCode4)) {
                        a5.d_2.t(hashCode4, composer6, hashCode4, f14);
                    }
                    f2.h_2 modifierSetter = f2.i.c;
                    s0.p.D(modifier5, modifierSetter, composer6);
                    if (!(1.0f > 0.0d)) {
                        a0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // z.l0 is built with the constant weight 1.0f and true, and becomes the
                    // column's modifier.
                    z.l0 l0Var = new z.l0(1.0f, true);
                    // The column uses the same b5 factory and the same f14 step as the row, but
                    // has its own hash and composition scope, read after the row's setup is
                    // complete.
                    z.s_2 columnMeasurePolicy = z.r_2.a(z.h_2.c, g1.c_2.u, composer6, 0);
                    int hashCode5 = Long.hashCode(composer6.T);
                    s0.i1_2 compositionScope5 = composer6.l();
                    g1.p modifier6 = g1.a_2.c(l0Var, composer6);
                    composer6.b0();
                    if (composer6.S) {
                        composer6.k(b5);
                    } else {
                        composer6.l0();
                    }
                    s0.p.D(columnMeasurePolicy, measurePolicySetter, composer6);
                    s0.p.D(compositionScope5, localMapSetter, composer6);
                    if (composer6.S || !Intrinsics.areEqual(composer6.N(), hashCode5)) {
                        a5.d_2.t(hashCode5, composer6, hashCode5, f14);
                    }
                    s0.p.D(modifier6, modifierSetter, composer6);
                    s0.p2_2 typographyLocal = p0.q2_2.a;
                    // The title style takes field f of the value read through j(typographyLocal)
                    // and sets size 23 and weight u2.k_2.n. The body style below takes field l and
                    // sets size 13 without changing the weight.
                    q2.n0_2 titleStyle = TypographyDefaults.withSizeAndWeight(((p0.p2_2) composer6.j(typographyLocal)).f, 23, u2.k_2.n);
                    p0.o2_2.b("提醒", null, AppColors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer6, 390, 0, 131066);
                    q2.n0_2 bodyStyle = TypographyDefaults.withSize(((p0.p2_2) a5.d_2.h(modifierCompanion, 3, composer6, typographyLocal)).l, 13);
                    p0.o2_2.b("到点拐杖会念给您听，手机也会弹一下", null, AppColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer6, 390, 0, 131066);
                    // The first p(true) follows the column's two texts and the second follows the
                    // p0.q1_2.e element, matching the two b0 calls made for the row and the
                    // column.
                    composer6.p(true);
                    // No key check guards this slot, unlike PairingContent: the CaneStateSetter in
                    // mode 27 is built and stored only when N() returns s0.k_2.a, and any other
                    // value returned by N() is reused as is.
                    Object N3 = composer6.N();
                    if (N3 == s0.k_2.a) {
                        N3 = new CaneStateSetter(valueState, 27);
                        composer6.i0(N3);
                    }
                    // cachedLambda61 supplies the element's content, and the flags are 805306374,
                    // where PairingContent passes 805306368.
                    p0.q1_2.e((n8.a_2) N3, null, false, null, null, null, CaneHomeScreenKt.cachedLambda61, composer6, 805306374);
                    composer6.p(true);
                } else {
                    composer6.T();
                }
                return z7.n_2.a;
        }
    }
}
