// androidx.compose.foundation.layout.Arrangement.Vertical under a readable name (implemented by z.e_2).
package layout;

public interface VerticalArrangement extends z.c_2 {
}
