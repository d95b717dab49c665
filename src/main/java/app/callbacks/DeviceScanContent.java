/*
 * Draws the device scan card: a column holding a row and then an action button. The row places
 * ContentDefaults.PulseOrb, a 14 spacer, a weighted column with a title and a status line, and,
 * only while scanning, a Heading badge. The title depends on scanning and on the size of devices,
 * and the second line depends on whether statusText is blank. The button label depends on whether
 * devices is empty, and !scanning and onScan are passed to it.
 */
package app.callbacks;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

import app.norvonia.support.NorvoNiaHelpers;

import p0.o2_2;
import p0.q2_2;

import s0.i1_2;

import ui.theme.AppColors;
import ui.theme.TypographyDefaults;

import z.b1_2;

public final class DeviceScanContent implements n8.e_2 {
    /**
     * Only the list's emptiness and size are read here.
     */
    public final ArrayList devices;
    public final boolean scanning;
    public final n8.a_2 onScan;
    /**
     * Text for the second line, replaced by a fixed hint when it is blank.
     */
    public final String statusText;
    public DeviceScanContent(ArrayList devices, boolean scanning, n8.a_2 onScan, String statusText) {
        this.devices = devices;
        this.scanning = scanning;
        this.onScan = onScan;
        this.statusText = statusText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str;
        s0.o_2 composer = (s0.o_2) obj;
        int changed = (Integer) obj2;
        // The body runs only when Q returns true on these flags; otherwise T is called and nothing
        // is drawn.
        if (composer.Q(changed & 1, (changed & 3) != 2)) {
            z.s_2 columnPolicy = z.r_2.a(z.h_2.c, g1.c_2.u, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            i1_2 runtime = composer.l();
            g1.m_2 modifierCompanion = g1.m_2.a;
            g1.p modifier = g1.a_2.c(modifierCompanion, composer);
            f2.b0_2 composeKeyType = f2.i.b;
            // Three nested b0 sequences follow, for the outer column, the row and the inner
            // column. The three p(true) calls near the end close them, innermost first.
            composer.b0();
            if (composer.S) {
                composer.k(composeKeyType);
            } else {
                composer.l0();
            }
            s0.p.D(columnPolicy, f2.i.e, composer);
            s0.p.D(runtime, f2.i.d, composer);
            f2.h_2 composeKeyRef = f2.i.f;
            if (composer.S || !Intrinsics.areEqual(composer.N(), keyHash)) {
                a5.d_2.t(keyHash, composer, keyHash, composeKeyRef);
            }
            s0.p.D(modifier, f2.i.c, composer);
            g1.g_2 verticalAlignment = g1.c_2.s;
            z.y0_2 rowPolicy = z.x0_2.a(z.h_2.a, verticalAlignment, composer, 48);
            int keyHash2 = Long.hashCode(composer.T);
            i1_2 runtime2 = composer.l();
            g1.p rowModifier = g1.a_2.c(modifierCompanion, composer);
            composer.b0();
            if (composer.S) {
                composer.k(composeKeyType);
            } else {
                composer.l0();
            }
            s0.p.D(rowPolicy, f2.i.e, composer);
            s0.p.D(runtime2, f2.i.d, composer);
            if (composer.S || !Intrinsics.areEqual(composer.N(), keyHash2)) {
                a5.d_2.t(keyHash2, composer, keyHash2, composeKeyRef);
            }
            s0.p.D(rowModifier, f2.i.c, composer);
            // PulseOrb receives scanning and flags 0.
            ContentDefaults.PulseOrb(this.scanning, s0.o_2.of(composer), 0);
            z.b_2.c(b1_2.j(14), composer);
            // the layout weight must be positive
            if (!(1.0F > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }
            z.l0 weightModifier = new z.l0(1.0f, true);
            z.s_2 columnPolicy2 = z.r_2.a(z.h_2.c, g1.c_2.u, composer, 0);
            int keyHash3 = Long.hashCode(composer.T);
            i1_2 runtime3 = composer.l();
            g1.p columnModifier = g1.a_2.c(weightModifier, composer);
            composer.b0();
            if (composer.S) {
                composer.k(composeKeyType);
            } else {
                composer.l0();
            }
            s0.p.D(columnPolicy2, f2.i.e, composer);
            s0.p.D(runtime3, f2.i.d, composer);
            if (composer.S || !Intrinsics.areEqual(composer.N(), keyHash3)) {
                a5.d_2.t(keyHash3, composer, keyHash3, composeKeyRef);
            }
            s0.p.D(columnModifier, f2.i.c, composer);
            if (this.scanning) {
                str = "正在搜索附近的拐杖";
            } else {
                // When not scanning, the title reports the device count. An empty list gets its
                // own text; otherwise s.t0_2.f receives the prefix, the size and the suffix.
                str = this.devices.isEmpty() ? "还没发现设备" : s.t0_2.f("找到 ", this.devices.size(), " 台设备");
            }
            o2_2.b(str, null, AppColors.i, 0L, null, 0L, null, 0L, 2, false, 1, 0, TypographyDefaults.withWeight(((p0.p2_2) composer.j(q2_2.a)).i, 16, u2.k_2.m), composer, 384, 24960, 110586);
            z.b_2.c(b1_2.c(modifierCompanion, 4), composer);
            // When isBlank holds for statusText, the fixed hint is shown instead. str is reused for
            // this second line.
            if (StringsKt.isBlank(this.statusText)) {
                str = "先打开拐杖电源，指示灯闪烁后开始扫描";
            } else {
                str = this.statusText;
            }
            o2_2.b(str, null, AppColors.j, 0L, null, 0L, null, 0L, 0, false, 2, 0, TypographyDefaults.withWeightDefault(((p0.p2_2) composer.j(q2_2.a)).l, 12), composer, 384, 24576, 114682);
            // Closes the inner column, so the badge that follows sits in the row after it.
            composer.p(true);
            // Both arms use their own Y key and a p(false), but only the scanning arm draws the
            // Heading badge.
            if (this.scanning) {
                composer.Y(709652475);
                NorvoNiaHelpers.Heading("搜索中", AppColors.a, AppColors.g, null, composer, 438);
                composer.p(false);
            } else {
                composer.Y(709768756);
                composer.p(false);
            }
            // Closes the row; the button below belongs to the outer column.
            composer.p(true);
            z.b_2.c(b1_2.c(modifierCompanion, 14), composer);
            // The label is the start text while devices is empty and the rescan text otherwise.
            // !scanning and onScan are passed to ActionButton.
            NorvoNiaHelpers.ActionButton(this.devices.isEmpty() ? "开始扫描" : "重新扫描", b1_2.b(modifierCompanion, 1.0f), a.a_2.C(), !this.scanning, this.onScan, composer, 48, 0);
            // Closes the outer column.
            composer.p(true);
        } else {
            composer.T();
        }
        return z7.n_2.a;
    }
}
