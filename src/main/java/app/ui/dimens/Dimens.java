package app.ui.dimens;

/** Spacing of the card content: the values of dimens.Dimens under the names the cards read them by. */
public final class Dimens {
    public static final float contentSpacing = dimens.Dimens.screenVertical;
    public static final float sectionSpacing = dimens.Dimens.sectionGap;

    private Dimens() {
    }
}
