// androidx.compose.ui.unit.Dp under its minified name (boxed): a is the value in dp.
package c3;

public final class f_2 {
    public final float a;

    public f_2(float value) {
        a = value;
    }
}
