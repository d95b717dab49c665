// androidx.compose.material3.ScaffoldKt under its minified name: a is Scaffold as the app's call was
// shrunk. Empty slots keep the defaults (the FAB position too, as there is no FAB), a content colour of 0
// follows the container colour, and the content gets its padding as z.r0_2 (see MainScreenHandOns).
package p0;

public final class z1_2 {
    public static void a(Object modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
                         int fabPosition, long containerColor, long contentColor, z.a0_2 contentWindowInsets, Object content,
                         s0.o_2 composer, int changed) {
        s0.MainScreenHandOns.scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, containerColor, contentColor,
                contentWindowInsets, content, composer.c, 0);
        composer.r();
    }
}
