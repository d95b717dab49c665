// androidx.compose.material3.TypographyKt under a readable name: APP_THEME (LocalAppTheme) is LocalTypography,
// read back as material.AppThemeValues.
package material;

public final class AppResources {
    public static final s0.p2_2 APP_THEME = new s0.p2_2(androidx.compose.material3.TypographyKt.getLocalTypography(),
            value -> new AppThemeValues((androidx.compose.material3.Typography) value));
    public static final s0.p2_2 LocalAppTheme = APP_THEME;
    public static final s0.p2_2 typography = APP_THEME;

    private AppResources() {
    }
}
