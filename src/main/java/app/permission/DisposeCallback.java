package app.permission;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.navigation.NavBackStackEntry;

import java.util.Collection;

/**
 * What the NavHost's entry effect returns (kind 11): on dispose every entry still shown finishes its
 * transition on the compose navigator.
 */
public final class DisposeCallback implements DisposableEffectResult {
    public final int kind;
    public final s0.o2_2 entries;
    public final x4.i navigator;

    public DisposeCallback(int kind, s0.o2_2 entries, x4.i navigator) {
        this.kind = kind;
        this.entries = entries;
        this.navigator = navigator;
    }

    @Override
    public void dispose() {
        for (Object entry : (Collection) entries.getValue()) {
            navigator.a.onTransitionComplete((NavBackStackEntry) entry);
        }
    }
}
