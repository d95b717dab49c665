// androidx.compose.ui.graphics.Color.Companion (Black as its packed value, BLACK and black) under a readable name.
package paint;

public final class ColorDefaults {
    public static final long BLACK = n1.s_2.b;
    public static final long black = BLACK;
}
