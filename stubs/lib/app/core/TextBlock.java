// androidx.compose.material3.TextKt under an app.* name: render is the R8-shortened Text (p0.o2_2.b).
package app.core;

public final class TextBlock {
    private TextBlock() {
    }

    public static void render(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            s0.o_2 composer, int changed, int changed1, int defaults) {
        material.TextBlock.render(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
