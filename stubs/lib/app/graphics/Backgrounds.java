// androidx.compose.foundation.BackgroundKt under an app.* name: background(color, shape) as u.k_2.d.
package app.graphics;

public final class Backgrounds {
    private Backgrounds() {
    }

    public static g1.p background(Object modifier, long color, Object shape) {
        return foundation.BackgroundKt.background(modifier, color, shape);
    }
}
