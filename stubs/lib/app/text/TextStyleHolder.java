// androidx.compose.ui.text.TextStyle under an app.* name (wraps the real style): the R8 forms of its
// constructor and copy (values left at 0 or null keep the default); spanStyle.color reads the weight.
package app.text;

public class TextStyleHolder {
    public final androidx.compose.ui.text.TextStyle a;
    public final Span spanStyle;

    public TextStyleHolder(androidx.compose.ui.text.TextStyle style) {
        a = style;
        spanStyle = new Span(style.getFontWeight() == null ? null : new app.color.Color(style.getFontWeight()));
    }

    public TextStyleHolder(long color, long fontSize, app.color.Color fontWeight, long letterSpacing, int unused, long lineHeight,
            app.text.layout.StateOwner lineHeightStyle, int defaults) {
        this(s0.ComposeHandOns.textStyle(color, fontSize, fontWeight == null ? null : fontWeight.a, letterSpacing, lineHeight,
                lineHeightStyle == null ? null : lineHeightStyle.a));
    }

    public static q2.n0_2 copy(TextStyleHolder style, long color, long fontSize, app.color.Color fontWeight, Object fontStyle,
            long letterSpacing, long lineHeight, Object lineHeightStyle, int defaults) {
        return new q2.n0_2(s0.ComposeHandOns.copyStyle(style.a, fontSize, fontWeight == null ? null : fontWeight.a, color, lineHeight));
    }

    /** The span part: color holds the font weight (the name the code reads it under). */
    public static final class Span {
        public final app.color.Color color;

        Span(app.color.Color weight) {
            color = weight;
        }
    }
}
