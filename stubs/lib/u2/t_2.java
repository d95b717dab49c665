// androidx.compose.ui.text.font.TypefaceResult.Immutable under its minified name (i the typeface). The
// resolver of u2.e_2 hands back the real State, so the typeface callback takes the tracker path.
package u2;

public final class t_2 {
    public final Object i;

    public t_2(Object typeface) {
        i = typeface;
    }
}
