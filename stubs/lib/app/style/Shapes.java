// androidx.compose.ui.graphics.ColorKt under an app.* name: fromArgb is Color(Long).
package app.style;

public final class Shapes {
    public static long fromArgb(long argb) {
        return androidx.compose.ui.graphics.ColorKt.Color(argb);
    }
}
