// androidx.compose.material3's theme composition locals under a readable name: typography is
// LocalTypography, read back as material.Typography (the same local as TypographyKt.localTypography).
package material;

public final class ThemeLocals {
    public static final s0.p2_2 typography = TypographyKt.localTypography;

    private ThemeLocals() {
    }
}
