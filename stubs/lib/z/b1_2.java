// androidx.compose.foundation.layout.SizeKt under its minified name: b fillMaxWidth, c height,
// g size, j width, a defaultMinSize (the field b is fillMaxWidth() itself).
package z;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

public final class b1_2 {
    public static final y_2 b = new y_2(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F));

    public static g1.p b(g1.p modifier, float fraction) {
        return new g1.p(SizeKt.fillMaxWidth(modifier.a, fraction));
    }

    public static g1.p c(g1.p modifier, float height) {
        return new g1.p(s0.ComposeHandOns.height(modifier.a, height));
    }

    public static g1.p g(g1.p modifier, float size) {
        return new g1.p(s0.ComposeHandOns.size(modifier.a, size));
    }

    public static g1.p j(float width) {
        return new g1.p(s0.ComposeHandOns.width(Modifier.Companion, width));
    }

    /** defaultMinSize(minWidth, minHeight). */
    public static g1.p a(g1.p modifier, float minWidth, float minHeight) {
        return new g1.p(SizeHandOns.defaultMinSize(modifier.a, minWidth, minHeight));
    }

    /** widthIn(max = max dp) on the bare Modifier. */
    public static g1.p k(float max) {
        return new g1.p(s0.AlarmListHandOns.widthIn(Modifier.Companion, max));
    }
}
