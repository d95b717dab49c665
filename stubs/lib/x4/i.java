// androidx.navigation.compose.ComposeNavigator under its minified name (wraps the real navigator): c is
// its isPop state.
package x4;

public class i {
    public final androidx.navigation.compose.ComposeNavigator a;
    public final androidx.compose.runtime.MutableState c;

    public i(androidx.navigation.compose.ComposeNavigator navigator) {
        a = navigator;
        c = navigator.isPop$navigation_compose_release();
    }
}
