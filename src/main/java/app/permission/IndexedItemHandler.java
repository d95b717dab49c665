package app.permission;

import androidx.compose.runtime.MutableState;

import app.functional.Function1;

/**
 * Onboarding step 0: the agreement checkbox hands its new value here and it goes into the state.
 */
public final class IndexedItemHandler implements Function1, n8.c_2 {
    public final MutableState state;
    public final int kind;

    public IndexedItemHandler(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object d(Object value) {
        state.setValue(value);
        return z7.n_2.a;
    }

    @Override
    public final Object invoke(Object value) {
        return d(value);
    }
}
