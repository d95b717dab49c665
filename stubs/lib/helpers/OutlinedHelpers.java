// Compose and vector-path helpers as R8 outlined them, under a readable name: the key-hash write of a
// new layout node (a5.d_2.t), a path builder started at a point, and a closed segment from one point to
// another (a5.d_2.u: close, moveTo, lineTo).
package helpers;

import path.PathBuilder;

public final class OutlinedHelpers {
    private OutlinedHelpers() {
    }

    public static void setCompositeKeyHash(int keyHash, s0.o_2 composer, int value, node.KeyHashSetter setter) {
        a5.d_2.t(keyHash, composer, value, (f2.h_2) setter);
    }

    public static PathBuilder pathFrom(float x, float y) {
        PathBuilder path = new PathBuilder(1);
        path.moveTo(x, y);
        return path;
    }

    public static void appendSegment(PathBuilder path, float x1, float y1, float x2, float y2) {
        path.close();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
    }
}
