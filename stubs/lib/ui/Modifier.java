// androidx.compose.ui.Modifier under a readable name (implemented by g1.p).
package ui;

public interface Modifier {
}
