// androidx.compose.ui.graphics.vector.VectorKt under its minified name: a is DefaultFillType.
package t1;

public final class b0_2 {
    public static final int a = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
}
