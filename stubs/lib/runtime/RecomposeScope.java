// androidx.compose.runtime.RecomposeScopeImpl (as ScopeUpdateScope) under a readable name: the body
// stores its restart lambda in block (or d, as s0.n1_2).
package runtime;

public class RecomposeScope extends s0.n1_2 {
    public kotlin.jvm.functions.Function2 block;

    public final androidx.compose.runtime.ScopeUpdateScope scope;

    public RecomposeScope(androidx.compose.runtime.ScopeUpdateScope scope) {
        super(scope);
        this.scope = scope;
    }

    /** RecomposeScopeImpl.release. */
    public void release() {
        if (scope instanceof androidx.compose.runtime.RecomposeScopeImpl) {
            ((androidx.compose.runtime.RecomposeScopeImpl) scope).release();
        }
    }

    @Override
    protected kotlin.jvm.functions.Function2 block() {
        return block != null ? block : d;
    }
}
