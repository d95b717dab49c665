// androidx.compose.ui.graphics.ImageBitmap under its minified name (a parameter type of n1.q_2).
package n1;

public interface f_2 extends androidx.compose.ui.graphics.ImageBitmap {
}
