// androidx.navigation.compose.ComposeNavigator under its minified name (wraps the real navigator).
package x4;

public class i {
    public final androidx.navigation.compose.ComposeNavigator a;

    public i(androidx.navigation.compose.ComposeNavigator navigator) {
        a = navigator;
    }
}
