package app.dimens;

/** Page spacing in dp: panelEdge is the side padding of the device page's sections. */
public final class Dimens {
    public static final float panelEdge = 20.0F;

    private Dimens() {
    }
}
