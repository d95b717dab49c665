package theme;

/**
 * The text style helpers of {@link ui.theme.TypographyDefaults} under the name the settings and scene
 * headers call them by: withSize and withSizeAndWeight.
 */
public final class TextStyles extends ui.theme.TypographyDefaults {
    private TextStyles() {
    }
}
