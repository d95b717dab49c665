// androidx.compose.material3.TypographyKt under an app.* name: localThemeValues is LocalTypography,
// read back as app.core.AppThemeValues.
package app.core;

public final class AppResources {
    public static final s0.p2_2 localThemeValues = new s0.p2_2(androidx.compose.material3.TypographyKt.getLocalTypography(),
            value -> new AppThemeValues((androidx.compose.material3.Typography) value));

    private AppResources() {
    }
}
