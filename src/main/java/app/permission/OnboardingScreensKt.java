/*
 * Builds the first-run onboarding screen from composable functions: a gradient header naming the
 * current step, a step page chosen by an integer step, and a footer whose buttons depend on that
 * step. OnboardingScreen owns the shared state (step, agreement flag, UI mode, permission list,
 * last tap and a busy flag). It creates each piece once in a composer slot and hands the pieces to
 * StepPageContent and the footer. Step 0 is the agreement, step 1 a version choice, and any other
 * step shows the permission footer, which counts missing items in the list that
 * getAvailablePermissions filters. PermissionList and PermissionRow draw a grouped checklist with
 * a one-tap button and a walkthrough button. Every function that takes a composer ends by storing
 * an object holding its own arguments in the d field of the value composer.t() returns, when that
 * value is non-null.
 */
package app.permission;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.d1_2;

import app.persistent.DelegatingInvoker;
import app.persistent.TaskRunnable;
import app.norvonia.support.NorvoNiaHelpers;

import com.fennevia.norvonia.core.AlarmMode;
import com.fennevia.norvonia.core.SettingsStore;

import d2.q0_2;

import dimens.Dimens;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import p0.p2_2;
import p0.q2_2;

import s.t0_2;

import s0.i1_2;
import s0.n1_2;
import s0.o2_2;
import s0.u0_2;

import ui.theme.AppColors;
import ui.theme.GradientPresets;
import ui.theme.ThemeColors;
import ui.theme.TypographyDefaults;

import z.b1_2;
import z.x0_2;
import z.y0_2;

/**
 * 首次安装引导页。
 */
public abstract class OnboardingScreensKt {
    // 能通过系统弹窗直接申请的权限类型
    public static final Set requiredPermissions;

    static {
        // The set is built once when the class loads, from exactly five types. PermissionList
        // counts a not-granted item toward the one-tap button only when its action is one of these
        // five, so adding a type here raises that count for every item whose action matches it.
        PermissionType[] permissionTypeArr = new PermissionType[5];
        PermissionType permissionType = PermissionType.PHONE;
        PermissionType permissionType2 = PermissionType.BLUETOOTH;
        permissionTypeArr[0] = PermissionType.NOTIFICATION;
        permissionTypeArr[1] = PermissionType.LOCATION;
        permissionTypeArr[2] = PermissionType.MIC;
        permissionTypeArr[3] = permissionType;
        permissionTypeArr[4] = permissionType2;
        requiredPermissions = a8.c0_2.U(permissionTypeArr);
    }

