// Pieces of Compose code that R8 outlined into one shared holder (the same outlines as helpers.TextJoiner
// and a5.d_2 under the names ContentLambda calls them by).
package helpers;

public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** The composite key hash written into a new layout node (a5.d_2.t). */
    public static void applyKeyHash(int keyHash, s0.o_2 composer, int value, node.NodeUpdater setter) {
        a5.d_2.t(keyHash, composer, value, (f2.h_2) setter);
    }

    /** A Spacer [height] dp high below [modifier], then a composition local read (TextJoiner.readAfterSpacer). */
    public static Object spacerThenConsume(Object modifier, int height, s0.o_2 composer, Object local) {
        return TextJoiner.readAfterSpacer(modifier, height, composer, local);
    }

    /** A new vector path builder, moved to (x, y). */
    public static path.PathBuilder pathFrom(float x, float y) {
        path.PathBuilder path = new path.PathBuilder(1);
        path.moveTo(x, y);
        return path;
    }
}
