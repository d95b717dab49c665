// androidx.compose.animation.ContentTransform under its minified name (wraps the real one).
package s;

public final class a0_2 {
    public final androidx.compose.animation.ContentTransform a;

    public a0_2(androidx.compose.animation.ContentTransform transform) {
        a = transform;
    }
}
