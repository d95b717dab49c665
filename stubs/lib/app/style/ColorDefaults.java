// androidx.compose.ui.graphics.Color (the boxed value class) under an app.* name; UNSET is
// Color.Unspecified, INK Color.Black.
package app.style;

public class ColorDefaults {
    public static final long UNSET = s0.ComposeHandOns.unspecified();
    public static final long INK = s0.ComposeHandOns.black();

    public final long value;

    public ColorDefaults(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorDefaults && ((ColorDefaults) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
