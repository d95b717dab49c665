// androidx.compose.runtime.internal.ComposableLambdaImpl under an app.* name: holds the real composable
// lambda built over the renamed body, whose composer (and scope) arguments it hands on renamed.
package app.persistent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public class ComposeLambda implements ComposableContent, kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3, kotlin.jvm.functions.Function4,
        kotlin.jvm.internal.FunctionBase {
    public final ComposableLambda a;
    /** The body's arity, which Kotlin's checked cast to an n-argument lambda asks for. */
    private int arity = 2;

    /** A block that is already a real composable lambda (a Kotlin caller's content) is held as it is. */
    public ComposeLambda(int key, Object block, boolean tracked) {
        this(block instanceof ComposableLambda ? (ComposableLambda) block
                : ComposableLambdaKt.composableLambdaInstance(key, tracked, new Body(block)));
        arity = block instanceof ComposableLambda ? 2 : new Body(block).getArity();
    }

    @Override
    public int getArity() {
        return arity;
    }

    protected ComposeLambda(ComposableLambda lambda) {
        a = lambda;
    }

    /** A real lambda remembered over block's Body, with block's arity. */
    protected ComposeLambda(ComposableLambda lambda, Object block) {
        a = lambda;
        arity = new Body(block).getArity();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return a.invoke((Composer) composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return a.invoke(p1, (Composer) composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return a.invoke(p1, p2, (Composer) composer, (Integer) changed);
    }

    /** A renamed scope argument: the lazy item scope is handed on as b0.d_2, a row (button content) scope as
     * layout.ButtonScope, the AnimatedContent scope as animation.AnimatedContentScope, an AnimatedVisibility scope as
     * app.scope.VisibilityScope. */
    static Object scope(Object scope) {
        if (scope instanceof androidx.compose.foundation.layout.RowScope) {
            return new layout.ButtonScope((androidx.compose.foundation.layout.RowScope) scope);
        }
        if (scope instanceof androidx.compose.animation.AnimatedVisibilityScope && !(scope instanceof androidx.compose.animation.AnimatedContentScope)) {
            return new app.scope.VisibilityScope((androidx.compose.animation.AnimatedVisibilityScope) scope);
        }
        if (scope instanceof androidx.compose.animation.AnimatedContentScope) {
            return new animation.AnimatedContentScope((androidx.compose.animation.AnimatedContentScope) scope);
        }
        return scope instanceof androidx.compose.foundation.lazy.LazyItemScope
                ? new b0.d_2((androidx.compose.foundation.lazy.LazyItemScope) scope) : scope;
    }

    /** The body as the real lambda calls it: the composer comes in real and goes on renamed. */
    public static final class Body implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function3, kotlin.jvm.functions.Function4,
            kotlin.jvm.internal.FunctionBase {
        final Object block;

        /** The block's arity, which Kotlin's checked cast to an n-argument lambda asks for. */
        @Override
        public int getArity() {
            return block instanceof kotlin.jvm.functions.Function4 ? 4
                    : block instanceof kotlin.jvm.functions.Function3 || block instanceof app.functional.Function3 ? 3 : 2;
        }

        public Body(Object block) {
            this.block = block instanceof Body ? ((Body) block).block : block;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return ((kotlin.jvm.functions.Function2) block).invoke(s0.o_2.of((Composer) composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object composer, Object changed) {
            Object renamed = s0.o_2.of((Composer) composer);
            return block instanceof app.functional.Function3 ? ((app.functional.Function3) block).invoke3(scope(p1), renamed, changed)
                    : ((kotlin.jvm.functions.Function3) block).invoke(scope(p1), renamed, changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object composer, Object changed) {
            return ((kotlin.jvm.functions.Function4) block).invoke(scope(p1), p2, s0.o_2.of((Composer) composer), changed);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Body && ((Body) other).block.equals(block);
        }

        @Override
        public int hashCode() {
            return block.hashCode();
        }
    }
}
