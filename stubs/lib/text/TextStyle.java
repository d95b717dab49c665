// androidx.compose.ui.text.TextStyle under a readable name (implemented by q2.n0_2).
package text;

public interface TextStyle {
}
