// androidx.compose.ui.draw.ClipKt under a readable name: clip as k1.g_2.b.
package graphics;

public final class ClipModifiers {
    private ClipModifiers() {
    }

    public static g1.p clip(Object modifier, Object shape) {
        return k1.g_2.b((g1.p) modifier, (n1.n0_2) shape);
    }
}
