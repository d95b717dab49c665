// androidx.compose.ui.Alignment.Horizontal under an app.* name (implemented by g1.f_2).
package app.modifier;

public interface HorizontalAlignment {
}
