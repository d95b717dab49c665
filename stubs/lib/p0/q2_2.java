// androidx.compose.material3.TypographyKt under its minified name: a is LocalTypography, read back as
// the renamed Typography.
package p0;

public final class q2_2 {
    public static final s0.p2_2 a = new s0.p2_2(androidx.compose.material3.TypographyKt.getLocalTypography(),
            value -> new p2_2((androidx.compose.material3.Typography) value));
}
