// androidx.compose.runtime.CompositionLocalMap under its minified name (wraps the real map).
package s0;

public class i1_2 implements runtime.CompositionScope, runtime.LocalMap, runtime.CompositionLocalMap, app.runtime.LocalValueMap,
        app.runtime.CompositionScope {
    public final androidx.compose.runtime.CompositionLocalMap a;

    public i1_2(androidx.compose.runtime.CompositionLocalMap map) {
        a = map;
    }
}
