package app.screens;

/** Composable singletons of the screens that the Java bodies hold: the label of the text-and-log field. */
public final class ScreenSingletons {
    public static final a1.i styleRef = app.callbacks.ConnectScreen.textFieldContentLabel;

    private ScreenSingletons() {
    }
}
