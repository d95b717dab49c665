// androidx.compose.material3.Typography under its minified name: its styles as renamed TextStyles
// (e headlineMedium, f headlineSmall, g titleLarge, h titleMedium, i titleSmall, k bodyMedium,
// l bodySmall, n labelMedium, o labelSmall).
package p0;

import androidx.compose.material3.Typography;

public class p2_2 {
    public final Typography a;
    public final q2.n0_2 e, f, g, h, i, j, k, l, m, n, o;

    public p2_2(Typography t) {
        a = t;
        e = new q2.n0_2(t.getHeadlineMedium());
        f = new q2.n0_2(t.getHeadlineSmall());
        g = new q2.n0_2(t.getTitleLarge());
        h = new q2.n0_2(t.getTitleMedium());
        i = new q2.n0_2(t.getTitleSmall());
        j = new q2.n0_2(t.getBodyLarge());
        k = new q2.n0_2(t.getBodyMedium());
        l = new q2.n0_2(t.getBodySmall());
        m = new q2.n0_2(t.getLabelLarge());
        n = new q2.n0_2(t.getLabelMedium());
        o = new q2.n0_2(t.getLabelSmall());
    }
}
