// androidx.compose.runtime.Composer under a readable name: the same wrapper as s0.o_2 with the readable
// member names; inserting and the key hash fields are refreshed after every forwarded call.
package runtime;

public class Composer extends s0.o_2 {
    public boolean inserting;
    public long compositeKeyHash;
    public long compositeKey;
    public long compoundKeyHash;

    public Composer(androidx.compose.runtime.Composer c) {
        super(c);
    }

    /**
     * In this class only r() writes these copies, so they can go stale, while the real Composer
     * works out inserting and compositeKeyHash on each read.
     */
    @Override
    public void r() {
        super.r();
        inserting = S;
        compositeKeyHash = T;
        compositeKey = T;
        compoundKeyHash = T;
    }

    public final boolean shouldExecute(int flags, boolean changed) {
        return Q(flags, changed);
    }

    public final void updateValue(Object value) {
        i0(value);
    }

    public final boolean changedBoolean(boolean value) {
        return g(value);
    }

    public final void createNode(Object factory) {
        k(factory);
    }

    public final void end(boolean node) {
        p(node);
    }

    public final void endGroup(boolean node) {
        p(node);
    }

    public final void endNode(boolean node) {
        p(node);
    }

    public final Object consume(Object local) {
        return j(local);
    }

    public final s0.i1_2 currentLocals() {
        return l();
    }

    public final s0.i1_2 compositionLocalScope() {
        return l();
    }

    public final s0.i1_2 currentCompositionLocalScope() {
        return l();
    }

    public final s0.i1_2 currentCompositionScope() {
        return l();
    }

    public final s0.i1_2 currentLocalMap() {
        return l();
    }

    public final Composer startRestartGroup(int key) {
        Z(key);
        return this;
    }

    @Override
    public final RecomposeScope endRestartGroup() {
        return (RecomposeScope) t();
    }
}
