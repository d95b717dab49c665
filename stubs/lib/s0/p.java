// androidx.compose.runtime helpers under a minified name: Updater.set (D), updateChangedFlags (F),
// mutableStateOf (w), collectAsState (m, l), LaunchedEffect (f; e with two keys), rememberCoroutineScope (o), SideEffect (g), DisposableEffect (d),
// CompositionLocalProvider (a).
package s0;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class p {
    /** Updater.set: stores the value and applies it to the node when it is new or changed. */
    public static void D(Object value, f2.h_2 setter, o_2 composer) {
        Object real = f2.h_2.real(value);
        if (composer.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer.N(), real)) {
            composer.i0(real);
            composer.apply(real, setter.a);
        }
    }

    public static int F(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static d1_2 w(Object value) {
        return new u0_2.Box(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    /** collectAsState, typed as the minified callers hold it (some as a MutableState). */
    public static u0_2 m(kotlinx.coroutines.flow.StateFlow flow, o_2 composer) {
        u0_2 state = new u0_2.Box(SnapshotStateKt.collectAsState(flow, null, composer.c, 0, 1));
        composer.r();
        return state;
    }

    /** collectAsState(flow, initial, context) of a plain flow. */
    public static o2_2 l(kotlinx.coroutines.flow.Flow flow, Object initial, kotlin.coroutines.CoroutineContext context, o_2 composer,
                         int changed, int defaults) {
        o2_2 state = new u0_2.Box(SnapshotStateKt.collectAsState(flow, initial,
                context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context, composer.c, 0, 0));
        composer.r();
        return state;
    }

    /** SideEffect(effect). */
    public static void g(n8.a_2 effect, o_2 composer) {
        androidx.compose.runtime.EffectsKt.SideEffect((kotlin.jvm.functions.Function0) effect, composer.c, 0);
        composer.r();
    }

    /** DisposableEffect(key) { effect(this) }: the effect gets its scope as f0_2 and returns the real DisposableEffectResult. */
    public static void d(Object key, n8.c_2 effect, o_2 composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key,
                (kotlin.jvm.functions.Function1<androidx.compose.runtime.DisposableEffectScope, androidx.compose.runtime.DisposableEffectResult>)
                        scope -> (androidx.compose.runtime.DisposableEffectResult) effect.d(new f0_2(scope)), composer.c, 0);
        composer.r();
    }

    /** CompositionLocalProvider(value, content). */
    public static void a(androidx.compose.runtime.ProvidedValue value, app.persistent.ComposeLambda content, o_2 composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(value, content, composer.c, 0);
        composer.r();
    }

    /** LaunchedEffect(key, block): block is the suspend lambda (a Function2 of scope and continuation). */
    @SuppressWarnings("unchecked")
    public static void f(Object key, n8.e_2 block, o_2 composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, (kotlin.jvm.functions.Function2) block, composer.c, 0);
        composer.r();
    }

    /** LaunchedEffect(key1, key2) { block }: block is the suspend lambda (scope, continuation). */
    public static void e(Object key1, Object key2, n8.e_2 block, o_2 composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, (kotlin.jvm.functions.Function2) block, composer.c, 0);
        composer.r();
    }

    /** rememberCoroutineScope's scope: createCompositionCoroutineScope(EmptyCoroutineContext, composer). */
    public static y8.s_2 o(o_2 composer) {
        y8.s_2 scope = y8.s_2.of(androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer.c));
        composer.r();
        return scope;
    }
}
