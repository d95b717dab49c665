/*
 * Two-argument callable that holds two captured objects and an int, and dispatches on caseIndex to
 * one of five composable calls: StateOwner.render, provide, provideAll, ToolbarButton or
 * MapContainer. The composer comes from invoke's first argument, the second argument is ignored,
 * and every branch returns Unit.INSTANCE.
 */
package app.persistent;

import app.functional.ActionCallback;
import app.functional.Function1;
import app.functional.Function2;
import app.locals.ComposableSlot;
import app.modifier.Modifier;
import app.navigation.RouteScreenKt;
import app.runtime.ComposeRuntime;
import app.runtime.Composer;
import app.text.ItemIcon;
import app.util.lazy.Unit;

public final class ParamInvoker implements Function2 {
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final int flags;

    /**
     * The argument order differs from the fields: flags comes first and caseIndex second.
     */
    public ParamInvoker(int i, int i2, Object obj, Object obj2) {
        this.caseIndex = i2;
        this.first = obj;
        this.second = obj2;
        this.flags = i;
    }

    /**
     * Fixes caseIndex to 4, the MapContainer branch. The last parameter is not stored.
     */
    public ParamInvoker(Function1 first, int flags, Modifier second, int defaults) {
        this.caseIndex = 4;
        this.first = first;
        this.flags = flags;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                ((StateOwner) this.first).render(this.second, (Composer) obj, ComposeRuntime.updateFlags(this.flags) | 1);
                return Unit.INSTANCE;
            case 1:
                ComposeRuntime.provide((ComposableSlot) this.first, (Function2) this.second, (Composer) obj, ComposeRuntime.updateFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                ComposeRuntime.provideAll((ComposableSlot[]) this.first, (Function2) this.second, (Composer) obj, ComposeRuntime.updateFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                RouteScreenKt.ToolbarButton((ItemIcon) this.first, (ActionCallback) this.second, (Composer) obj, ComposeRuntime.updateFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                // The stored int is passed to MapContainer as its own argument rather than through
                // updateFlags, which is given the constant 391 instead.
                RouteScreenKt.MapContainer((Function1) this.first, this.flags, (Modifier) this.second, (Composer) obj, ComposeRuntime.updateFlags(391));
                return Unit.INSTANCE;
        }
    }
}
