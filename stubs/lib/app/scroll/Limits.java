// The bounds of a scroll fraction (androidx.compose.foundation scroll internals): 0 at the start, 1 at the end.
package app.scroll;

public final class Limits {
    public static final float MIN = 0f;
    public static final float MAX = 1f;

    private Limits() {
    }
}
