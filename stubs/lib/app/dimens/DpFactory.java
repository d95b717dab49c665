// androidx.compose.ui.unit.Dp's constructor under an app.* name (a Dp is its float value).
package app.dimens;

public final class DpFactory {
    public static float of(int value) {
        return (float) value;
    }
}
