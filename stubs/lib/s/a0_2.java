// androidx.compose.animation.ContentTransform under its minified name (wraps the real one).
package s;

public final class a0_2 {
    public final androidx.compose.animation.ContentTransform a;

    public a0_2(androidx.compose.animation.ContentTransform transform) {
        a = transform;
    }

    public a0_2(n0_2 enter, o0_2 exit, float zIndex, v0_2 sizeTransform) {
        a = new androidx.compose.animation.ContentTransform(enter.a, exit.a, zIndex, sizeTransform == null ? null : sizeTransform.a);
    }
}
