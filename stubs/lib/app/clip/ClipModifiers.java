// androidx.compose.ui.draw.ClipKt under an app.* name: clip as k1.g_2.b.
package app.clip;

public final class ClipModifiers {
    private ClipModifiers() {
    }

    public static g1.p clip(Object modifier, Object shape) {
        return graphics.ClipModifiers.clip(modifier, shape);
    }
}
