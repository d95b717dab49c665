package app.callbacks;

/** Composable singletons IndexedScreenLambda holds: a dialog's dismiss label and the guardian phone field's label. */
public final class ScreenLambdas {
    public static final a1.i buttonLabel = ConnectScreen.cancelButtonLabel;
    public static final a1.i fieldLabel = ConnectScreen.guardianPhoneFieldLabel;

    private ScreenLambdas() {
    }
}
