// androidx.compose.animation.ContentTransform under its minified name (wraps the real one built from
// the renamed enter/exit/size transforms).
package s;

public final class a0_2 {
    public final androidx.compose.animation.ContentTransform a;

    public a0_2(n0_2 enter, o0_2 exit, float zIndex, v0_2 sizeTransform) {
        a = new androidx.compose.animation.ContentTransform(enter.e, exit.e, zIndex, sizeTransform == null ? null : sizeTransform.a);
    }

    a0_2(androidx.compose.animation.ContentTransform transform) {
        a = transform;
    }
}
