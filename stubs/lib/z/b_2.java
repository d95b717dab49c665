// androidx.compose.foundation.layout Spacer, padding, offset and fill helpers under a minified name:
// c Spacer, m/n/o padding (n and o with a default mask), k padding(PaddingValues), j offset, p fillMaxSize.
package z;

import androidx.compose.foundation.layout.SizeKt;

public final class b_2 {
    public static void c(g1.p modifier, s0.o_2 composer) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(modifier.a, composer.c, 0);
        composer.r();
    }

    /** padding(all). */
    public static g1.p l(g1.p modifier, float all) {
        return new g1.p(s0.ComposeHandOns.padding(modifier.a, all, all, all, all));
    }

    public static g1.p m(g1.p modifier, float horizontal, float vertical) {
        return new g1.p(s0.ComposeHandOns.padding(modifier.a, horizontal, vertical));
    }

    public static g1.p n(g1.p modifier, float horizontal, float vertical, int defaults) {
        return m(modifier, (defaults & 1) != 0 ? 0.0F : horizontal, (defaults & 2) != 0 ? 0.0F : vertical);
    }

    public static g1.p o(g1.p modifier, float start, float top, float end, float bottom, int defaults) {
        return new g1.p(s0.ComposeHandOns.padding(modifier.a, (defaults & 1) != 0 ? 0.0F : start, (defaults & 2) != 0 ? 0.0F : top,
                (defaults & 4) != 0 ? 0.0F : end, (defaults & 8) != 0 ? 0.0F : bottom));
    }

    public static g1.p j(g1.p modifier, float x, float y) {
        return new g1.p(s0.ComposeHandOns.offset(modifier.a, x, y));
    }

    public static g1.p k(g1.p modifier, r0_2 padding) {
        return new g1.p(androidx.compose.foundation.layout.PaddingKt.padding(modifier.a, padding.a));
    }

    public static g1.p p(g1.p modifier) {
        return new g1.p(SizeKt.fillMaxSize(modifier.a, 1.0F));
    }

    public static g1.p i(g1.p modifier) {
        return new g1.p(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(modifier.a));
    }
}
