/*
 * Emits one list item of a device screen, and kind picks the layout. Kind 0 wraps a
 * DeviceCountSummary, built from the two counts and the device list, in a CardContainer. Every
 * other kind lays out a column inline, with a fixed title above a line that states the bound
 * count, the online count and devices.size(). Both paths take the item scope, composer and change
 * flags through c, and both return z7.n_2.a whether or not they drew anything.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import app.norvonia.support.NorvoNiaHelpers;
import ui.theme.AppColors;
import ui.theme.TypographyDefaults;

public final class DeviceHeaderItem implements n8.f_2 {
    /**
     * Only 0 is tested, so any other value, not just 1, takes the default branch with the inline
     * column.
     */
    public final int kind;
    public final int boundCount;
    public final int onlineCount;
    /**
     * Kind 0 hands the whole list to DeviceCountSummary, while the default branch reads only its
     * size.
     */
    public final List devices;

    /**
     * Parameters come in the order counts, list, kind, which differs from the field order, so
     * callers must pass kind last.
     */
    public DeviceHeaderItem(int boundCount, int onlineCount, List devices,
                            int kind) {
        this.kind = kind;
        this.boundCount = boundCount;
        this.onlineCount = onlineCount;
        this.devices = devices;
    }

    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        int $dirty;
        s0.o_2 $composer2;
        s0.o_2 $composer3;
        switch (this.kind) {
            case 0: {
                b0.d_2 $this$item = (b0.d_2) p1;
                $composer3 = (s0.o_2) p2;
                $dirty = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter($this$item, "$this$item");
                // The second argument is false only when $dirty & 17 equals 16: $dirty 16 gives
                // false, while 0 or 17 give true. When Q returns false, the branch calls only T()
                // and draws nothing.
                if ($composer3.Q($dirty & 1, ($dirty & 17) != 16)) {
                    // The first argument to entranceTransition is 1 here but 0 in the default
                    // branch, so the two layouts pass different values.
                    NorvoNiaHelpers.CardContainer(NorvoNiaHelpers.entranceTransition(1, 54,
                                    g1.m_2.a, $composer3), null, 0L, 0.0f,
                            a1.o_2.c(1644510779, new DeviceCountSummary(this.boundCount, this.onlineCount,
                                    this.devices), $composer3), $composer3, 24576, 14);
                } else {
                    $composer3.T();
                }
                return z7.n_2.a;
            }
            default: {
                b0.d_2 $this$item2 = (b0.d_2) p1;
                $composer2 = (s0.o_2) p2;
                $dirty = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter($this$item2, "$this$item");
                if ($composer2.Q($dirty & 1, ($dirty & 17) != 16)) {
                    g1.m_2 baseModifier = g1.m_2.a;
                    g1.p $this$column =
                            NorvoNiaHelpers.entranceTransition(0, 54, baseModifier, $composer2);
                    z.s_2 columnPolicy = z.r_2.a(
                            z.h_2.c, g1.c_2.u, $composer2, 0);
                    int hashCode = Long.hashCode($composer2.T);
                    s0.i1_2 currentCompositionLocalScope =
                            $composer2.l();
                    g1.p modifier$iv =
                            g1.a_2.c($this$column, $composer2);
                    f2.j.b
                            .getClass();
                    f2.b0_2 node$iv$iv = f2.i.b;
                    $composer2.b0();
                    // When S is set, a new node is created from f2.i.b; otherwise l0() reuses the
                    // existing one. Either way, the settings below are then applied in the order
                    // measure policy, locals, key hash, modifier.
                    if ($composer2.S) {
                        $composer2.k(node$iv$iv);
                    } else {
                        $composer2.l0();
                    }
                    s0.p.D(columnPolicy, f2.i.e, $composer2);
                    s0.p.D(currentCompositionLocalScope, f2.i.d, $composer2);
                    f2.h_2 setCompositeKeyHash = f2.i.f;
                    // The key hash is written only when S is set or the stored value N() differs
                    // from hashCode, so an unchanged hash causes no write.
                    if ($composer2.S || !Intrinsics.areEqual($composer2.N(), hashCode)) {
                        a5.d_2.t(hashCode, $composer2, hashCode, setCompositeKeyHash);
                    }
                    s0.p.D(modifier$iv, f2.i.c, $composer2);
                    s0.p2_2 typographyLocal = p0.q2_2.a;
                    // The title is a fixed string. Its style takes field f of the typography read
                    // through typographyLocal and adjusts it with 23 and u2.k_2.n; the count line
                    // reads the same local again.
                    p0.o2_2.b("我的设备", null,
                            AppColors.onSurface, 0L,
                            null, 0L, null, 0L, 0, false, 0, 0,
                            TypographyDefaults.withWeight(((p0.p2_2)
                                            $composer2.j(typographyLocal))
                                    .f, 23, u2.k_2.n),
                            $composer2, 390, 0, 131066);
                    z.b_2.c(z.b1_2.c(baseModifier, 3), $composer2);
                    // The count line puts three numbers into fixed text: boundCount 3, onlineCount
                    // 2 and a four-element devices list give 3, 2 and 4 in that order.
                    p0.o2_2.b("已绑定 " + this.boundCount + " 台 · 在线 " + this.onlineCount + " 台 · 共 " + this.devices.size() + " 个品类", null,
                            AppColors.secondaryText,
                            0L, null, 0L, null, 0L, 0, false, 0, 0,
                            TypographyDefaults.withWeightDefault(((p0.p2_2) $composer2.j(typographyLocal)).l, 13),
                            $composer2, 384, 0, 131066);
                    // Closes the column node begun by b0(); it has to come after both texts so
                    // that they end up inside the column.
                    $composer2.p(true);
                } else {
                    $composer2.T();
                }
                return z7.n_2.a;
            }
        }
    }
}
