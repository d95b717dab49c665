/*
 * Renders device information for one CaneSnapshot in one of three bodies, chosen by the variant
 * field when invoke runs with a composer and a boxed Integer of change flags. Variant 0 shows
 * three labelled values: name, upper-cased device id and a fixed version text, with separators
 * between them. Variant 1 builds nested nodes: a header with title, status line and a battery
 * badge or placeholder, then a stats node for last seen, emergency contact and guard state. Any
 * other variant hands the snapshot to CaneHomeScreenKt.DeviceCard.
 */
package app.ui;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.Locale;

import app.norvonia.support.NorvoNiaHelpers;
import com.fennevia.norvonia.core.CaneSnapshot;
import p0.o2_2;
import p0.q2_2;
import s0.p2_2;
import ui.theme.AppColors;
import ui.theme.TypographyDefaults;

public final class DeviceStatusContent implements n8.e_2 {
    // Selects which composable body this lambda runs.
    public final int variant;
    /**
     * Read by all three bodies. deviceName, deviceId, battery and guardianPhone are each
     * null-checked before use, and the body shows substitute text or a placeholder for null.
     */
    public final CaneSnapshot device;

    /**
     * The int argument is not stored. variant is fixed at 2, which falls to the default branch and
     * delegates to DeviceCard.
     */
    public DeviceStatusContent(CaneSnapshot device, int ignored) {
        variant = 2;
        this.device = device;
    }

