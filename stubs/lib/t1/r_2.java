// androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo under its minified name (a is the real
// node; t1.d_2.a unwraps it).
package t1;

import androidx.compose.ui.graphics.vector.PathNode;

public final class r_2 {
    public final PathNode.RelativeMoveTo a;

    public r_2(float dx, float dy) {
        a = new PathNode.RelativeMoveTo(dx, dy);
    }
}
