// androidx.compose.ui.graphics.vector.VectorKt under a readable name: defaultFillType is DefaultFillType.
package vector;

public final class VectorDefaults {
    public static final int defaultFillType = t1.b0_2.a;

    private VectorDefaults() {
    }
}
