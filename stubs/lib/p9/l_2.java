// A minified holder that R8 shares between classes
// (I, J: androidx.core.view.KeyEventDispatcher; K: Compose AndroidContentCaptureManager's translation
// response callback); e, i_2, j_2 and f are icon caches; i (Separator) is the app's row separator,
// ListItemWithIcon its settings row.
package p9;

public final class l_2 {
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

    /** The separator under the name the settings bodies call. */
    public static void Separator(g1.p modifier, long color, s0.o_2 composer, int changed) {
        i(modifier, color, composer, changed);
    }

    /** The app's settings row with an icon (NorvoNiaHelpers.ListItemWithIcon). */
    public static void ListItemWithIcon(t1.e_2 icon, String title, Object badge, String subtitle, Object trailing, Object style,
            n8.a_2 onClick, s0.o_2 composer, int changed, int defaults) {
        app.norvonia.support.NorvoNiaHelpers.ListItemWithIcon(icon, title, badge, subtitle, trailing, style, onClick, composer, changed, defaults);
    }

    /** The cached Rounded.Info and Rounded.AutoAwesome icons of the about rows (built by their first user). */
    public static t1.e_2 j_2;
    public static t1.e_2 f;
}
