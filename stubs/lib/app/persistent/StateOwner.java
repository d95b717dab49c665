// androidx.compose.runtime.internal.ComposableLambdaImpl under a readable name: a composable lambda
// whose block can be swapped in place (FlowUtils.rememberLambda); render runs the block with the
// composer. tracked, scope and scopes are the recompose scopes that read it.
package app.persistent;

import java.util.ArrayList;

import app.runtime.Composer;
import app.runtime.RecomposeScope;

public final class StateOwner {
    public final int key;
    public Object block;
    public final boolean tracked;
    public RecomposeScope scope;
    public ArrayList scopes;

    public StateOwner(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    public Object render(Composer composer, int changed) {
        return ((kotlin.jvm.functions.Function2) block).invoke(composer, changed);
    }

    public Object render(Object p1, Composer composer, int changed) {
        return ((kotlin.jvm.functions.Function3) block).invoke(p1, composer, changed);
    }

    public Object render(Object p1, Object p2, Composer composer, int changed) {
        return ((kotlin.jvm.functions.Function4) block).invoke(p1, p2, composer, changed);
    }
}
