// androidx.compose.runtime.Composer under its minified name: wraps the real composer and forwards each
// call (it is itself a Composer, so the bodies can hand it to real composables). inserting (S) and
// the composite key hash (T) are refreshed after every forwarded call.
package s0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

public class o_2 implements Composer {
    public final Composer c;
    public boolean S;
    public long T;
    /** applyCoroutineContext (the context effects launch in). */
    public final e8.h_2 R;

    public o_2(Composer c) {
        // A wrapper passed in is unwrapped, so c is always the underlying composer and no call is
        // forwarded through two layers of o_2.
        this.c = c instanceof o_2 ? ((o_2) c).c : c;
        R = new e8.h_2(this.c.getApplyCoroutineContext());
        r();
    }

    /** The wrapper the composable bodies and restart lambdas get: castable to every renamed Composer. */
    public static app.runtime.Composer of(Composer c) {
        return c instanceof app.runtime.Composer ? (app.runtime.Composer) c : new app.runtime.Composer(c);
    }

    /**
     * S and T are cached copies, only as fresh as the last forwarded call; code reading them
     * directly, as p.D reads S, sees the state after that call.
     */
    public void r() {
        S = c.getInserting();
        T = c.getCompositeKeyHashCode();
    }

    public final boolean Q(int flags, boolean changed) {
        // Q takes its arguments as (flags, changed), the reverse of Composer.shouldExecute's
        // (changed, flags).
        boolean run = c.shouldExecute(changed, flags);
        r();
        return run;
    }

