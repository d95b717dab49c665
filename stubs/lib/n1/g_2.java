// androidx.compose.ui.graphics.Paint under its minified name (a parameter type of n1.q_2).
package n1;

public interface g_2 extends androidx.compose.ui.graphics.Paint {
}
