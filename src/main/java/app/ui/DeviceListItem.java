/*
 * Draws the row for the station at position idx in $devices: a clickable, bordered row that holds
 * an icon box, a weighted column with the station name and an optional note, and a trailing badge.
 * The PlayerState in $selectionState decides whether this row is the current one: the station ids
 * must match and playing must be true. That single flag switches the border color, the icon
 * gradient, the indicator or icon, and the badge. $selected separately enlarges the padding, icon
 * and text sizes. The click action is a BackgroundTask kept in a composer slot and rebuilt only
 * when the context or station check reports true.
 */
package app.ui;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import java.util.ArrayList;

import dimens.Dimens;
import app.radio.PlayerState;
import app.radio.Station;
import app.norvonia.support.NorvoNiaHelpers;
import ui.theme.AppColors;
import ui.theme.GradientPresets;

public final class DeviceListItem extends o8.n_2 implements n8.g_2 {
        /**
         * Read directly with ArrayList.get(idx), so idx must be below its size; each element is
         * cast to Station.
         */
        public final ArrayList $devices;
        public final Context $context;
        /**
         * Fixed for the instance; true picks the larger value of each pair used below: vertical
         * padding 18 or 14, icon 26 or 22, title 20 or 17, note 14 or 12.
         */
        public final boolean $selected;
        public final s0.u0_2 $selectionState;

        public DeviceListItem(ArrayList devices, Context context, boolean selected, s0.u0_2 selectionState) {
            super(4);
            this.$devices = devices;
            this.$context = context;
            this.$selected = selected;
            this.$selectionState = selectionState;
        }