    /**
     * Any variant other than 0 or 1 reaches the default branch. Every branch casts composerObj to
     * s0.o_2 and changedObj to Integer, so a wrong argument type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (variant) {
            case 0:
                {
                    s0.o_2 composer = (s0.o_2) composerObj;
                    int changed = (Integer) changedObj;
                    // The body runs only when composer.Q returns true for these two inputs;
                    // otherwise composer.T() is called instead. For changed = 2 the call gets (0,
                    // false), and for changed = 3 it gets (1, true).
                    if (composer.Q(changed & 1, (changed & 3) != 2)) {
                        // Every node in this file is built in the same order. First a policy, the
                        // hash of composer.T, the composer.l() scope and a modifier from g1.a_2.c
                        // are computed. Then composer.b0() runs, then composer.k(nodeType) if
                        // composer.S is true or composer.l0() if it is false. Finally s0.p.D
                        // stores each value under its f2.i key.
                        z.s_2 alignmentRememberAlignment = z.r_2.a(z.h_2.c, g1.c_2.u, composer, 0);
                        int iHashCode = Long.hashCode(composer.T);
                        s0.i1_2 currentScope = composer.l();
                        g1.p modifierMaterialize = g1.a_2.c(g1.m_2.a, composer);
                        f2.b0_2 nodeType = f2.i.b;
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeType);
                        } else {
                            composer.l0();
                        }
                        s0.p.D(alignmentRememberAlignment, f2.i.e, composer);
                        s0.p.D(currentScope, f2.i.d, composer);
                        f2.h_2 hashKey = f2.i.f;
                        // a5.d_2.t runs only when composer.S is true or composer.N() no longer
                        // equals the hash.
                        if (composer.S || !Intrinsics.areEqual(composer.N(), iHashCode)) {
                            a5.d_2.t(iHashCode, composer, iHashCode, hashKey);
                        }
                        s0.p.D(modifierMaterialize, f2.i.c, composer);
                        CaneSnapshot caneSnapshot = this.device;
                        String strLabeledValue = caneSnapshot.deviceName;
                        // A null deviceName falls back to a fixed default label. The same variable
                        // is then reused for the id row.
                        if (strLabeledValue == null) {
                            strLabeledValue = "智能拐杖";
                        }
                        NorvoNiaHelpers.LabeledValue("名称", strLabeledValue, 0L, composer, 6);
                        NorvoNiaHelpers.Separator(null, 0L, composer, 0);
                        String str = caneSnapshot.deviceId;
                        if (str != null) {
                            // Locale.ROOT makes the upper-casing independent of the device locale,
                            // so "ab12" always becomes "AB12". A null id shows a fixed text
                            // instead.
                            strLabeledValue = str.toUpperCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(strLabeledValue, "toUpperCase(...)");
                        } else {
                            strLabeledValue = "未绑定";
                        }
                        NorvoNiaHelpers.LabeledValue("设备编号", strLabeledValue, 0L, composer, 6);
                        NorvoNiaHelpers.Separator(null, 0L, composer, 0);
                        NorvoNiaHelpers.LabeledValue("App 版本", "1.1.2-nav-tts-cache", 0L, composer, 54);
                        // Closes the composer.b0() above. In this file each b0 is matched by a
                        // composer.p(true) and each composer.Y by a composer.p(false); keep them
                        // paired when editing.
                        composer.p(true);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
            case 1:
                {
                    s0.o_2 composer = (s0.o_2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.Q(changed & 1, (changed & 3) != 2)) {
                        z.c_2 verticalArrangement = z.h_2.c;
                        g1.f_2 horizontalAlignment = g1.c_2.u;
                        // This is the outer node, built from the same z.h_2.c and g1.c_2.u pair as
                        // variant 0. The f2.i keys read here are reused by every nested node
                        // below.
                        z.s_2 columnPolicy = z.r_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        s0.i1_2 currentScope = composer.l();
                        g1.m_2 modifier = g1.m_2.a;
                        g1.p materialized = g1.a_2.c(modifier, composer);
                        f2.b0_2 nodeType = f2.i.b;
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeType);
                        } else {
                            composer.l0();
                        }
                        f2.h_2 policyKey = f2.i.e;
                        s0.p.D(columnPolicy, policyKey, composer);
                        f2.h_2 scopeKey = f2.i.d;
                        s0.p.D(currentScope, scopeKey, composer);
                        f2.h_2 hashKey = f2.i.f;
                        if (composer.S || !Intrinsics.areEqual(composer.N(), keyHash)) {
                            a5.d_2.t(keyHash, composer, keyHash, hashKey);
                        }
                        f2.h_2 modifierKey = f2.i.c;
                        s0.p.D(materialized, modifierKey, composer);
                        g1.g_2 rowAlignment = g1.c_2.s;
                        z.q_2 rowArrangement = z.h_2.a;
                        // Second node, nested in the outer one. Its arrangement and alignment are
                        // reused later for the stats node.
                        z.y0_2 rowPolicy = z.x0_2.a(rowArrangement, rowAlignment, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.T);
                        s0.i1_2 rowScope = composer.l();
                        g1.p rowModifier = g1.a_2.c(modifier, composer);
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeType);
                        } else {
                            composer.l0();
                        }
                        s0.p.D(rowPolicy, policyKey, composer);
                        s0.p.D(rowScope, scopeKey, composer);
                        if (composer.S || !Intrinsics.areEqual(composer.N(), rowKeyHash)) {
                            a5.d_2.t(rowKeyHash, composer, rowKeyHash, hashKey);
                        }
                        s0.p.D(rowModifier, modifierKey, composer);
                        // Third node, nested in the second. It uses the modifier from z.z0_2.a()
                        // instead of the plain g1.m_2.a and holds the title and status line.
                        g1.p cellModifier = z.z0_2.a();
                        z.s_2 innerPolicy = z.r_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                        int innerKeyHash = Long.hashCode(composer.T);
                        s0.i1_2 innerScope = composer.l();
                        g1.p innerModifier = g1.a_2.c(cellModifier, composer);
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeType);
                        } else {
                            composer.l0();
                        }
                        s0.p.D(innerPolicy, policyKey, composer);
                        s0.p.D(innerScope, scopeKey, composer);
                        if (composer.S || !Intrinsics.areEqual(composer.N(), innerKeyHash)) {
                            a5.d_2.t(innerKeyHash, composer, innerKeyHash, hashKey);
                        }
                        s0.p.D(innerModifier, modifierKey, composer);
                        p2_2 typographyLocal = q2_2.a;
                        // The title style takes typography entry i through composer.j, with size
                        // 16 and weight u2.k_2.m. primaryColor is kept for the stats items further
                        // down.
                        q2.n0_2 titleStyle = TypographyDefaults.withSizeAndWeight(
                                ((p0.p2_2) composer.j(typographyLocal)).i, 16, u2.k_2.m);
                        long primaryColor = AppColors.textPrimary;
                        o2_2.b("当前状态", null, primaryColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                                composer, 6, 0, 131066);
                        z.b_2.c(z.b1_2.c(modifier, 4), composer);
                        CaneSnapshot caneSnapshot = this.device;
                        String statusText = CaneHomeScreenKt.statusTextOf(caneSnapshot);
                        // guardActive and emergencyContact are read here but used only by the
                        // stats node.
                        boolean guardActive = caneSnapshot.serviceRunning;
                        String emergencyContact = caneSnapshot.guardianPhone;
                        String statusDetail = caneSnapshot.linkDetail;
                        // The detail is appended after " · " only when StringsKt.isBlank(statusDetail) is
                        // false. Otherwise an empty string is passed.
                        String statusLine = a5.d_2.k(statusText,
                                !StringsKt.isBlank(statusDetail) ? " · ".concat(statusDetail) : "");
                        q2.n0_2 detailStyle = TypographyDefaults.withSize(((p0.p2_2) composer.j(typographyLocal)).l, 13);
                        o2_2.b(statusLine, null, AppColors.textSecondary, 0L, null, 0L, null, 0L, 2, false, 2, 0,
                                detailStyle, composer, 0, 24960, 110586);
                        // Closes the third node, so the battery branch below is emitted inside the
                        // second node, after the third.
                        composer.p(true);
                        Integer level = caneSnapshot.battery;
                        // A non-null level goes to LevelBadge; null draws a placeholder instead.
                        // Each branch opens composer.Y with its own constant and ends with
                        // composer.p(false).
                        if (level != null) {
                            composer.Y(1674093112);
                            NorvoNiaHelpers.LevelBadge(level, null, 54, 0L, false, composer, 384);
                            composer.p(false);
                        } else {
                            composer.Y(1674216461);
                            // The placeholder builds its own node from modifier with 54, the same
                            // number passed to LevelBadge, then f0.e_2.a, AppColors.surfaceMuted
                            // and n1.z_2.b. It then shows a dash in AppColors.textMuted.
                            g1.p badgeModifier = u.k_2.d(k1.g_2.b(z.b1_2.g(modifier, 54), f0.e_2.a),
                                    AppColors.surfaceMuted, n1.z_2.b);
                            d2.q0_2 boxPolicy = z.m_2.d(g1.c_2.m, false);
                            int boxKeyHash = Long.hashCode(composer.T);
                            s0.i1_2 boxScope = composer.l();
                            g1.p boxModifier = g1.a_2.c(badgeModifier, composer);
                            composer.b0();
                            if (composer.S) {
                                composer.k(nodeType);
                            } else {
                                composer.l0();
                            }
                            s0.p.D(boxPolicy, policyKey, composer);
                            s0.p.D(boxScope, scopeKey, composer);
                            if (composer.S || !Intrinsics.areEqual(composer.N(), boxKeyHash)) {
                                a5.d_2.t(boxKeyHash, composer, boxKeyHash, hashKey);
                            }
                            s0.p.D(boxModifier, modifierKey, composer);
                            q2.n0_2 placeholderStyle = TypographyDefaults.withSize(
                                    ((p0.p2_2) composer.j(typographyLocal)).n, 13);
                            o2_2.b("—", null, AppColors.textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                    placeholderStyle, composer, 6, 0, 131066);
                            composer.p(true);
                            composer.p(false);
                        }
                        // Closes the second node, so the gaps, separator and stats node that
                        // follow belong to the outer node.
                        composer.p(true);
                        z.b_2.c(z.b1_2.c(modifier, 14), composer);
                        NorvoNiaHelpers.Separator(null, 0L, composer, 0);
                        z.b_2.c(z.b1_2.c(modifier, 10), composer);
                        // Built from the same rowArrangement, rowAlignment and flag 48 as the
                        // second node.
                        z.y0_2 statsPolicy = z.x0_2.a(rowArrangement, rowAlignment, composer, 48);
                        int statsKeyHash = Long.hashCode(composer.T);
                        s0.i1_2 statsScope = composer.l();
                        g1.p statsModifier = g1.a_2.c(modifier, composer);
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeType);
                        } else {
                            composer.l0();
                        }
                        s0.p.D(statsPolicy, policyKey, composer);
                        s0.p.D(statsScope, scopeKey, composer);
                        if (composer.S || !Intrinsics.areEqual(composer.N(), statsKeyHash)) {
                            a5.d_2.t(statsKeyHash, composer, statsKeyHash, hashKey);
                        }
                        s0.p.D(statsModifier, modifierKey, composer);
                        // The first stat item passes 48 as its last argument and no colour. The
                        // next two pass 32 and a colour.
                        NorvoNiaHelpers.StatItem(CaneHomeScreenKt.formatLastSeen(caneSnapshot.lastSeen), "",
                                "上次连接", z.z0_2.a(), 0L, null, composer, 432, 48);
                        float dividerHeight = 26;
                        NorvoNiaHelpers.VerticalSeparator(dividerHeight, 0L, composer, 6);
                        // The same non-null and isBlank test picks both the label and the colour.
                        // Keep the two conditions identical so text and colour agree.
                        NorvoNiaHelpers.StatItem(
                                emergencyContact != null && !StringsKt.isBlank(emergencyContact) ? "已设" : "未设", "",
                                "紧急联系人", z.z0_2.a(),
                                emergencyContact != null && !StringsKt.isBlank(emergencyContact) ? primaryColor : AppColors.alert,
                                null, composer, 432, 32);
                        NorvoNiaHelpers.VerticalSeparator(dividerHeight, 0L, composer, 6);
                        // When guardActive is true the first text is shown in primaryColor; when
                        // false the second text is shown in AppColors.alert.
                        NorvoNiaHelpers.StatItem(guardActive ? "正常" : "已停", "", "守护状态", z.z0_2.a(),
                                guardActive ? primaryColor : AppColors.alert, null, composer, 432, 32);
                        // Closes the stats node and then the outer node, balancing the last two
                        // composer.b0() calls.
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
            default:
                {
                    // getClass() only forces the cast. A null changedObj throws
                    // NullPointerException, and DeviceCard always receives s0.p.F(1).
                    s0.o_2 composer = (s0.o_2) composerObj;
                    ((Integer) changedObj).getClass();
                    int updatedFlags = s0.p.F(1);
                    CaneHomeScreenKt.DeviceCard(this.device, composer, updatedFlags);
                    return z7.n_2.a;
                }
        }
    }

    /**
     * Picks the body directly: 0 for the labelled values, 1 for the status layout, and any other
     * value for DeviceCard. The byte is never read; it only sets this signature apart from the
     * two-argument one.
     */
    public DeviceStatusContent(CaneSnapshot caneSnapshot, int variant, byte marker) {
        this.variant = variant;
        device = caneSnapshot;
    }
}
