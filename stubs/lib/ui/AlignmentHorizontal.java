// androidx.compose.ui.Alignment.Horizontal under a readable name (implemented by g1.f_2).
package ui;

public interface AlignmentHorizontal {
}
