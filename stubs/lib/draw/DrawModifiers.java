// androidx.compose.ui.draw ClipKt/ScaleKt under a readable name: clip(shape), scale(factor).
package draw;

public final class DrawModifiers {
    private DrawModifiers() {
    }

    public static g1.p clip(Object modifier, Object shape) {
        return graphics.ClipModifiers.clip(modifier, shape);
    }

    public static g1.p scale(Object modifier, float scale) {
        return new g1.p(androidx.compose.ui.draw.ScaleKt.scale(((g1.p) modifier).a, scale));
    }
}
