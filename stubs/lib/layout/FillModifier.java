// androidx.compose.ui.Modifier (the fillMaxSize modifier) under another readable name (implemented by g1.p).
package layout;

public interface FillModifier {
}
