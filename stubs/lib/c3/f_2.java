// androidx.compose.ui.unit.Dp under its minified name (boxed): a (also read as i) is the value in dp;
// b is equals-impl0 on two raw values.
package c3;

public final class f_2 {
    public final float a;
    public final float i;

    public f_2(float value) {
        a = value;
        i = value;
    }

    public static boolean b(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
