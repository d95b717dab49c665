// androidx.compose.foundation.shape.RoundedCornerShape under a readable name (implemented by f0.d_2).
package shape;

public interface RoundedShape {
}
