/*
 * Builds one of three composable bodies, picked by the screen field, each taking a composer object
 * and an int change mask and returning Unit.INSTANCE. Every body runs the same opening on the
 * composer (b0, then k or l0, then several s0.p.D calls and a conditional TextJoiner.rememberKey)
 * and ends with p(true), or calls only T when Q returns false. Body 0 shows a hint, a text field
 * wired to both states through a cached MapStateUpdater, and the status text when it is non-empty.
 * Body 1 shows a field with a cached TextStateUpdater and the status in the error color. Any other
 * screen value shows the text value and a location accuracy line.
 */
package app.callbacks;

import app.compose.TextJoiner;
import app.lambdas.TextStateUpdater;
import app.screens.ScreenSingletons;

import app.functional.Function1;
import app.functional.Function2;

import kotlin.jvm.internal.Intrinsics;

import p0.e1_2;
import p0.o2_2;
import p0.q2_2;

import s0.i1_2;
import s0.p2_2;

import ui.theme.AppColors;
import ui.theme.TypographyDefaults;

import z.b1_2;

import app.util.lazy.Unit;

public final class ConnectScreenLambda implements Function2 {
    /**
     * The values 0 and 1 select their own bodies in invoke; every other value, negative ones
     * included, falls to the default body.
     */
    public final int screen;
    public final s0.u0_2 textState;
    /**
     * Read as a String in bodies 0 and 1 but as a Number in the default body, so the value held
     * must match the screen or the cast throws ClassCastException.
     */
    public final s0.u0_2 statusState;