    /** getSkipping: whether the body may be skipped. */
    public final boolean C() {
        return getSkipping();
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
        // Unlike endRestartGroup below, which returns the real scope, t wraps a non-null scope so
        // a restart lambda stored through updateScope runs on recomposition with an o_2-wrapped
        // composer; a null scope stays null.
        return scope == null ? null : new runtime.RecomposeScope(scope);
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
        // An f2.b0_2 factory is unwrapped to its field a; any other factory must already be a
        // Function0 or the cast throws.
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
        // Only this path maps the sentinel; rememberedValue below hands Composer.Empty back
        // unchanged.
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

    /** The group path of the composition this composer's table hangs under: none for a root composition. */
    public final java.util.List G() {
        // Always empty here, whichever composition the wrapped composer belongs to.
        return java.util.Collections.emptyList();
    }

    public final i1_2 l() {
        i1_2 map = new i1_2(c.getCurrentCompositionLocalMap());
        r();
        return map;
    }


    // androidx.compose.runtime.Composer, forwarded

    @Override
    public androidx.compose.runtime.Applier<?> getApplier() {
        androidx.compose.runtime.Applier<?> result = c.getApplier();
        r();
        return result;
    }

    @Override
    public boolean getInserting() {
        boolean result = c.getInserting();
        r();
        return result;
    }

    @Override
    public boolean getSkipping() {
        boolean result = c.getSkipping();
        r();
        return result;
    }

    @Override
    public boolean getDefaultsInvalid() {
        boolean result = c.getDefaultsInvalid();
        r();
        return result;
    }

    @Override
    public androidx.compose.runtime.RecomposeScope getRecomposeScope() {
        androidx.compose.runtime.RecomposeScope result = c.getRecomposeScope();
        r();
        return result;
    }

    @Override
    public Object getRecomposeScopeIdentity() {
        Object result = c.getRecomposeScopeIdentity();
        r();
        return result;
    }

    @Override
    public long getCompositeKeyHashCode() {
        long result = c.getCompositeKeyHashCode();
        r();
        return result;
    }

    @Override
    public void startReplaceableGroup(int a0) {
        c.startReplaceableGroup(a0);
        r();
    }

    @Override
    public void endReplaceableGroup() {
        c.endReplaceableGroup();
        r();
    }

    @Override
    public void startReplaceGroup(int a0) {
        c.startReplaceGroup(a0);
        r();
    }

    @Override
    public void endReplaceGroup() {
        c.endReplaceGroup();
        r();
    }

    @Override
    public void startMovableGroup(int a0, Object a1) {
        c.startMovableGroup(a0, a1);
        r();
    }

    @Override
    public void endMovableGroup() {
        c.endMovableGroup();
        r();
    }

    @Override
    public void startDefaults() {
        c.startDefaults();
        r();
    }

    @Override
    public void endDefaults() {
        c.endDefaults();
        r();
    }

    @Override
    public androidx.compose.runtime.Composer startRestartGroup(int a0) {
        c.startRestartGroup(a0);
        r();
        // Returns the wrapper rather than the composer the real call returns, so callers that
        // chain on the result keep going through o_2 and keep S and T refreshed.
        return this;
    }

    @Override
    public androidx.compose.runtime.ScopeUpdateScope endRestartGroup() {
        androidx.compose.runtime.ScopeUpdateScope result = c.endRestartGroup();
        r();
        return result;
    }

    @Override
    public void insertMovableContent(androidx.compose.runtime.MovableContent<?> a0, Object a1) {
        c.insertMovableContent(a0, a1);
        r();
    }

    @Override
    public void insertMovableContentReferences(java.util.List a0) {
        c.insertMovableContentReferences(a0);
        r();
    }

    @Override
    public void sourceInformation(String a0) {
        c.sourceInformation(a0);
        r();
    }

    @Override
    public void sourceInformationMarkerStart(int a0, String a1) {
        c.sourceInformationMarkerStart(a0, a1);
        r();
    }

    @Override
    public void sourceInformationMarkerEnd() {
        c.sourceInformationMarkerEnd();
        r();
    }

    @Override
    public void skipToGroupEnd() {
        c.skipToGroupEnd();
        r();
    }

    @Override
    public void deactivateToEndGroup(boolean a0) {
        c.deactivateToEndGroup(a0);
        r();
    }

    @Override
    public void skipCurrentGroup() {
        c.skipCurrentGroup();
        r();
    }

    @Override
    public void startNode() {
        c.startNode();
        r();
    }

    @Override
    public void startReusableNode() {
        c.startReusableNode();
        r();
    }

    @Override
    public void createNode(kotlin.jvm.functions.Function0 a0) {
        c.createNode(a0);
        r();
    }

    @Override
    public void useNode() {
        c.useNode();
        r();
    }

    @Override
    public void endNode() {
        c.endNode();
        r();
    }

    @Override
    public void startReusableGroup(int a0, Object a1) {
        c.startReusableGroup(a0, a1);
        r();
    }

    @Override
    public void endReusableGroup() {
        c.endReusableGroup();
        r();
    }

    @Override
    public void disableReusing() {
        c.disableReusing();
        r();
    }

    @Override
    public void enableReusing() {
        c.enableReusing();
        r();
    }

    @Override
    public int getCurrentMarker() {
        int result = c.getCurrentMarker();
        r();
        return result;
    }

    @Override
    public void endToMarker(int a0) {
        c.endToMarker(a0);
        r();
    }

    @Override
    public void apply(Object a0, kotlin.jvm.functions.Function2 a1) {
        c.apply(a0, a1);
        r();
    }

    @Override
    public Object joinKey(Object a0, Object a1) {
        Object result = c.joinKey(a0, a1);
        r();
        return result;
    }

    @Override
    public Object rememberedValue() {
        Object result = c.rememberedValue();
        r();
        return result;
    }

    @Override
    public void updateRememberedValue(Object a0) {
        c.updateRememberedValue(a0);
        r();
    }

    @Override
    public boolean changed(Object a0) {
        boolean result = c.changed(a0);
        r();
        return result;
    }

    @Override
    public boolean changed(boolean a0) {
        boolean result = c.changed(a0);
        r();
        return result;
    }

    @Override
    public boolean changed(char a0) {
        boolean result = c.changed(a0);
        r();
        return result;
    }

    @Override
    public boolean changed(byte a0) {
        boolean result = c.changed(a0);
        r();
        return result;
    }

    @Override
    public boolean changed(short a0) {
        boolean result = c.changed(a0);
        r();
        return result;
    }

    @Override
    public boolean changed(int a0) {
        boolean result = c.changed(a0);
        r();
        return result;
    }

    @Override
    public boolean changed(float a0) {
        boolean result = c.changed(a0);
        r();
        return result;
    }

    @Override
    public boolean changed(long a0) {
        boolean result = c.changed(a0);
        r();
        return result;
    }

    @Override
    public boolean changed(double a0) {
        boolean result = c.changed(a0);
        r();
        return result;
    }

    @Override
    public boolean changedInstance(Object a0) {
        boolean result = c.changedInstance(a0);
        r();
        return result;
    }

    @Override
    public void recordUsed(androidx.compose.runtime.RecomposeScope a0) {
        c.recordUsed(a0);
        r();
    }

    @Override
    public boolean shouldExecute(boolean a0, int a1) {
        boolean result = c.shouldExecute(a0, a1);
        r();
        return result;
    }

    @Override
    public void recordSideEffect(kotlin.jvm.functions.Function0 a0) {
        c.recordSideEffect(a0);
        r();
    }

    @Override
    public androidx.compose.runtime.CompositionLocalMap getCurrentCompositionLocalMap() {
        androidx.compose.runtime.CompositionLocalMap result = c.getCurrentCompositionLocalMap();
        r();
        return result;
    }

    @Override
    public Object consume(androidx.compose.runtime.CompositionLocal a0) {
        Object result = c.consume(a0);
        r();
        return result;
    }

    @Override
    public void startProviders(androidx.compose.runtime.ProvidedValue[] a0) {
        c.startProviders(a0);
        r();
    }

    @Override
    public void endProviders() {
        c.endProviders();
        r();
    }

    @Override
    public void startProvider(androidx.compose.runtime.ProvidedValue a0) {
        c.startProvider(a0);
        r();
    }

    @Override
    public void endProvider() {
        c.endProvider();
        r();
    }

    @Override
    public androidx.compose.runtime.tooling.CompositionData getCompositionData() {
        androidx.compose.runtime.tooling.CompositionData result = c.getCompositionData();
        r();
        return result;
    }

    @Override
    public void collectParameterInformation() {
        c.collectParameterInformation();
        r();
    }

    @Override
    public androidx.compose.runtime.CompositionContext buildContext() {
        androidx.compose.runtime.CompositionContext result = c.buildContext();
        r();
        return result;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getApplyCoroutineContext() {
        kotlin.coroutines.CoroutineContext result = c.getApplyCoroutineContext();
        r();
        return result;
    }

    @Override
    public androidx.compose.runtime.ControlledComposition getComposition() {
        androidx.compose.runtime.ControlledComposition result = c.getComposition();
        r();
        return result;
    }

    @Override
    public void disableSourceInformation() {
        c.disableSourceInformation();
        r();
    }
}
