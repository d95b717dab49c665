package ui.theme;

import app.math.Rgba;

public abstract class ThemeColors {

    /**
     * Fixed shared constants. The fourth argument is 1.0 for all three.
     */
    public static final Rgba colorPrimary = new Rgba(0.2f, 0.0f, 0.0f, 1.0f);

    public static final Rgba colorSecondary = new Rgba(0.05f, 0.7f, 0.1f, 1.0f);

    public static final Rgba colorTertiary = new Rgba(0.34f, 1.56f, 0.64f, 1.0f);

    /** The three curves under the names the animations read them by. */
    public static final Rgba easing = colorPrimary;

    public static final Rgba smoothEasing = colorSecondary;

    public static final Rgba popEasing = colorTertiary;

}