    /**
     * Lays out a column padded by the screen dimensions: a card holding
     * PermissionChecklist.lambdaInstance, a spacer of Dimens.screenVertical, then a full-width row
     * clipped to corner 14. A SystemBarsStyler built from onToggle and checked is attached to that
     * row through u.k_2.h. The row holds a 24-unit box, a 10-wide spacer and the fixed agreement
     * label at size 14.
     */
    public static final void AgreementCheck(boolean checked, n8.c_2 onToggle, s0.o_2 composer, int changed) {
        composer.Z(602157633);
        // Only checked contributes bits here: 4 when composer.g(checked) returns true, otherwise
        // 2, and onToggle adds none. Example: changed = 16 with g false gives dirty = 18, and 18 &
        // 0x13 = 18, so Q receives false as its second argument. With changed = 0 the result is 2
        // or 4, which never equals 18.
        int dirty = changed | (composer.g(checked) ? 4 : 2);
        if (composer.Q(dirty & 1, (dirty & 0x13) != 18)) {
            z.y_2 fillWidth = b1_2.b;
            float horizontal = Dimens.screenHorizontal;
            float vertical = Dimens.screenVertical;
            g1.p padded = z.b_2.m(fillWidth, horizontal, vertical);
            z.s_2 columnPolicy = z.r_2.a(z.h_2.c, g1.c_2.u, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            i1_2 localMap = composer.l();
            g1.p materialized = g1.a_2.c(padded, composer);
            f2.b0_2 constructor = f2.i.b;
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            f2.h_2 setMeasurePolicy = f2.i.e;
            s0.p.D(columnPolicy, setMeasurePolicy, composer);
            f2.h_2 setLocalMap = f2.i.d;
            s0.p.D(localMap, setLocalMap, composer);
            f2.h_2 setKeyHash = f2.i.f;
            if (composer.S || !Intrinsics.areEqual(composer.N(), keyHash)) {
                a5.d_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            f2.h_2 setModifier = f2.i.c;
            s0.p.D(materialized, setModifier, composer);
            if (!(1.0F > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }
            NorvoNiaHelpers.CardContainer(new z.l0(1.0F, true), null, 0L, 0.0F, PermissionChecklist.lambdaInstance, composer, 24576, 14);
            g1.m_2 modifier = g1.m_2.a;
            z.b_2.c(b1_2.c(modifier, vertical), composer);
            g1.p paddedModifier = k1.g_2.b(b1_2.b(modifier, 1.0F), f0.e_2.a(14));
            // The stored SystemBarsStyler is replaced only when dirty's checked bits are exactly
            // 4, or when the slot still holds the s0.k_2.a sentinel. In every other pass the
            // object read from composer.N() is used unchanged.
            boolean changedCallback = (dirty & 0xe) == 4;
            Object rememberedValue = composer.N();
            if (changedCallback || rememberedValue == s0.k_2.a) {
                rememberedValue = new SystemBarsStyler(0, onToggle, checked);
                composer.i0(rememberedValue);
            }
            g1.p modifierH = u.k_2.h(paddedModifier, false, null, (n8.a_2) rememberedValue, 7);
            float vertical2 = 10;
            g1.p paddingVertical = z.b_2.n(modifierH, 0.0F, vertical2, 1);
            g1.g_2 alignment = g1.c_2.s;
            y0_2 rowPolicy = x0_2.a(z.h_2.a, alignment, composer, 48);
            int keyHash2 = Long.hashCode(composer.T);
            i1_2 localMap2 = composer.l();
            g1.p materialized2 = g1.a_2.c(paddingVertical, composer);
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            s0.p.D(rowPolicy, setMeasurePolicy, composer);
            s0.p.D(localMap2, setLocalMap, composer);
            if (composer.S || !Intrinsics.areEqual(composer.N(), keyHash2)) {
                a5.d_2.t(keyHash2, composer, keyHash2, setKeyHash);
            }
            s0.p.D(materialized2, setModifier, composer);
            // The scale target is 1.0 when checked and 0.92 when not, with spec t.d_2.m(140, 2,
            // ThemeColors.popEasing) under the label "checkScale". The value read on the next line
            // scales the 24-unit box.
            o2_2 state = t.e_2.a(checked ? 1.0F : 0.92F, t.d_2.m(140, 2, ThemeColors.popEasing), "checkScale", composer);
            g1.p modifierH2 = k1.g_2.h(b1_2.g(modifier, 24), ((Number) state.getValue()).floatValue());
            float corner = 8;
            // When checked, the box is filled with AppColors.primary and has a border of width 0,
            // so only the fill shows. When unchecked, it is filled with n1.s_2.f and has a
            // 1.5-wide AppColors.outline border. The clip and the border both use corner 8, so the
            // outline follows the clipped shape.
            g1.p backgroundModifier = u.k_2.d(k1.g_2.b(modifierH2, f0.e_2.a(corner)), checked ? AppColors.primary : n1.s_2.f, n1.z_2.b);
            float borderWidth = checked ? (float) 0 : (float) 1.5;
            long borderColor = checked ? AppColors.primary : AppColors.outline;
            f0.d_2 borderRadius = f0.e_2.a(corner);
            n1.p0_2 brush = new n1.p0_2(borderColor);
            g1.p boxModifier = backgroundModifier.d(new u.r_2(borderWidth, brush, borderRadius));
            q0_2 boxMeasurePolicy = z.m_2.d(g1.c_2.m, false);
            int keyHash3 = Long.hashCode(composer.T);
            i1_2 localMap3 = composer.l();
            g1.p materialized3 = g1.a_2.c(boxModifier, composer);
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            s0.p.D(boxMeasurePolicy, setMeasurePolicy, composer);
            s0.p.D(localMap3, setLocalMap, composer);
            if (composer.S || !Intrinsics.areEqual(composer.N(), keyHash3)) {
                a5.d_2.t(keyHash3, composer, keyHash3, setKeyHash);
            }
            s0.p.D(materialized3, setModifier, composer);
            // The icon appears only when checked. Both branches call composer.Y with their own
            // constant and then p(false), so the sequence of composer calls has the same shape
            // whether or not the icon is drawn.
            if (checked) {
                composer.Y(691081761);
                t1.e_2 checkIcon = r5.c_2.p();
                long checkColor = n1.s_2.c;
                p0.k0_2.a(checkIcon, null, b1_2.g(modifier, 16), checkColor, composer, 3504, 0);
                composer.p(false);
            } else {
                composer.Y(691314881);
                composer.p(false);
            }
            composer.p(true);
            z.b_2.c(b1_2.j(vertical2), composer);
            q2.n0_2 labelStyle = TypographyDefaults.withSize(((p2_2) composer.j(q2_2.a)).l, 14);
            p0.o2_2.b("我已阅读并同意《用户协议》与《隐私政策》",
                    null, AppColors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 390, 0, 131066);
            composer.p(true);
            composer.p(true);
        } else {
            // When Q returns false, nothing inside is built in this pass. composer.T() is called
            // instead, and control falls through to the t() handling below.
            composer.T();
        }
        n1_2 scope = composer.t();
        if (scope != null) {
            // The stored ProfileCardContent receives the caller's original changed rather than
            // dirty, together with checked, onToggle and the constant 1.
            scope.d = new ProfileCardContent(checked, onToggle, changed, 1);
        }
    }

    /**
     * Draws a scrollable column with Dimens.screenVertical between children: one CardContainer per
     * AlarmMode.entries value in declared order, then a note. The card whose mode equals current
     * gets AppColors.primaryContainer and the others get AppColors.surface, so exactly one card is
     * highlighted. Each card's handler is a DispatchAction built from that mode and onPick.
     */
    public static final void VersionChooser(AlarmMode current, n8.c_2 onPick, s0.o_2 composer, int changed) {
        composer.Z(-2015992025);
        // current contributes 4 or 2 from its ordinal through composer.d, and onPick contributes
        // 32 or 16 through composer.h. Example: both calls true with changed = 0 gives dirty = 36,
        // and 36 & 0x13 = 0, so Q receives true.
        int dirty = changed | (composer.d(current.ordinal()) ? 4 : 2) | (composer.h(onPick) ? 32 : 16);
        if (composer.Q(dirty & 1, (dirty & 0x13) != 18)) {
            g1.p scrollModifier = u.k_2.n(b1_2.b, u.k_2.k(composer));
            float horizontal = Dimens.screenHorizontal;
            float vertical = Dimens.screenVertical;
            g1.p padded = z.b_2.m(scrollModifier, horizontal, vertical);
            z.q_2 rowStart = z.h_2.a;
            z.s_2 columnPolicy = z.r_2.a(new z.e_2(vertical), g1.c_2.u, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            i1_2 localMap = composer.l();
            g1.p materialized = g1.a_2.c(padded, composer);
            f2.b0_2 constructor = f2.i.b;
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            s0.p.D(columnPolicy, f2.i.e, composer);
            s0.p.D(localMap, f2.i.d, composer);
            f2.h_2 setKeyHash = f2.i.f;
            if (composer.S || !Intrinsics.areEqual(composer.N(), keyHash)) {
                a5.d_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            s0.p.D(materialized, f2.i.c, composer);
            composer.Y(-2103642878);
            h8.b_2 entries = AlarmMode.entries;
            entries.getClass();
            a8.c_2 it = new a8.c_2(0, entries);
            int index = 0;
            g1.m_2 modifier;
            while (true) {
                boolean hasNext = it.hasNext();
                modifier = g1.m_2.a;
                if (!hasNext) {
                    break;
                }
                Object item = it.next();
                int nextIndex = index + 1;
                // index goes negative only if it wraps past Integer.MAX_VALUE. That branch calls
                // a.a_2.W() and then throws, so no card is ever built with a negative position.
                if (index < 0) {
                    a.a_2.W();
                    throw null;
                }
                AlarmMode mode = (AlarmMode) item;
                boolean isSelected = mode == current;
                // The entrance modifier depends on position: the first entry passes 0, the second
                // 1, and so on, with 6 as the second argument for every card.
                g1.p entranceModifier = NorvoNiaHelpers.staggeredEntrance(index, 6, modifier, composer);
                // The single | makes composer.d(mode.ordinal()) run on every iteration, even when
                // onPick's bit 32 is already set. The handler is rebuilt if either part is true or
                // the slot holds the sentinel.
                boolean changedCallback = (dirty & 0x70) == 32 | composer.d(mode.ordinal());
                Object rememberedValue = composer.N();
                if (changedCallback || rememberedValue == s0.k_2.a) {
                    rememberedValue = new DispatchAction(0, mode, onPick);
                    composer.i0(rememberedValue);
                }
                NorvoNiaHelpers.CardContainer(entranceModifier, (n8.a_2) rememberedValue, isSelected ? AppColors.primaryContainer : AppColors.surface, 0.0F,
                        a1.o_2.c(666926268, new ProfileCardContent(mode, isSelected), composer), composer, 24576, 8);
                index = nextIndex;
            }
            composer.p(false);
            q2.n0_2 noteStyle = TypographyDefaults.withSize(((p2_2) composer.j(q2_2.a)).l, 12);
            long color2 = AppColors.textHint;
            p0.o2_2.b("两个版本用的是同一份数据与同一套守护逻辑，切换只换界面，不换功能。",
                    z.b_2.n(modifier, 4, 0.0F, 2), color2, 0L, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 438, 0, 131064);
            composer.p(true);
        } else {
            composer.T();
        }
        n1_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            // OnboardingStepContentWrapper takes changed, current, onPick in that order, which
            // differs from this function's parameter order.
            endRestartGroup.d = new OnboardingStepContentWrapper(changed, current, onPick);
        }
    }

    /**
     * Draws the header for a step: a full-width gradient box 200 high when step is 0 and 170
     * otherwise, plus a 200-unit decor circle offset by 210 and -60. Below it is a padded column
     * with a brand row (a 42-unit rounded icon box and two brand lines), the step title, the step
     * subtitle and PageDots for the same step.
     */
    public static final void OnboardingStepContent(int step, s0.o_2 composer, int changed) {
        composer.Z(-247379159);
        // Only step feeds dirty, so the test compares dirty & 3 with 2. With changed = 0: if
        // d(step) is false, dirty = 2 and Q receives false; if true, dirty = 4, 4 & 3 = 0, and Q
        // receives true.
        int dirty = changed | (composer.d(step) ? 4 : 2);
        if (composer.Q(dirty & 1, (dirty & 3) != 2)) {
            g1.m_2 modifier = g1.m_2.a;
            g1.p background = u.k_2.c(b1_2.c(b1_2.b(modifier, 1.0F), step == 0 ? (float) 200 : 170), GradientPresets.headerGradient, null, 6);
            q0_2 boxPolicy = z.m_2.d(g1.c_2.i, false);
            int keyHash = Long.hashCode(composer.T);
            i1_2 localMap = composer.l();
            g1.p materialized = g1.a_2.c(background, composer);
            f2.b0_2 constructor = f2.i.b;
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            f2.h_2 setMeasurePolicy = f2.i.e;
            s0.p.D(boxPolicy, setMeasurePolicy, composer);
            f2.h_2 setLocalMap = f2.i.d;
            s0.p.D(localMap, setLocalMap, composer);
            f2.h_2 setKeyHash = f2.i.f;
            if (composer.S || !Intrinsics.areEqual(composer.N(), keyHash)) {
                a5.d_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            f2.h_2 setModifier = f2.i.c;
            s0.p.D(materialized, setModifier, composer);
            NorvoNiaHelpers.DecorCircle(200, AppColors.headerDecor, z.b_2.j(modifier, 210, -60), composer, 438, 0);
            g1.p fillMaxSize = z.b_2.p(modifier);
            float horizontal = Dimens.screenHorizontal;
            g1.p padded = z.b_2.o(fillMaxSize, horizontal, Dimens.screenVertical, horizontal, 0.0F, 8);
            z.c_2 columnArrangement = z.h_2.c;
            g1.f_2 startAlignment = g1.c_2.u;
            z.s_2 columnPolicy = z.r_2.a(columnArrangement, startAlignment, composer, 0);
            int keyHash2 = Long.hashCode(composer.T);
            i1_2 localMap2 = composer.l();
            g1.p materialized2 = g1.a_2.c(padded, composer);
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            s0.p.D(columnPolicy, setMeasurePolicy, composer);
            s0.p.D(localMap2, setLocalMap, composer);
            if (composer.S || !Intrinsics.areEqual(composer.N(), keyHash2)) {
                a5.d_2.t(keyHash2, composer, keyHash2, setKeyHash);
            }
            s0.p.D(materialized2, setModifier, composer);
            g1.g_2 crossAlignment = g1.c_2.s;
            y0_2 rowPolicy = x0_2.a(z.h_2.a, crossAlignment, composer, 48);
            int keyHash3 = Long.hashCode(composer.T);
            i1_2 localMap3 = composer.l();
            g1.p materialized3 = g1.a_2.c(modifier, composer);
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            s0.p.D(rowPolicy, setMeasurePolicy, composer);
            s0.p.D(localMap3, setLocalMap, composer);
            if (composer.S || !Intrinsics.areEqual(composer.N(), keyHash3)) {
                a5.d_2.t(keyHash3, composer, keyHash3, setKeyHash);
            }
            s0.p.D(materialized3, setModifier, composer);
            g1.p backgroundModifier = u.k_2.d(k1.g_2.b(b1_2.g(modifier, 42), f0.e_2.a(13)), AppColors.headerIconBackground, n1.z_2.b);
            q0_2 iconBoxPolicy = z.m_2.d(g1.c_2.m, false);
            int keyHash4 = Long.hashCode(composer.T);
            i1_2 localMap4 = composer.l();
            g1.p materialized4 = g1.a_2.c(backgroundModifier, composer);
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            s0.p.D(iconBoxPolicy, setMeasurePolicy, composer);
            s0.p.D(localMap4, setLocalMap, composer);
            if (composer.S || !Intrinsics.areEqual(composer.N(), keyHash4)) {
                a5.d_2.t(keyHash4, composer, keyHash4, setKeyHash);
            }
            s0.p.D(materialized4, setModifier, composer);
            t1.e_2 headerIcon = q8.a_2.q();
            long white = n1.s_2.c;
            p0.k0_2.a(headerIcon, null, b1_2.g(modifier, 22), white, composer, 3504, 0);
            composer.p(true);
            z.b_2.c(b1_2.j(11), composer);
            z.s_2 brandPolicy = z.r_2.a(columnArrangement, startAlignment, composer, 0);
            int keyHash5 = Long.hashCode(composer.T);
            i1_2 localMap5 = composer.l();
            g1.p materialized5 = g1.a_2.c(modifier, composer);
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            s0.p.D(brandPolicy, setMeasurePolicy, composer);
            s0.p.D(localMap5, setLocalMap, composer);
            if (composer.S || !Intrinsics.areEqual(composer.N(), keyHash5)) {
                a5.d_2.t(keyHash5, composer, keyHash5, setKeyHash);
            }
            s0.p.D(materialized5, setModifier, composer);
            s0.p2_2 typography = q2_2.a;
            q2.n0_2 brandStyle = ((p2_2) composer.j(typography)).h;
            u2.k_2 bold = u2.k_2.n;
            p0.o2_2.b("晨光助手", null, white, 0L, null, 0L, null, 0L, 0, false, 1, 0, TypographyDefaults.withSizeAndWeight(brandStyle, 17, bold),
                    composer, 390, 24576, 114682);
            q2.n0_2 taglineStyle = TypographyDefaults.withSize(((p2_2) composer.j(typography)).o, 11);
            p0.o2_2.b("智能拐杖 · 守护全家", null, AppColors.headerTagline, 0L, null, 0L, null,
                    0L, 0, false, 1, 0, taglineStyle, composer, 390, 24576, 114682);
            composer.p(true);
            composer.p(true);
            z.b_2.c(b1_2.c(modifier, 18), composer);
            // Step 0 gives "先说清楚，再开始", step 1 gives "这台手机给谁用", and every other value, 2 included,
            // gives "还差几项开关". The subtitle below uses the same three-way split, so a step beyond 2
            // reuses the permission texts.
            String title = step != 0
                    ? step != 1 ? "还差几项开关" : "这台手机给谁用"
                    : "先说清楚，再开始";
            p0.o2_2.b(title, null, white, 0L, null, 0L, null, 0L, 0, false, 1, 0, TypographyDefaults.withSizeAndWeight(((p2_2) composer.j(typography)).e, 25, bold), composer,
                    384, 24576, 114682);
            z.b_2.c(b1_2.c(modifier, 5), composer);
            String subtitle = step != 0
                    ? step != 1
                    ? "这几项决定摔倒时报警能不能弹到您眼前"
                    : "两个版本看到的东西不一样，选一个就行"
                    : "我们用您的哪些信息、拿去做什么，都写在这里";
            q2.n0_2 subtitleStyle = TypographyDefaults.withSize(((p2_2) composer.j(typography)).l, 13);
            p0.o2_2.b(subtitle, null, AppColors.headerSubtitle, 0L, null, 0L, null, 0L, 0, false, 2, 0, subtitleStyle, composer, 384, 24576, 114682);
            z.b_2.c(b1_2.c(modifier, 16), composer);
            // dirty & 0xe passes on only the step bits (2, 4 and 8). For example, with dirty = 4,
            // PageDots receives 4 and ORs its own d(page) result onto it.
            PageDots(step, composer, dirty & 0xe);
            composer.p(true);
            composer.p(true);
        } else {
            composer.T();
        }
        n1_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            // AppTheme is also used by PageDots. Apart from the captured values, the last argument
            // (0 here, 1 there) is the only difference between the two stored objects.
            endRestartGroup.d = new AppTheme(step, changed, 0);
        }
    }

    /**
     * Hosts the whole flow. It creates the per-screen state once and wires a result handler and an
     * effect tied to the lifecycle owner. It then draws OnboardingStepContent, a step-keyed area
     * given weight 1.0F and filled by StepPageContent, and a footer for the current step. step
     * starts at 0 and is never written in this function; only objects built from it (TaskRunnable
     * and CaneStateSetter) can receive it.
     */
    public static final void OnboardingScreen(n8.a_2 onAgreed, n8.a_2 onQuit, s0.o_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onAgreed, "onAgreed");
        Intrinsics.checkNotNullParameter(onQuit, "onQuit");
        composer.Z(755222979);
        // Example: onAgreed reports 4 and onQuit reports 16 with changed = 0, giving dirty = 20;
        // 20 & 0x13 = 16, which is not 18, so Q receives true. onQuit's 0x70 bits are later
        // shifted into the exit button's flags.
        int dirty = changed | (composer.h(onAgreed) ? 4 : 2) | (composer.h(onQuit) ? 32 : 16);
        if (composer.Q(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
            // Each of the six holders is created only when composer.N() returns the s0.k_2.a
            // sentinel, so each initial expression runs once per stored slot. The initial values
            // are: step 0, agreedState false, uiMode from SettingsStore.uiMode at that moment,
            // perms from getAvailablePermissions(context), lastTap null and sameTapBusy false.
            // Later changes to SettingsStore.uiMode or to granted permissions are not read again
            // by these expressions.
            Object rememberedValue = composer.N();
            s0.f_2 empty = s0.k_2.a;
            if (rememberedValue == empty) {
                rememberedValue = s0.p.w(0);
                composer.i0(rememberedValue);
            }
            u0_2 step = (u0_2) rememberedValue;
            Object rememberedValue2 = composer.N();
            if (rememberedValue2 == empty) {
                rememberedValue2 = s0.p.w(Boolean.FALSE);
                composer.i0(rememberedValue2);
            }
            u0_2 agreedState = (u0_2) rememberedValue2;
            Object rememberedValue3 = composer.N();
            if (rememberedValue3 == empty) {
                rememberedValue3 = s0.p.w(SettingsStore.uiMode.getValue());
                composer.i0(rememberedValue3);
            }
            u0_2 uiMode = (u0_2) rememberedValue3;
            Object rememberedValue4 = composer.N();
            if (rememberedValue4 == empty) {
                rememberedValue4 = s0.p.w(getAvailablePermissions(context));
                composer.i0(rememberedValue4);
            }
            u0_2 perms = (u0_2) rememberedValue4;
            Object rememberedValue5 = composer.N();
            if (rememberedValue5 == empty) {
                rememberedValue5 = s0.p.w(null);
                composer.i0(rememberedValue5);
            }
            u0_2 lastTap = (u0_2) rememberedValue5;
            Object rememberedValue6 = composer.N();
            if (rememberedValue6 == empty) {
                rememberedValue6 = s0.p.w(Boolean.FALSE);
                composer.i0(rememberedValue6);
            }
            u0_2 sameTapBusy = (u0_2) rememberedValue6;
            // The PermissionResultHandler over context and perms is rebuilt only when
            // composer.h(context) is true or the slot is empty. p9.d_2.E receives it together with
            // a d1_2 built with 1, and returns the launcher that ContentLambda and StepPageContent
            // both capture.
            d1_2 contract = new d1_2(1);
            boolean contextChanged = composer.h(context);
            Object onPermissionResult = composer.N();
            if (contextChanged || onPermissionResult == empty) {
                onPermissionResult = new PermissionResultHandler(context, perms, 0);
                composer.i0(onPermissionResult);
            }
            c.i launcher = p9.d_2.E(contract, (n8.c_2) onPermissionResult, composer);
            androidx.lifecycle.x_2 lifecycleOwner = (androidx.lifecycle.x_2) composer.j(q4.a_2.a);
            // The single | makes all three h calls run on every pass. If any of them reports true,
            // a fresh ContentLambda built with the current owner, context, launcher and the perms,
            // lastTap and sameTapBusy holders replaces the stored one before s0.p.d receives it
            // with lifecycleOwner.
            boolean effectChanged = composer.h(context) | composer.h(launcher) | composer.h(lifecycleOwner);
            Object lifecycleEffect = composer.N();
            if (effectChanged || lifecycleEffect == empty) {
                lifecycleEffect = new ContentLambda(lifecycleOwner, context, perms, lastTap, launcher, sameTapBusy);
                composer.i0(lifecycleEffect);
            }
            s0.p.d(lifecycleOwner, (n8.c_2) lifecycleEffect, composer);
            g1.p background = u.k_2.c(b1_2.b, GradientPresets.pageGradient, null, 6);
            z.c_2 columnArrangement = z.h_2.c;
            g1.f_2 startAlignment = g1.c_2.u;
            z.s_2 columnPolicy = z.r_2.a(columnArrangement, startAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            i1_2 localMap = composer.l();
            g1.p materialized = g1.a_2.c(background, composer);
            f2.b0_2 constructor = f2.i.b;
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            f2.h_2 setMeasurePolicy = f2.i.e;
            s0.p.D(columnPolicy, setMeasurePolicy, composer);
            f2.h_2 setLocalMap = f2.i.d;
            s0.p.D(localMap, setLocalMap, composer);
            f2.h_2 setKeyHash = f2.i.f;
            if (composer.S || !Intrinsics.areEqual(composer.N(), keyHash)) {
                a5.d_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            f2.h_2 setModifier = f2.i.c;
            s0.p.D(materialized, setModifier, composer);
            // The header always receives 0 as its changed, so OnboardingStepContent relies only on
            // its own d(step) call.
            OnboardingStepContent(((Number) step.getValue()).intValue(), composer, 0);
            int currentStep = ((Number) step.getValue()).intValue();
            if (!(1.0F > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }
            z.l0 weightModifier = new z.l0(1.0F, true);
            Integer stepKey = currentStep;
            Object transitionSpec = composer.N();
            if (transitionSpec == empty) {
                // StepTransitionSpec(4) is created once and kept. s.h_2.a is keyed by the current
                // step boxed as an Integer, under the label "onboardStep". Its content wraps a new
                // StepPageContent on every pass, capturing context, launcher, agreedState, uiMode,
                // perms, lastTap and sameTapBusy, but not the step holder.
                transitionSpec = new StepTransitionSpec(4);
                composer.i0(transitionSpec);
            }
            s.h_2.a(stepKey, weightModifier, (n8.c_2) transitionSpec, null, "onboardStep", null,
                    a1.o_2.c(473100547, new StepPageContent(context, launcher, agreedState, uiMode, perms, lastTap, sameTapBusy), composer), composer,
                    1597824);
            g1.m_2 modifier = g1.m_2.a;
            // The footer is a full-width column on AppColors.surface, padded by the screen
            // dimensions, with Dimens.sectionGap between children. Its contents are chosen by
            // reading step.getValue() again.
            g1.p body = z.b_2.m(z.b_2.i(u.k_2.d(b1_2.b(modifier, 1.0F), AppColors.surface, n1.z_2.b)), Dimens.screenHorizontal, Dimens.screenVertical);
            float gap = Dimens.sectionGap;
            z.s_2 bodyPolicy = z.r_2.a(new z.e_2(gap), startAlignment, composer, 6);
            int keyHash2 = Long.hashCode(composer.T);
            i1_2 localMap2 = composer.l();
            g1.p materialized2 = g1.a_2.c(body, composer);
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            s0.p.D(bodyPolicy, setMeasurePolicy, composer);
            s0.p.D(localMap2, setLocalMap, composer);
            if (composer.S || !Intrinsics.areEqual(composer.N(), keyHash2)) {
                a5.d_2.t(keyHash2, composer, keyHash2, setKeyHash);
            }
            s0.p.D(materialized2, setModifier, composer);
            // Step 0 footer. The "同意并继续" handler is a TaskRunnable over onQuit, agreedState and
            // step, rebuilt when onQuit's bit 32 is set in dirty or the slot is empty. The exit
            // button gets onQuit directly with flags dirty << 6 & 0x1c00 | 0x36; onQuit's 32
            // shifted by 6 is 2048, which lies inside 0x1c00.
            if (((Number) step.getValue()).intValue() == 0) {
                composer.Y(-681105809);
                t1.e_2 buttonIcon = r5.c_2.p();
                g1.p buttonModifier = b1_2.b(modifier, 1.0F);
                boolean cacheCheck = (dirty & 0x70) == 32;
                Object cachedValue = composer.N();
                if (cacheCheck || cachedValue == empty) {
                    cachedValue = new TaskRunnable(onQuit, agreedState, step, 1);
                    composer.i0(cachedValue);
                }
                NorvoNiaHelpers.PrimaryButton("同意并继续", buttonModifier, buttonIcon, false, (n8.a_2) cachedValue, composer, 54, 8);
                NorvoNiaHelpers.SecondaryButton("不同意，退出", b1_2.b(modifier, 1.0F), null, onQuit, composer,
                        dirty << 6 & 0x1c00 | 0x36, 4);
                composer.p(false);
            } else if (((Number) step.getValue()).intValue() == 1) {
                composer.Y(-680482306);
                t1.e_2 buttonIcon = p9.d_2.k();
                g1.p buttonModifier = b1_2.b(modifier, 1.0F);
                Object cachedValue = composer.N();
                if (cachedValue == empty) {
                    cachedValue = new CaneStateSetter(step, 0);
                    composer.i0(cachedValue);
                }
                NorvoNiaHelpers.PrimaryButton("就用这个版本", buttonModifier, buttonIcon, false, (n8.a_2) cachedValue, composer, 24630, 8);
                q2.n0_2 hintStyle = TypographyDefaults.withSize(((p2_2) composer.j(q2_2.a)).l, 12);
                p0.o2_2.b("选错了也不要紧：随时能在「我的 → 界面模式」里换，数据不会丢。",
                        null, AppColors.textHint, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 390, 0, 131066);
                composer.p(false);
            } else {
                // Any step other than 0 or 1 lands here. missing counts items in perms whose state
                // is not GRANTED, so UNKNOWN counts as missing. Example: five items with three
                // GRANTED gives missing = 2. The label is then built from "先这样，去绑定拐杖（还差 ", 2 and "
                // 项）"; with nothing missing it reads "全部就绪，开始使用".
                composer.Y(-680008409);
                List permList = (List) perms.getValue();
                int missing;
                if (permList != null && permList.isEmpty()) {
                    missing = 0;
                } else {
                    Iterator iterator = permList.iterator();
                    missing = 0;
                    while (iterator.hasNext()) {
                        if (((PermissionItem) iterator.next()).state != PermissionState.GRANTED && ++missing < 0) {
                            a.a_2.V();
                            throw null;
                        }
                    }
                }
                // Either label calls onAgreed, so the flow can finish with items still missing.
                // The flags 0xe000 & dirty << 12 | 0x30 shift onAgreed's 4 by 12 to 16384
                // (0x4000), which lies inside 0xe000.
                NorvoNiaHelpers.PrimaryButton(missing == 0 ? "全部就绪，开始使用"
                        : t0_2.f("先这样，去绑定拐杖（还差 ", missing,
                        " 项）"), b1_2.b(modifier, 1.0F), null, false, onAgreed, composer, 0xe000 & dirty << 12 | 0x30, 12);
                q2.n0_2 hintStyle = TypographyDefaults.withSize(((p2_2) composer.j(q2_2.a)).l, 12);
                p0.o2_2.b("这些开关随时能在「我的 → 权限体检」里补，不影响先绑上拐杖。",
                        null, AppColors.textHint, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 390, 0, 131066);
                composer.p(false);
            }
            composer.p(true);
            composer.p(true);
        } else {
            composer.T();
        }
        n1_2 scope = composer.t();
        if (scope != null) {
            // OnboardingScreenRestart receives both callbacks, the caller's changed and the
            // constant 0.
            scope.d = new OnboardingScreenRestart(onAgreed, onQuit, changed, 0);
        }
    }

    /**
     * Renders one PermissionItem as a card. granted means the state is GRANTED and unknown means
     * it is UNKNOWN; the scale target is 1.0 when granted and 0.9 otherwise, under the label
     * "permScale". SetupStatusContent receives perm, unknown, onManual, granted, onAct and the
     * scale state in that order, so the card's content and both callbacks are handled there.
     */
    public static final void PermissionRow(PermissionItem perm, n8.c_2 onAct, n8.c_2 onManual, s0.o_2 composer, int changed) {
        composer.Z(-153823202);
        int dirty;
        // Unlike the other functions here, each argument is queried only when the caller's changed
        // has no bits in its group: 6 for perm through f, 0x30 for onAct and 0x180 for onManual
        // through h. When PermissionList is the caller, it fills only the 0x30 and 0x180 groups,
        // so perm is queried here and the callbacks use the caller's bits.
        if ((changed & 6) == 0) {
            dirty = (composer.f(perm) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onAct) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onManual) ? 256 : 128;
        }
        // 0x93 covers bits 1, 2, 16 and 128. The result equals 146 (2 + 16 + 128) only when bit 1
        // is clear and each of the three inputs, whether from its own query or the caller's bits,
        // has the lower value of its pair.
        if (composer.Q(dirty & 1, (dirty & 0x93) != 146)) {
            PermissionState state = perm.state;
            boolean granted = state == PermissionState.GRANTED;
            boolean unknown = state == PermissionState.UNKNOWN;
            o2_2 scale = t.e_2.a(granted ? 1.0F : 0.9F, t.d_2.m(140, 2, ThemeColors.popEasing), "permScale", composer);
            NorvoNiaHelpers.CardContainer(null, null, 0L, 0.0F,
                    a1.o_2.c(-1855813869, new SetupStatusContent(perm, unknown, onManual, granted, onAct, scale), composer), composer, 24576, 15);
        } else {
            composer.T();
        }
        n1_2 endScope = composer.t();
        if (endScope != null) {
            // DelegatingInvoker stores perm, both callbacks, the caller's changed and the constant
            // 1.
            endScope.d = new DelegatingInvoker(perm, onAct, onManual, changed, 1);
        }
    }

    /**
     * Draws the permission checklist. It shows a status card from StatusContent with the granted
     * count, then an optional one-tap button for not-granted items whose action is in
     * requiredPermissions. Next comes an optional walkthrough button or progress card for
     * not-granted items whose action is in PendingPermissionFinder.ORDERED_ACTIONS. Last is a
     * scrollable column of PermissionRow entries with a header before each run of items sharing a
     * group. The three counts come from three separate passes over items.
     */
    public static final void PermissionList(List items, PermissionItem battery, boolean miui, n8.a_2 onAutoOne, n8.a_2 onOneTap, n8.c_2 onAction,
            n8.c_2 onManualConfirm, s0.o_2 composer, int changed) {
        PermissionState granted = PermissionState.GRANTED;
        g1.m_2 modifier = g1.m_2.a;
        g1.f_2 startAlignment = g1.c_2.u;
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(onOneTap, "onOneTap");
        Intrinsics.checkNotNullParameter(onAction, "onAction");
        Intrinsics.checkNotNullParameter(onManualConfirm, "onManualConfirm");
        composer.Z(1116589350);
        // Each argument has a three-bit group: items 4/2, battery 32/16, miui 256/128, onAutoOne
        // 2048/1024, onOneTap 16384/8192, onAction 131072/65536, onManualConfirm 1048576/524288.
        // The skip test compares dirty & 0x92493 with 599186 (2+16+128+1024+8192+65536+524288). It
        // matches only when bit 1 is clear and all seven arguments have the lower value of their
        // pair.
        int dirty = changed | (composer.h(items) ? 4 : 2) | (composer.f(battery) ? 32 : 16) | (composer.g(miui) ? 256 : 128)
                | (composer.h(onAutoOne) ? 2048 : 1024) | (composer.h(onOneTap) ? 16384 : 8192) | (composer.h(onAction) ? 131072 : 65536)
                | (composer.h(onManualConfirm) ? 1048576 : 524288);
        if (composer.Q(dirty & 1, (dirty & 0x92493) != 599186)) {
            int grantedCount;
            // grantedCount is the number of items whose state is GRANTED; an empty list gives 0
            // without iterating. The ++grantedCount < 0 guard fires only if the counter wraps past
            // Integer.MAX_VALUE, and that path ends by throwing.
            if (items.isEmpty()) {
                grantedCount = 0;
            } else {
                Iterator iterator = items.iterator();
                grantedCount = 0;
                while (iterator.hasNext()) {
                    if (((PermissionItem) iterator.next()).state == granted && ++grantedCount < 0) {
                        a.a_2.V();
                        throw null;
                    }
                }
            }
            z.y_2 fillWidth = b1_2.b;
            float horizontal = Dimens.screenHorizontal;
            float vertical = Dimens.screenVertical;
            g1.p padded = z.b_2.m(fillWidth, horizontal, vertical);
            z.s_2 columnPolicy = z.r_2.a(z.h_2.c, startAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            i1_2 localMap = composer.l();
            g1.p materialized = g1.a_2.c(padded, composer);
            f2.b0_2 constructor = f2.i.b;
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            s0.p.D(columnPolicy, f2.i.e, composer);
            s0.p.D(localMap, f2.i.d, composer);
            f2.h_2 setKeyHash = f2.i.f;
            if (composer.S || !Intrinsics.areEqual(composer.N(), keyHash)) {
                a5.d_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            s0.p.D(materialized, f2.i.c, composer);
            NorvoNiaHelpers.CardContainer(null, null, 0L, 0.0F, a1.o_2.c(659286353, new StatusContent(items, grantedCount), composer), composer, 24576, 15);
            z.b_2.c(b1_2.c(modifier, vertical), composer);
            // requestableCount counts items that are not GRANTED and whose action is in
            // requiredPermissions. Example: NOTIFICATION denied, LOCATION granted and MIC unknown
            // gives 2. The button then reads "一键开启（2 项，连续点允许）" and the hint mentions 2 windows;
            // with 0, neither is drawn.
            int requestableCount;
            if (items.isEmpty()) {
                requestableCount = 0;
            } else {
                Iterator iterator = items.iterator();
                requestableCount = 0;
                while (iterator.hasNext()) {
                    PermissionItem item = (PermissionItem) iterator.next();
                    if (item.state != granted && OnboardingScreensKt.requiredPermissions.contains(item.action) && ++requestableCount < 0) {
                        a.a_2.V();
                        throw null;
                    }
                }
            }
            if (requestableCount > 0) {
                composer.Y(1719228060);
                String oneTapLabel = "一键开启（" + requestableCount + " 项，连续点允许）";
                t1.e_2 oneTapIcon = p9.d_2.q();
                // The flags dirty & 0xe000 | 0x30 pass onOneTap's own bits (16384 or 8192) through
                // unshifted, because they already lie inside 0xe000.
                NorvoNiaHelpers.PrimaryButton(oneTapLabel, b1_2.b(modifier, 1.0F), oneTapIcon, false, onOneTap, composer, dirty & 0xe000 | 0x30, 8);
                z.b_2.c(b1_2.c(modifier, 6), composer);
                String oneTapHint = "点一次会连续弹出 " + requestableCount
                        + " 个系统窗口，每个都点「允许」。\n剩下的几项系统不让我们代劳，下面逐个点「去开启」即可。";
                q2.n0_2 hintStyle = TypographyDefaults.withSize(((p2_2) composer.j(q2_2.a)).o, 12);
                p0.o2_2.b(oneTapHint, null, AppColors.textHint, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 384, 0, 131066);
                z.b_2.c(b1_2.c(modifier, Dimens.sectionGap), composer);
                composer.p(false);
            } else {
                composer.Y(1719791206);
                composer.p(false);
            }
            int settingsCount;
            if (items.isEmpty()) {
                settingsCount = 0;
            } else {
                Iterator iterator = items.iterator();
                settingsCount = 0;
                while (iterator.hasNext()) {
                    PermissionItem item = (PermissionItem) iterator.next();
                    // This is the same count, but against PendingPermissionFinder.ORDERED_ACTIONS. A type
                    // present in both sets is counted for both buttons.
                    if (item.state != granted && PendingPermissionFinder.ORDERED_ACTIONS.contains(item.action) && ++settingsCount < 0) {
                        a.a_2.V();
                        throw null;
                    }
                }
            }
            if (settingsCount > 0) {
                composer.Y(1720108739);
                walkthrough: {
                    // The progress card replaces the auto button only when battery is non-null and
                    // PendingPermissionFinder.hasPending is true. With a null battery the button is drawn
                    // even while the walkthrough is running.
                    if (battery != null) {
                        // 正在逐项跳转系统设置页时，显示当前这一项
                        if (PendingPermissionFinder.hasPending) {
                            composer.Y(1720140297);
                            g1.p cardShape = k1.g_2.b(b1_2.b(modifier, 1.0F), f0.e_2.a(14));
                            long cardColor = AppColors.primaryContainer;
                            n1.j0_2 rectangle = n1.z_2.b;
                            g1.p cardModifier = z.b_2.m(u.k_2.d(cardShape, cardColor, rectangle), Dimens.screenVertical, 12);
                            g1.g_2 centerVertically = g1.c_2.s;
                            y0_2 rowPolicy = x0_2.a(z.h_2.a, centerVertically, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.T);
                            i1_2 rowLocalMap = composer.l();
                            g1.p rowMaterialized = g1.a_2.c(cardModifier, composer);
                            f2.b0_2 rowConstructor = f2.i.b;
                            composer.b0();
                            if (composer.S) {
                                composer.k(rowConstructor);
                            } else {
                                composer.l0();
                            }
                            f2.h_2 setMeasurePolicy = f2.i.e;
                            s0.p.D(rowPolicy, setMeasurePolicy, composer);
                            f2.h_2 setLocalMap = f2.i.d;
                            s0.p.D(rowLocalMap, setLocalMap, composer);
                            f2.h_2 setRowKeyHash = f2.i.f;
                            if (composer.S || !Intrinsics.areEqual(composer.N(), rowKeyHash)) {
                                a5.d_2.t(rowKeyHash, composer, rowKeyHash, setRowKeyHash);
                            }
                            f2.h_2 setModifier = f2.i.c;
                            s0.p.D(rowMaterialized, setModifier, composer);
                            z.m_2.a(u.k_2.d(k1.g_2.b(b1_2.g(modifier, 7), f0.e_2.a), AppColors.primary, rectangle), composer, 0);
                            z.b_2.c(b1_2.j(10), composer);
                            if (!(1.0F > 0.0)) {
                                a0.a_2.a("invalid weight; must be greater than zero");
                            }
                            z.l0 textWeight = new z.l0(1.0F, true);
                            z.s_2 textPolicy = z.r_2.a(z.h_2.c, startAlignment, composer, 0);
                            int textKeyHash = Long.hashCode(composer.T);
                            i1_2 textLocalMap = composer.l();
                            g1.p textMaterialized = g1.a_2.c(textWeight, composer);
                            composer.b0();
                            if (composer.S) {
                                composer.k(rowConstructor);
                            } else {
                                composer.l0();
                            }
                            s0.p.D(textPolicy, setMeasurePolicy, composer);
                            s0.p.D(textLocalMap, setLocalMap, composer);
                            if (composer.S || !Intrinsics.areEqual(composer.N(), textKeyHash)) {
                                a5.d_2.t(textKeyHash, composer, textKeyHash, setRowKeyHash);
                            }
                            s0.p.D(textMaterialized, setModifier, composer);
                            // This is the in-progress card: a 7-unit AppColors.primary mark, then
                            // a weighted column with battery.title placed between "正在开：「" and "」"
                            // and an instruction line. The break leaves the labelled block and
                            // skips the auto button. Both paths then meet at the sectionGap spacer
                            // after the block.
                            String openingLabel = t0_2.g("正在开：「", battery.title, "」");
                            s0.p2_2 typography = q2_2.a;
                            q2.n0_2 openingStyle = TypographyDefaults.withSizeAndWeight(((p2_2) composer.j(typography)).k, 16, u2.k_2.m);
                            p0.o2_2.b(openingLabel, null, AppColors.onPrimaryContainer, 0L, null, 0L, null, 0L, 0, false, 0, 0, openingStyle, composer, 384, 0,
                                    131066);
                            q2.n0_2 openingHintStyle = TypographyDefaults.withSize(((p2_2) composer.j(typography)).l, 13);
                            p0.o2_2.b("在里面打开开关，然后按返回键，我自动带你去下一项",
                                    null, AppColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, openingHintStyle, composer, 390, 0, 131066);
                            composer.p(true);
                            composer.p(true);
                            composer.p(false);
                            break walkthrough;
                        }
                    }
                    composer.Y(1721240053);
                    String autoLabel = "带我开剩下 " + settingsCount
                            + " 项（我自动跳页）";
                    t1.e_2 autoIcon = p9.d_2.k();
                    // The flags dirty << 3 & 0xe000 | 0x30 shift onAutoOne's bits: 2048 << 3 =
                    // 16384 and 1024 << 3 = 8192, both inside 0xe000, the same place onOneTap's
                    // bits take for the one-tap button.
                    NorvoNiaHelpers.PrimaryButton(autoLabel, b1_2.b(modifier, 1.0F), autoIcon, false, onAutoOne, composer, dirty << 3 & 0xe000 | 0x30, 8);
                    z.b_2.c(b1_2.c(modifier, 6), composer);
                    // The hint depends only on miui. When it is true, the text says this round is
                    // already done and points to the single "去开启" rows; otherwise it explains the
                    // page-by-page jumps.
                    String autoHint = miui
                            ? "这一轮都带你走过了。还没开成的，点下面那一行「去开启」单独开。"
                            : "点一次就行：我逐项跳系统页面，你每页开完按返回，我接你去下一项。";
                    q2.n0_2 hintStyle = TypographyDefaults.withSize(((p2_2) composer.j(q2_2.a)).o, 12);
                    p0.o2_2.b(autoHint, null, AppColors.textHint, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 384, 0, 131066);
                    composer.p(false);
                }
                z.b_2.c(b1_2.c(modifier, Dimens.sectionGap), composer);
                composer.p(false);
            } else {
                composer.Y(1721925990);
                composer.p(false);
            }
            if (!(1.0F > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }
            // The row list fills the remaining height with weight 1.0F, scrolls, and spaces
            // entries by 10.
            g1.p listModifier = u.k_2.n(new z.l0(1.0F, true), u.k_2.k(composer));
            z.q_2 rowStart = z.h_2.a;
            z.s_2 listPolicy = z.r_2.a(new z.e_2(10), startAlignment, composer, 6);
            int listKeyHash = Long.hashCode(composer.T);
            i1_2 listLocalMap = composer.l();
            g1.p listMaterialized = g1.a_2.c(listModifier, composer);
            f2.b0_2 listConstructor = f2.i.b;
            composer.b0();
            if (composer.S) {
                composer.k(listConstructor);
            } else {
                composer.l0();
            }
            s0.p.D(listPolicy, f2.i.e, composer);
            s0.p.D(listLocalMap, f2.i.d, composer);
            f2.h_2 setListKeyHash = f2.i.f;
            if (composer.S || !Intrinsics.areEqual(composer.N(), listKeyHash)) {
                a5.d_2.t(listKeyHash, composer, listKeyHash, setListKeyHash);
            }
            s0.p.D(listMaterialized, f2.i.c, composer);
            composer.Y(1595768209);
            Iterator iterator = items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    a.a_2.W();
                    throw null;
                }
                PermissionItem item = (PermissionItem) next;
                // previous is the lookup at index - 1, which is -1 for the first item. A header is
                // drawn whenever previous is null or has another group, so items sharing a group
                // must be adjacent; a group appearing in two separate runs gets two headers. The
                // first header has no top padding, and later ones get Dimens.sectionGap.
                PermissionItem previous = (PermissionItem) a8.n_2.h0(items, index - 1);
                if (previous != null && previous.group == item.group) {
                    composer.Y(1354511404);
                    composer.p(false);
                } else {
                    composer.Y(1353867534);
                    g1.p headerModifier = z.b_2.o(modifier, 0.0F, index == 0 ? 0 : Dimens.sectionGap, 0.0F, 0.0F, 13);
                    z.s_2 headerPolicy = z.r_2.a(z.h_2.c, startAlignment, composer, 0);
                    int headerKeyHash = Long.hashCode(composer.T);
                    i1_2 headerLocalMap = composer.l();
                    g1.p headerMaterialized = g1.a_2.c(headerModifier, composer);
                    f2.b0_2 headerConstructor = f2.i.b;
                    composer.b0();
                    if (composer.S) {
                        composer.k(headerConstructor);
                    } else {
                        composer.l0();
                    }
                    s0.p.D(headerPolicy, f2.i.e, composer);
                    s0.p.D(headerLocalMap, f2.i.d, composer);
                    f2.h_2 setHeaderKeyHash = f2.i.f;
                    if (composer.S || !Intrinsics.areEqual(composer.N(), headerKeyHash)) {
                        a5.d_2.t(headerKeyHash, composer, headerKeyHash, setHeaderKeyHash);
                    }
                    s0.p.D(headerMaterialized, f2.i.c, composer);
                    String groupTitle = item.group.title;
                    s0.p2_2 typography = q2_2.a;
                    q2.n0_2 groupTitleStyle = TypographyDefaults.withSizeAndWeight(((p2_2) composer.j(typography)).i, 15, u2.k_2.n);
                    p0.o2_2.b(groupTitle, null, AppColors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, groupTitleStyle, composer, 384, 0, 131066);
                    z.b_2.c(b1_2.c(modifier, 2), composer);
                    String groupDescription = item.group.description;
                    q2.n0_2 groupDescriptionStyle = TypographyDefaults.withSize(((p2_2) composer.j(typography)).o, 12);
                    p0.o2_2.b(groupDescription, null, AppColors.textHint, 0L, null, 0L, null, 0L, 0, false, 0, 0, groupDescriptionStyle, composer, 384, 0, 131066);
                    composer.p(true);
                    composer.p(false);
                }
                // dirty >> 12 & 0x3f0 moves onAction's 131072/65536 to 32/16 and onManualConfirm's
                // 1048576/524288 to 256/128, which are PermissionRow's 0x30 and 0x180 groups. The
                // perm group (6) is left at 0, so PermissionRow queries the item itself.
                PermissionRow(item, onAction, onManualConfirm, composer, dirty >> 12 & 0x3f0);
                index = nextIndex;
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
        } else {
            composer.T();
        }
        n1_2 scope2 = composer.t();
        if (scope2 != null) {
            // ActionLambda stores all seven arguments and the caller's changed.
            scope2.d = new ActionLambda(items, battery, miui, onAutoOne, onOneTap, onAction, onManualConfirm, changed);
        }
    }

    /**
     * Draws a column with 12 bottom padding. It holds a row with a 5-unit AppColors.primary mark,
     * a 7-wide spacer and the title at size 15, then a 5-high spacer and the message at size 15 in
     * AppColors.textSecondary. Neither argument is queried through the composer, so the test uses
     * the caller's changed as given: changed = 0 gives 0 & 0x13 = 0, and Q receives true.
     */
    public static final void TitledMessage(String title, String message, s0.o_2 composer, int changed) {
        composer.Z(1345986779);
        if (composer.Q(changed & 1, (changed & 0x13) != 18)) {
            g1.m_2 modifier = g1.m_2.a;
            g1.p padded = z.b_2.o(modifier, 0.0F, 0.0F, 0.0F, 12, 7);
            z.s_2 columnPolicy = z.r_2.a(z.h_2.c, g1.c_2.u, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            i1_2 localMap = composer.l();
            g1.p materialized = g1.a_2.c(padded, composer);
            f2.b0_2 constructor = f2.i.b;
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            f2.h_2 setMeasurePolicy = f2.i.e;
            s0.p.D(columnPolicy, setMeasurePolicy, composer);
            f2.h_2 setLocalMap = f2.i.d;
            s0.p.D(localMap, setLocalMap, composer);
            f2.h_2 setKeyHash = f2.i.f;
            if (composer.S || !Intrinsics.areEqual(composer.N(), keyHash)) {
                a5.d_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            f2.h_2 setModifier = f2.i.c;
            s0.p.D(materialized, setModifier, composer);
            g1.g_2 centerVertically = g1.c_2.s;
            y0_2 rowPolicy = x0_2.a(z.h_2.a, centerVertically, composer, 48);
            int keyHash2 = Long.hashCode(composer.T);
            i1_2 localMap2 = composer.l();
            g1.p materialized2 = g1.a_2.c(modifier, composer);
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            s0.p.D(rowPolicy, setMeasurePolicy, composer);
            s0.p.D(localMap2, setLocalMap, composer);
            if (composer.S || !Intrinsics.areEqual(composer.N(), keyHash2)) {
                a5.d_2.t(keyHash2, composer, keyHash2, setKeyHash);
            }
            s0.p.D(materialized2, setModifier, composer);
            float dotSize = 5;
            z.m_2.a(u.k_2.d(k1.g_2.b(b1_2.g(modifier, dotSize), f0.e_2.a), AppColors.primary, n1.z_2.b), composer, 0);
            z.b_2.c(b1_2.j(7), composer);
            s0.p2_2 typography = q2_2.a;
            q2.n0_2 titleStyle = TypographyDefaults.withSizeAndWeight(((p2_2) composer.j(typography)).i, 15, u2.k_2.m);
            p0.o2_2.b(title, null, AppColors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 390, 0, 131066);
            composer.p(true);
            z.b_2.c(b1_2.c(modifier, dotSize), composer);
            q2.n0_2 messageStyle = TypographyDefaults.withSize(((p2_2) composer.j(typography)).l, 15);
            p0.o2_2.b(message, null, AppColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 390, 0, 131066);
            composer.p(true);
        } else {
            composer.T();
        }
        n1_2 endScope = composer.t();
        if (endScope != null) {
            // CaneScreenLambda takes changed first, then 0, then the two strings.
            endScope.d = new CaneScreenLambda(changed, 0, title, message);
        }
    }

    /**
     * Draws a row of three dots; the count is fixed and does not depend on page. A dot is filled
     * with n1.s_2.c when its index is at most page and with AppColors.dotInactive otherwise. Its
     * width target is 26 for the dot equal to page and 8 for the others, under the label
     * "dotWidth". Example: page 1 gives widths 8, 26, 8 with the first two filled; page 3 fills
     * all three and widens none; a negative page fills none.
     */
    public static final void PageDots(int page, s0.o_2 composer, int changed) {
        composer.Z(-508113045);
        int dirty = (composer.d(page) ? 4 : 2) | changed;
        if (composer.Q(dirty & 1, (dirty & 3) != 2)) {
            g1.g_2 centerVertically = g1.c_2.s;
            y0_2 rowPolicy = x0_2.a(z.h_2.a, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            i1_2 localMap = composer.l();
            g1.p materialized = g1.a_2.c(g1.m_2.a, composer);
            f2.b0_2 constructor = f2.i.b;
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            s0.p.D(rowPolicy, f2.i.e, composer);
            s0.p.D(localMap, f2.i.d, composer);
            f2.h_2 setKeyHash = f2.i.f;
            if (composer.S || !Intrinsics.areEqual(composer.N(), keyHash)) {
                a5.d_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            s0.p.D(materialized, f2.i.c, composer);
            composer.Y(-633789781);
            for (int dot = 0; dot < 3; dot++) {
                boolean reached = dot <= page;
                // The width state is created inside the loop, three calls per pass in dot order.
                // The loop bound is a constant, so the number and order of these calls is the same
                // on every pass.
                g1.p widthModifier = b1_2.j(((Number) t.e_2.a(dot == page ? 26.0F : 8.0F, t.d_2.m(240, 2, ThemeColors.smoothEasing), "dotWidth", composer)
                        .getValue()).floatValue());
                float dotHeight = 6;
                z.m_2.a(u.k_2.d(k1.g_2.b(b1_2.c(widthModifier, dotHeight), f0.e_2.a), reached ? n1.s_2.c : AppColors.dotInactive, n1.z_2.b), composer, 0);
                // A 6-wide spacer (reusing dotHeight) follows dots 0 and 1 only, so nothing trails
                // the last dot. Each branch has its own composer.Y constant before the shared
                // p(false).
                if (dot < 2) {
                    composer.Y(368706139);
                    z.b_2.c(b1_2.j(dotHeight), composer);
                } else {
                    composer.Y(-1454984669);
                }
                composer.p(false);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.T();
        }
        n1_2 endScope = composer.t();
        if (endScope != null) {
            endScope.d = new AppTheme(page, changed, 1);
        }
    }

    /**
     * Returns a new ArrayList holding the items of
     * PermissionChecklist.buildPermissionList(context) in their original order. When
     * PermissionChecklist.isMiuiRom() is true, every item is kept. The prefix match is
     * case-sensitive because ignoreCase is false, and the same object read from the iterator is
     * the one added.
     */
    public static final ArrayList getAvailablePermissions(Context context) {
        boolean miuiRom = PermissionChecklist.isMiuiRom();
        b8.c_2 permissionList = PermissionChecklist.buildPermissionList(context);
        ArrayList list = new ArrayList<>();
        ListIterator iterator = permissionList.listIterator(0);
        while (true) {
            // The iterator is cast to b8.a_2 on every pass and driven through that reference. The
            // loop exits only through the return, once there is no next item.
            b8.a_2 listIterator = (b8.a_2) iterator;
            if (!listIterator.hasNext()) {
                return list;
            }
            Object next = listIterator.next();
            PermissionItem item = (PermissionItem) next;
            // 非 MIUI 系统去掉 miui_ 开头的项
            if (!miuiRom && StringsKt.startsWith(item.key, "miui_", false)) {
                continue;
            }
            list.add(next);
        }
    }
}
