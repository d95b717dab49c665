// androidx.compose.runtime.Composer under its minified name: wraps the real composer and forwards each
// call. inserting (S) and the composite key hash (T) are refreshed after every forwarded call.
package s0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

public class o_2 {
    public final Composer c;
    public boolean S;
    public long T;

    public o_2(Composer c) {
        this.c = c;
        r();
    }

    /** The wrapper the composable bodies and restart lambdas get: castable to every renamed Composer. */
    public static app.runtime.Composer of(Composer c) {
        return new app.runtime.Composer(c);
    }

    public void r() {
        S = c.getInserting();
        T = c.getCompositeKeyHashCode();
    }

    public final boolean Q(int flags, boolean changed) {
        boolean run = c.shouldExecute(changed, flags);
        r();
        return run;
    }

    public final void T() {
        c.skipToGroupEnd();
        r();
    }

    public final o_2 Z(int key) {
        c.startRestartGroup(key);
        r();
        return this;
    }

    public final n1_2 t() {
        ScopeUpdateScope scope = c.endRestartGroup();
        r();
        return scope == null ? null : new n1_2(scope);
    }

    public final void Y(int key) {
        c.startReplaceGroup(key);
        r();
    }

    /** p(true) closes a node, p(false) a replace group. */
    public final void p(boolean node) {
        if (node) {
            c.endNode();
        } else {
            c.endReplaceGroup();
        }
        r();
    }

    public final void b0() {
        c.startReusableNode();
        r();
    }

    public final void k(Object factory) {
        c.createNode(factory instanceof f2.b0_2 ? ((f2.b0_2) factory).a : (kotlin.jvm.functions.Function0) factory);
        r();
    }

    public final void l0() {
        c.useNode();
        r();
    }

    /** Composer.Empty reads back as s0.k_2.a, the sentinel the bodies compare with. */
    public final Object N() {
        Object value = c.rememberedValue();
        r();
        return value == Composer.Companion.getEmpty() ? k_2.a : value;
    }

    public final void i0(Object value) {
        c.updateRememberedValue(value);
        r();
    }

    public final boolean f(Object value) {
        boolean changed = c.changed(value);
        r();
        return changed;
    }

    public final boolean h(Object value) {
        boolean changed = c.changedInstance(value);
        r();
        return changed;
    }

    public final boolean g(boolean value) {
        boolean changed = c.changed(value);
        r();
        return changed;
    }

    public final boolean d(int value) {
        boolean changed = c.changed(value);
        r();
        return changed;
    }

    public final boolean e(long value) {
        boolean changed = c.changed(value);
        r();
        return changed;
    }

    public final boolean c(float value) {
        boolean changed = c.changed(value);
        r();
        return changed;
    }

    /** Reads a composition local; a renamed local hands back its renamed value type. */
    public final Object j(Object local) {
        Object value;
        if (local instanceof p2_2) {
            p2_2 renamed = (p2_2) local;
            value = renamed.wrap(c.consume(renamed.a));
        } else {
            value = c.consume((CompositionLocal) local);
        }
        r();
        return value;
    }

    public final i1_2 l() {
        i1_2 map = new i1_2(c.getCurrentCompositionLocalMap());
        r();
        return map;
    }

    public final void apply(Object value, kotlin.jvm.functions.Function2 setter) {
        c.apply(value, setter);
        r();
    }
}
