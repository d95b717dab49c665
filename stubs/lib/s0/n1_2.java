// androidx.compose.runtime.RecomposeScopeImpl (as ScopeUpdateScope) under its minified name. The body
// writes its restart lambda into d; the real scope runs it on recomposition with a wrapped composer.
package s0;

import androidx.compose.runtime.ScopeUpdateScope;

public final class n1_2 {
    public kotlin.jvm.functions.Function2 d;

    n1_2(ScopeUpdateScope scope) {
        scope.updateScope((composer, changed) -> {
            if (d != null) {
                d.invoke(o_2.of(composer), changed);
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
