// androidx.compose.runtime.Composer.Companion under its minified name: a is Composer.Empty as the
// renamed composers hand it back from rememberedValue (one object under every renamed name).
package s0;

public final class k_2 {
    public static final f_2 a = runtime.EmptyMarker.empty;
}
