// androidx.compose.material3.TypographyKt under a readable name: localTypography is LocalTypography,
// read back as material.Typography.
package material;

public final class TypographyKt {
    public static final s0.p2_2 localTypography = new s0.p2_2(androidx.compose.material3.TypographyKt.getLocalTypography(),
            value -> new Typography((androidx.compose.material3.Typography) value));

    private TypographyKt() {
    }
}
