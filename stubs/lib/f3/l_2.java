// androidx.compose.ui.viewinterop.AndroidView_androidKt under its minified name: a is
// AndroidView(factory, modifier, update).
package f3;

public final class l_2 {
    /**
     * Unlike the real call, this ignores changed: 0 makes AndroidView compare its arguments
     * itself.
     */
    public static void a(n8.c_2 factory, g1.p modifier, n8.c_2 update, s0.o_2 composer, int changed) {
        androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(
                context -> (android.view.View) factory.d(context), g1.p.real(modifier),
                view -> {
                    update.d(view);
                    return kotlin.Unit.INSTANCE;
                }, composer.c, 0, 0);
        composer.r();
    }
}
