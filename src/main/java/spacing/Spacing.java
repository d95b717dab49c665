package spacing;

/**
 * The page insets in dp that a full-width item takes back from the list's padding: the screens' side
 * and top/bottom padding of {@link dimens.Dimens}.
 */
public final class Spacing {
    public static final float horizontalInset = dimens.Dimens.screenHorizontal;
    public static final float verticalInset = dimens.Dimens.screenVertical;

    private Spacing() {
    }
}
