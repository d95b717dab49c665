package dimens;

/**
 * Page spacing in dp: the screens' side and top/bottom padding the gap between sections and the padding inside cards.
 */
public final class Dimens {
    public static final float screenHorizontal = 20.0F;
    public static final float screenVertical = 16.0F;
    public static final float sectionGap = 16.0F;
    public static final float cardPadding = 16.0F;

    private Dimens() {
    }
}
