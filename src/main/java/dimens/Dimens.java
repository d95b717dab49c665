package dimens;

/**
 * Page spacing in dp: the screens' side and top/bottom padding the gap between sections and the padding inside cards.
 */
public final class Dimens {
    public static final float screenHorizontal = 20.0F;
    public static final float screenVertical = 16.0F;
    public static final float sectionGap = 16.0F;
    public static final float cardPadding = 16.0F;
    /** The bind screen's side padding, top padding of its header, vertical padding of its body and bar, and the gap above its empty state. */
    public static final float paddingSmall = 20.0F;
    public static final float paddingLarge = 16.0F;
    public static final float spacingLarge = 14.0F;
    public static final float spacingXLarge = 32.0F;

    private Dimens() {
    }
}
