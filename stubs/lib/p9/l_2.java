// kotlin.io.TextStreamsKt.readText under a minified name that R8 shares with other classes
// (I, J: androidx.core.view.KeyEventDispatcher; K: Compose AndroidContentCaptureManager's translation
// response callback); e is an icon cache; i is the app's row separator.
package p9;

public final class l_2 {
    public static String W(java.io.Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }

    /** KeyEventDispatcher.dispatchBeforeHierarchy. */
    public static boolean I(android.view.View root, android.view.KeyEvent event) {
        return androidx.core.view.KeyEventDispatcher.dispatchBeforeHierarchy(root, event);
    }

    /** KeyEventDispatcher.dispatchKeyEvent. */
    public static boolean J(b4.n_2 component, android.view.View root, android.view.Window.Callback callback,
            android.view.KeyEvent event) {
        return androidx.core.view.KeyEventDispatcher.dispatchKeyEvent(component, root, callback, event);
    }

    /** The cached Outlined.Widgets icon (built by its first user). */
    public static t1.e_2 e;

    /** The cached Rounded.FamilyRestroom icon (built by its first user). */
    public static t1.e_2 i_2;
    /** AndroidContentCaptureManager: applies the translation responses of its virtual views. */
    @SuppressWarnings("unchecked")
    public static void K(i1.d_2 target, android.util.LongSparseArray<?> responses) {
        target.manager.onVirtualViewTranslationResponses$ui_release(target.manager,
                (android.util.LongSparseArray<android.view.translation.ViewTranslationResponse>) responses);
    }

    /** The app's thin separator between settings rows (NorvoNiaHelpers.Separator). */
    public static void i(g1.p modifier, long color, s0.o_2 composer, int changed) {
        app.norvonia.support.NorvoNiaHelpers.Separator(modifier, color, composer, changed);
    }
}
