// androidx.compose.material3.TypographyKt under another readable name: LocalAppTheme is LocalTypography,
// read back as material.AppThemeValues.
package material;

public final class AppResources {
    public static final s0.p2_2 LocalAppTheme = new s0.p2_2(androidx.compose.material3.TypographyKt.getLocalTypography(),
            value -> new AppThemeValues((androidx.compose.material3.Typography) value));

    private AppResources() {
    }
}
