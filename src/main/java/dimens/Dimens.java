package dimens;

/**
 * Page spacing in dp: the screens' side and top/bottom padding and the gap between sections.
 */
public final class Dimens {
    public static final float screenHorizontal = 20.0F;
    public static final float screenVertical = 16.0F;
    public static final float sectionGap = 16.0F;

    private Dimens() {
    }
}
