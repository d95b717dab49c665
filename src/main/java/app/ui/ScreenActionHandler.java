/*
 * Re-invokes one of two NavSearchAction composables with the stored product kind and callback,
 * passing changed flags from updateChangedFlags(1). Mode 0 draws TripCard, and any other mode
 * draws ShowTopBar.
 */
package app.ui;

import com.fennevia.norvonia.core.ProductKind;

import app.functional.ActionCallback;
import app.functional.Function2;
import app.util.lazy.Unit;
import runtime.ComposeRuntime;
import runtime.Composer;

public final class ScreenActionHandler implements Function2 {
    public final ProductKind productKind;
    public final ActionCallback action;
    public final int mode;

    public ScreenActionHandler(ProductKind productKind, ActionCallback action, int extra, int mode) {
        this.mode = mode;
        this.productKind = productKind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int mode = this.mode;
        // The second argument is cast to Integer and getClass is called on it, so a null or
        // non-Integer value throws before anything is drawn. Its value is otherwise not used.
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        switch (mode) {
            default: {
                int changedFlags = ComposeRuntime.updateChangedFlags(1);
                NavSearchAction.ShowTopBar(this.productKind, this.action, composer, changedFlags);
                break;
            }
            case 0: {
                int changedFlags = ComposeRuntime.updateChangedFlags(1);
                NavSearchAction.TripCard(this.productKind, this.action, composer, changedFlags);
            }
        }
        return Unit.INSTANCE;
    }
}
