package d6;

/** Spacing of the chat rows in dp: the gap between a turn's parts and the side padding inside a bubble. */
public final class Dimens {
    public static final float itemSpacing = app.style.Dimens.paddingSmall;
    public static final float bubblePadding = dimens.Dimens.spacingLarge;

    private Dimens() {
    }
}