    /**
     * Parameters come in the order text, status, screen, unlike the field order.
     */
    public ConnectScreenLambda(s0.u0_2 textState, s0.u0_2 statusState, int screen) {
        this.screen = screen;
        this.textState = textState;
        this.statusState = statusState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (screen) {
            case 0:
            {
                s0.o_2 composer = (s0.o_2) obj;
                int changed = (Integer) obj2;
                // Q gets the lowest bit of changed and a flag that is false only when the low two
                // bits equal 2: changed = 6 gives 6 & 3 = 2, so false, while changed = 7 gives 3,
                // so true.
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    z.s_2 columnPolicy = z.r_2.a(z.h_2.c, g1.c_2.u, composer, 0);
                    // The long from composer.T is folded to an int so it can be compared with the
                    // value N() returns below.
                    int keyHash = Long.hashCode(composer.T);
                    i1_2 localMap = composer.l();
                    g1.m_2 modifier = g1.m_2.a;
                    g1.p materialized = g1.a_2.c(modifier, composer);
                    f2.b0_2 nodeFactory = f2.i.b;
                    composer.b0();
                    // Exactly one of k(nodeFactory) and l0() runs, chosen by the S flag; the
                    // s0.p.D calls after it run on both paths.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    s0.p.D(columnPolicy, f2.i.e, composer);
                    s0.p.D(localMap, f2.i.d, composer);
                    f2.h_2 hashSetter = f2.i.f;
                    // rememberKey runs when S is set or N() returns something other than keyHash;
                    // areEqual boxes keyHash, so a stored Integer with the same value counts as
                    // equal and the call is skipped.
                    if (composer.S || !Intrinsics.areEqual(composer.N(), keyHash)) {
                        TextJoiner.rememberKey(keyHash, composer, keyHash, hashSetter);
                    }
                    s0.p.D(materialized, f2.i.c, composer);
                    p2_2 typographyLocal = q2_2.a;
                    q2.n0_2 hintStyle = TypographyDefaults.withWeightDefault(((p0.p2_2) composer.j(typographyLocal)).l, 13);
                    // The hint says to use this when scanning fails and to copy the letters and
                    // digits from the label on the back of the cane.
                    o2_2.b("扫不到的时候用这个。编号是拐杖背面标签上的一串字母数字，照着抄进去就行。",
                            null, AppColors.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer,
                            390, 0, 131066);
                    z.b_2.c(b1_2.c(modifier, 12), composer);
                    s0.u0_2 text = this.textState;
                    String value = (String) text.getValue();
                    s0.u0_2 status = this.statusState;
                    // Any non-empty status marks the field as in error: "" gives false, " " gives
                    // true, since no trimming is done.
                    boolean isError = ((String) status.getValue()).length() > 0;
                    g1.p fieldModifier = b1_2.b(modifier, 1.0F);
                    Object remembered = composer.N();
                    // A new MapStateUpdater over both states is built and passed to i0 only when
                    // N() returns the sentinel s0.k_2.a; any other returned object is reused as
                    // the change handler and must then be an n8.c_2 or the cast throws.
                    if (remembered == s0.k_2.a) {
                        remembered = new MapStateUpdater(text, status, 0);
                        composer.i0(remembered);
                    }
                    n8.c_2 onChange = (n8.c_2) remembered;
                    a1.i defaultColors = ConnectScreens.defaultColors;
                    // statusValue is the same object as status; the check below reads the value
                    // again rather than reusing isError.
                    s0.o2_2 statusValue = status;
                    e1_2.a(value, onChange, fieldModifier, false, null, defaultColors, null, isError, null, null, null,
                            true, 0, 0, null, null, composer, 1573296, 12582912, 8249272);
                    // Each branch opens Y with its own constant and follows it with p(false), so
                    // both paths make one matching pair before the shared p(true).
                    if (((String) statusValue.getValue()).length() > 0) {
                        composer.Y(-442495834);
                        z.b_2.c(b1_2.c(modifier, 8), composer);
                        String statusText = (String) statusValue.getValue();
                        q2.n0_2 statusStyle = TypographyDefaults.withWeightDefault(((p0.p2_2) composer.j(typographyLocal)).o, 12);
                        o2_2.b(statusText, null, AppColors.body, 0L, null, 0L, null, 0L, 0, false, 0, 0, statusStyle,
                                composer, 384, 0, 131066);
                        composer.p(false);
                    } else {
                        composer.Y(-442325737);
                        composer.p(false);
                    }
                    composer.p(true);
                } else {
                    // When Q returns false, neither state is read and only T is called.
                    composer.T();
                }
                return Unit.INSTANCE;
            }
            case 1:
            {
                s0.o_2 composer = (s0.o_2) obj;
                int changed = (Integer) obj2;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    z.s_2 columnPolicy = z.r_2.a(z.h_2.c, g1.c_2.u, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    i1_2 localMap = composer.l();
                    g1.m_2 modifier = g1.m_2.a;
                    g1.p materialized = g1.a_2.c(modifier, composer);
                    f2.b0_2 nodeFactory = f2.i.b;
                    composer.b0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    s0.p.D(columnPolicy, f2.i.e, composer);
                    s0.p.D(localMap, f2.i.d, composer);
                    f2.h_2 hashSetter = f2.i.f;
                    if (composer.S || !Intrinsics.areEqual(composer.N(), keyHash)) {
                        TextJoiner.rememberKey(keyHash, composer, keyHash, hashSetter);
                    }
                    s0.p.D(materialized, f2.i.c, composer);
                    s0.u0_2 text = this.textState;
                    String value = (String) text.getValue();
                    g1.p fieldModifier = b1_2.b(modifier, 1.0F);
                    Object remembered = composer.N();
                    if (remembered == s0.k_2.a) {
                        // Unlike body 0, the updater here receives only the text state, and the
                        // field is never flagged as in error.
                        remembered = new TextStateUpdater(text, 13);
                        composer.i0(remembered);
                    }
                    e1_2.a(value, (Function1) remembered, fieldModifier, false, null, ScreenSingletons.styleRef, null,
                            false, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
                    s0.o2_2 log = this.statusState;
                    // The status text appears only when non-empty and uses AppColors.error, where
                    // body 0 uses AppColors.body.
                    if (((String) log.getValue()).length() > 0) {
                        composer.Y(-1541613614);
                        z.b_2.c(b1_2.c(modifier, 8), composer);
                        String logText = (String) log.getValue();
                        q2.n0_2 logStyle = TypographyDefaults.withWeightDefault(((p0.p2_2) composer.j(q2_2.a)).l, 13);
                        o2_2.b(logText, null, AppColors.error, 0L, null, 0L, null, 0L, 0, false, 0, 0, logStyle,
                                composer, 384, 0, 131066);
                        composer.p(false);
                    } else {
                        composer.Y(-1541431985);
                        composer.p(false);
                    }
                    composer.p(true);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            }
            default:
            {
                s0.o_2 composer = (s0.o_2) obj;
                int changed = (Integer) obj2;
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    z.s_2 columnPolicy = z.r_2.a(z.h_2.c, g1.c_2.u, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    i1_2 localMap = composer.l();
                    g1.m_2 modifier = g1.m_2.a;
                    g1.p materialized = g1.a_2.c(modifier, composer);
                    f2.b0_2 nodeFactory = f2.i.b;
                    composer.b0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    s0.p.D(columnPolicy, f2.i.e, composer);
                    s0.p.D(localMap, f2.i.d, composer);
                    f2.h_2 hashSetter = f2.i.f;
                    if (composer.S || !Intrinsics.areEqual(composer.N(), keyHash)) {
                        TextJoiner.rememberKey(keyHash, composer, keyHash, hashSetter);
                    }
                    s0.p.D(materialized, f2.i.c, composer);
                    String value = (String) this.textState.getValue();
                    // Throws if the text state holds null; bodies 0 and 1 pass the value to the
                    // field without this check.
                    Intrinsics.checkNotNull(value);
                    p2_2 typographyLocal = q2_2.a;
                    q2.n0_2 valueStyle = TypographyDefaults.withWeight(((p0.p2_2) composer.j(typographyLocal)).i, 17, u2.k_2.n);
                    o2_2.b(value, null, AppColors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, valueStyle, composer,
                            0, 0, 131066);
                    z.b_2.c(b1_2.c(modifier, 4), composer);
                    s0.o2_2 accuracy = this.statusState;
                    // A positive accuracy is truncated to whole metres before formatting, so 12.7
                    // shows as 12. Zero, negative values and NaN (NaN > 0 is false) show the hint
                    // to move somewhere open or turn on phone location.
                    String accuracyText = ((Number) accuracy.getValue()).floatValue() > 0.0F
                            ? s.t0_2.f("当前定位精度 ±", (int) ((Number) accuracy.getValue()).floatValue(), " 米")
                            : "还没拿到定位，到空旷一点的地方试试，或打开手机的定位开关";
                    q2.n0_2 accuracyStyle = TypographyDefaults.withWeightDefault(((p0.p2_2) composer.j(typographyLocal)).l, 14);
                    o2_2.b(accuracyText, null, AppColors.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, accuracyStyle,
                            composer, 0, 0, 131066);
                    // No Y/p(false) pair is needed here, since both text lines are always emitted.
                    composer.p(true);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
