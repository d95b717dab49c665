// androidx.compose.ui.graphics.vector.VectorKt (DefaultFillType) under a readable name.
package graphics;

public final class VectorDefaults {
    public static final int DEFAULT_FILL_TYPE = t1.b0_2.a;
}