        @Override
        public final Object e(Object p1, Object p2, Object p3, Object p4) {
            b0.d_2 $this$items = (b0.d_2) p1;
            int idx = ((Number) p2).intValue();
            s0.o_2 $composer = (s0.o_2) p3;
            int $changed = ((Number) p4).intValue();
            int $changed2;
            // Bits already present in $changed are kept. Otherwise 4 or 2 comes from
            // f($this$items), and 32 or 16 from d(idx). Example: $changed 128 with both calls
            // false yields 146, and 146 & 147 equals 146, so Q receives false and only T() runs.
            if (($changed & 6) == 0) {
                $changed2 = ($composer.f($this$items) ? 4 : 2) | $changed;
            } else {
                $changed2 = $changed;
            }
            if (($changed & 48) == 0) {
                $changed2 |= $composer.d(idx) ? 32 : 16;
            }
            if ($composer.Q($changed2 & 1, ($changed2 & 147) != 146)) {
                Station station = (Station) this.$devices.get(idx);
                $composer.Y(-1142727699);
                s0.o2_2 playerState = this.$selectionState;
                Station current = ((PlayerState) playerState.getValue()).station;
                // A null current station compares null with station.stationId, which is true only
                // when that id is also null. Without a match the flag is false, whatever playing
                // says.
                boolean isCurrent$iv = Intrinsics.areEqual(current != null ? current.stationId : null, station.stationId)
                        && ((PlayerState) playerState.getValue()).playing;
                g1.m_2 baseModifier = g1.m_2.a;
                // idx + 1 is passed, so the first row passes 1 and the row at idx 4 passes 5.
                g1.p modif = u.k_2.d(NorvoNiaHelpers.entranceTransition(idx + 1, 6, z.b1_2.b(baseModifier, 1.0f), $composer),
                        isCurrent$iv ? AppColors.accentColor : AppColors.mutedColor, f0.e_2.a(16));
                Context context$iv = this.$context;
                // The two checks are joined with | rather than ||, so h and f are both called
                // every time. A new BackgroundTask is stored with i0 when either returns true or
                // the slot holds s0.k_2.a; otherwise the stored task is reused.
                boolean invalid$iv = $composer.h(context$iv) | $composer.f(station);
                Object it$iv = $composer.N();
                if (invalid$iv || it$iv == s0.k_2.a) {
                    it$iv = new BackgroundTask(0, context$iv, station);
                    $composer.i0(it$iv);
                }
                g1.p clickable = u.k_2.h(modif, false, null, (n8.a_2) it$iv, 7);
                float cardPadding = Dimens.cardPadding;
                boolean selected = this.$selected;
                g1.p padded = z.b_2.m(clickable, cardPadding, selected ? (float) 18 : 14);
                g1.g_2 startVertical$iv = g1.c_2.s;
                z.y0_2 rowPolicy = z.x0_2.a(z.h_2.a, startVertical$iv, $composer, 48);
                int rowHash = Long.hashCode($composer.T);
                s0.i1_2 rowLocals = $composer.l();
                g1.p rowModifier = g1.a_2.c(padded, $composer);
                // The same node factory serves the row, the icon box and the text column. Each one
                // follows b0(), then create or reuse, then the settings, and each is closed later
                // by p(true).
                f2.b0_2 node$iv$iv = f2.i.b;
                $composer.b0();
                if ($composer.S) {
                    $composer.k(node$iv$iv);
                } else {
                    $composer.l0();
                }
                f2.h_2 setMeasurePolicy = f2.i.e;
                s0.p.D(rowPolicy, setMeasurePolicy, $composer);
                f2.h_2 setLocals = f2.i.d;
                s0.p.D(rowLocals, setLocals, $composer);
                f2.h_2 setCompositeKeyHash = f2.i.f;
                if ($composer.S || !Intrinsics.areEqual($composer.N(), rowHash)) {
                    a5.d_2.t(rowHash, $composer, rowHash, setCompositeKeyHash);
                }
                f2.h_2 setModifier = f2.i.c;
                s0.p.D(rowModifier, setModifier, $composer);
                g1.p iconBoxModifier = z.b_2.l(u.k_2.c(baseModifier,
                        isCurrent$iv ? GradientPresets.activeGradient : GradientPresets.idleGradient, f0.e_2.a, 4), 10);
                d2.q0_2 boxPolicy = z.m_2.d(g1.c_2.m, false);
                int boxHash = Long.hashCode($composer.T);
                s0.i1_2 boxLocals = $composer.l();
                g1.p boxModifier = g1.a_2.c(iconBoxModifier, $composer);
                $composer.b0();
                if ($composer.S) {
                    $composer.k(node$iv$iv);
                } else {
                    $composer.l0();
                }
                s0.p.D(boxPolicy, setMeasurePolicy, $composer);
                s0.p.D(boxLocals, setLocals, $composer);
                if ($composer.S || !Intrinsics.areEqual($composer.N(), boxHash)) {
                    a5.d_2.t(boxHash, $composer, boxHash, setCompositeKeyHash);
                }
                s0.p.D(boxModifier, setModifier, $composer);
                // Each branch opens a group with its own key through Y and closes it with
                // p(false), so the group sequence stays balanced whichever branch runs.
                if (isCurrent$iv) {
                    $composer.Y(-553447507);
                    CaneHomeScreenKt.PlayingIndicator(AppColors.indicatorColor, true, $composer, 438, 0);
                    $composer.p(false);
                } else {
                    $composer.Y(-553274930);
                    t1.e_2 icon = n0.f_2.s();
                    long onSurface = AppColors.surfaceColor;
                    p0.k0_2.a(icon, null, z.b1_2.g(baseModifier, selected ? 26 : 22), onSurface, $composer, 3120, 0);
                    $composer.p(false);
                }
                // Closes the icon box, so the column that follows becomes the row's next child
                // instead of being nested inside the box.
                $composer.p(true);
                if (!(1.0F > 0.0)) {
                    a0.a_2.a("invalid weight; must be greater than zero");
                }
                // The column's first padding value is cardPadding, the same value used for the
                // row's padding.
                g1.p columnModifier = z.b_2.o(new z.l0(1.0F, true), cardPadding, 0.0F, 0.0F, 0.0F, 14);
                z.s_2 columnPolicy = z.r_2.a(z.h_2.c, g1.c_2.u, $composer, 0);
                int columnHash = Long.hashCode($composer.T);
                s0.i1_2 columnLocals = $composer.l();
                g1.p columnMaterialized = g1.a_2.c(columnModifier, $composer);
                $composer.b0();
                if ($composer.S) {
                    $composer.k(node$iv$iv);
                } else {
                    $composer.l0();
                }
                s0.p.D(columnPolicy, setMeasurePolicy, $composer);
                s0.p.D(columnLocals, setLocals, $composer);
                if ($composer.S || !Intrinsics.areEqual($composer.N(), columnHash)) {
                    a5.d_2.t(columnHash, $composer, columnHash, setCompositeKeyHash);
                }
                s0.p.D(columnMaterialized, setModifier, $composer);
                String title = station.name;
                q2.n0_2 titleStyle = CaneHomeScreenKt.textStyle(selected ? 20 : 17, u2.k_2.m);
                p0.o2_2.b(title, null, AppColors.onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, $composer, 384, 0, 131066);
                // StringsKt.isBlank is true for an empty or whitespace-only note, so such a note
                // draws nothing; the else branch still opens and closes an empty group with its
                // own key.
                if (!StringsKt.isBlank(station.note)) {
                    $composer.Y(-1708600169);
                    String subtitle = station.note;
                    q2.n0_2 subtitleStyle = CaneHomeScreenKt.textStyle(selected ? 14 : 12, u2.k_2.k);
                    p0.o2_2.b(subtitle, null, AppColors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, $composer, 384, 0, 131066);
                    $composer.p(false);
                } else {
                    $composer.Y(-1708502178);
                    $composer.p(false);
                }
                $composer.p(true);
                // Only the current row gets the badge, drawn in surfaceColor on accentColor. The
                // other branch just opens its group, and both branches share the p(false) that
                // follows.
                if (isCurrent$iv) {
                    $composer.Y(1089644455);
                    NorvoNiaHelpers.StatusBadge("\u6b63\u5728\u653e", AppColors.surfaceColor, AppColors.accentColor, null, $composer, 438);
                } else {
                    $composer.Y(-580717016);
                }
                $composer.p(false);
                // The closing calls run from innermost outward: p(true) ends the row, then
                // p(false) ends the group opened by Y(-1142727699) before the station was read.
                $composer.p(true);
                $composer.p(false);
            } else {
                $composer.T();
            }
            return z7.n_2.a;
        }
    }
