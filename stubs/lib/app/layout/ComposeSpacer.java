// androidx.compose.foundation.layout Size/Padding/Offset/Spacer helpers under a readable name (z.b1_2, z.b_2).
package app.layout;

public class ComposeSpacer {
    public static final g1.p fillMaxSize = z.b_2.p(g1.m_2.a);

    public static g1.p fillMaxWidth(Object modifier, float fraction) {
        return z.b1_2.b((g1.p) modifier, fraction);
    }

    public static g1.p height(float height) {
        return height(g1.m_2.a, height);
    }

    public static g1.p height(Object modifier, float height) {
        return z.b1_2.c((g1.p) modifier, height);
    }

    public static g1.p size(Object modifier, float size) {
        return z.b1_2.g((g1.p) modifier, size);
    }

    public static g1.p width(float width) {
        return width(g1.m_2.a, width);
    }

    public static g1.p width(Object modifier, float width) {
        return new g1.p(s0.ComposeHandOns.width(((g1.p) modifier).a, width));
    }

    public static g1.p padding(Object modifier, float horizontal, float vertical) {
        return z.b_2.m((g1.p) modifier, horizontal, vertical);
    }

    /** padding(horizontal, vertical) with its default mask (bit 1: vertical left at 0, bit 0: horizontal at 0). */
    public static g1.p padding(Object modifier, float horizontal, float vertical, int defaults) {
        return z.b_2.m((g1.p) modifier, (defaults & 1) != 0 ? 0.0F : horizontal, (defaults & 2) != 0 ? 0.0F : vertical);
    }

    public static g1.p paddingSymmetric(Object modifier, float horizontal, float vertical) {
        return z.b_2.m((g1.p) modifier, horizontal, vertical);
    }

    /** padding(start, top, end, bottom) with its default mask (bit 0 start, 1 top, 2 end, 3 bottom left at 0). */
    public static g1.p padding(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return padding(modifier, (defaults & 1) != 0 ? 0.0F : start, (defaults & 2) != 0 ? 0.0F : top,
                (defaults & 4) != 0 ? 0.0F : end, (defaults & 8) != 0 ? 0.0F : bottom);
    }

    public static g1.p padding(Object modifier, float start, float top, float end, float bottom) {
        return new g1.p(s0.ComposeHandOns.padding(((g1.p) modifier).a, start, top, end, bottom));
    }

    /** heightIn(min, max); NaN stands for Dp.Unspecified. */
    public static g1.p heightIn(Object modifier, float min, float max) {
        return new g1.p(s0.BindScreenHandOns.heightIn(((g1.p) modifier).a, min, max));
    }

    public static g1.p statusBarsPadding(Object modifier) {
        return new g1.p(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.statusBarsPadding(((g1.p) modifier).a));
    }

    public static g1.p navigationBarsPadding(Object modifier) {
        return new g1.p(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(((g1.p) modifier).a));
    }

    public static g1.p offset(Object modifier, float x, float y) {
        return z.b_2.j((g1.p) modifier, x, y);
    }

    public static void spacer(Object modifier, s0.o_2 composer) {
        z.b_2.c((g1.p) modifier, composer);
    }

    public static void Spacer(Object modifier, s0.o_2 composer) {
        z.b_2.c((g1.p) modifier, composer);
    }

    /** sizeIn(minWidth, minHeight, maxWidth, maxHeight); NaN stands for Dp.Unspecified. */
    public static g1.p sizeIn(Object modifier, float minWidth, float minHeight, float maxWidth, float maxHeight) {
        return new g1.p(s0.AlarmListHandOns.sizeIn(((g1.p) modifier).a, minWidth, minHeight, maxWidth, maxHeight));
    }
}
