// androidx.compose.runtime.RecomposeScopeImpl (as ScopeUpdateScope) under its minified name. The body
// writes its restart lambda into d; the real scope runs it on recomposition with a wrapped composer.
package s0;

import androidx.compose.runtime.ScopeUpdateScope;

public class n1_2 implements ScopeUpdateScope {
    public kotlin.jvm.functions.Function2 d;

    protected n1_2(ScopeUpdateScope scope) {
        scope.updateScope((composer, changed) -> {
            kotlin.jvm.functions.Function2 block = block();
            if (block != null) {
                block.invoke(o_2.of(composer), changed);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The restart lambda the body stored. */
    protected kotlin.jvm.functions.Function2 block() {
        return d;
    }

    @Override
    public void updateScope(kotlin.jvm.functions.Function2 block) {
        d = block;
    }
}
