/*
 * Three spacing steps in dp, rising from small through medium to item spacing.
 */
package app.style;

/**
 * Spacing steps in dp.
 */
public final class Dimens {
    public static final float paddingSmall = 8.0F;
    public static final float paddingMedium = 12.0F;
    public static final float itemSpacing = 16.0F;

    private Dimens() {
    }
}
