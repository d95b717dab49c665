// androidx.compose.ui.Modifier under its minified name (wraps the real modifier); d is then.
package g1;

public class p implements ui.Modifier, modifier.Modifier, app.modifier.UiModifier, layout.FillModifier {
    public final androidx.compose.ui.Modifier a;

    public p(androidx.compose.ui.Modifier modifier) {
        a = modifier;
    }

    public static androidx.compose.ui.Modifier real(p modifier) {
        return modifier == null ? androidx.compose.ui.Modifier.Companion : modifier.a;
    }

    public final p d(p other) {
        return new p(a.then(other.a));
    }
}
