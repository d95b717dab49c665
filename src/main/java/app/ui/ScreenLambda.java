/*
 * Adapts a two-argument callback to one of two screens. It renders CaneStatusCard when kind is 0
 * and CaneOverview for any other kind, passing the same controller, snapshot and action to both
 * with s0.p.F(1).
 */
package app.ui;

import app.callbacks.NavCallbacks;

import com.fennevia.norvonia.core.CaneSnapshot;

public final class ScreenLambda implements n8.e_2 {
    public final n8.a_2 onAction;
    public final NavCallbacks controller;
    public final CaneSnapshot engine;
    public final int kind;

    /**
     * Kind is taken from the last parameter, i2, not from i.
     */
    public ScreenLambda(NavCallbacks navCallbacks, CaneSnapshot caneSnapshot, n8.a_2 actionCallback, int i, int i2) {
        this.kind = i2;
        this.controller = navCallbacks;
        this.engine = caneSnapshot;
        this.onAction = actionCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        s0.o_2 composer = (s0.o_2) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                CaneHomeScreenKt.CaneStatusCard(controller, engine, onAction, composer, s0.p.F(1));
                break;
            default:
                CaneHomeScreenKt.CaneOverview(controller, engine, onAction, composer, s0.p.F(1));
                break;
        }
        return z7.n_2.a;
    }
}
