// androidx.compose.ui.graphics.Path under its minified name (a parameter type of n1.q_2).
package n1;

public interface i extends androidx.compose.ui.graphics.Path {
}
