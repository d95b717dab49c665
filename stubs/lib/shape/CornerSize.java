// androidx.compose.foundation.shape.CornerSize (CornerSize(percent)) under a readable name.
package shape;

public final class CornerSize {
    public final androidx.compose.foundation.shape.CornerSize a;

    public CornerSize(int percent) {
        a = androidx.compose.foundation.shape.CornerSizeKt.CornerSize(percent);
    }
}
