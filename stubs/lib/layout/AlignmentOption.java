// androidx.compose.foundation.layout.Arrangement.Vertical under another readable name (implemented by z.e_2).
package layout;

public interface AlignmentOption {
}
