// androidx.compose.animation.SizeTransform under its minified name (wraps the real one).
package s;

public final class v0_2 {
    public final androidx.compose.animation.SizeTransform a;

    public v0_2(androidx.compose.animation.SizeTransform sizeTransform) {
        a = sizeTransform;
    }
}
