package app.theme;

/** Page spacing of the device page: the side padding of dimens.Dimens under the name its items read. */
public final class Dimens {
    public static final float screenPadding = dimens.Dimens.screenHorizontal;

    private Dimens() {
    }
}
