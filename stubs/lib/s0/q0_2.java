// androidx.compose.runtime.LaunchedEffectImpl under its minified name: remembered, it launches the
// block in the composition's context and cancels it when forgotten.
package s0;

import androidx.compose.runtime.LaunchedEffectImpl;
import androidx.compose.runtime.RememberObserver;

public final class q0_2 implements RememberObserver {
    public final LaunchedEffectImpl a;

    @SuppressWarnings("unchecked")
    public q0_2(e8.h_2 context, n8.e_2 block) {
        a = new LaunchedEffectImpl(context.a, (kotlin.jvm.functions.Function2) block);
    }

    @Override
    public void onRemembered() {
        a.onRemembered();
    }

    @Override
    public void onForgotten() {
        a.onForgotten();
    }

    @Override
    public void onAbandoned() {
        a.onAbandoned();
    }
}
