/*
 * Recomposes a card for one product through a stored lambda. Mode 0 draws the device status card
 * and any other mode draws the device card. Both receive the same product and callback with fixed
 * changed flags.
 */
package app.ui;

import com.fennevia.norvonia.core.ProductEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ComposeRuntime;
import runtime.Composer;

/**
 * Recomposes the device status card (mode 0) or the device card (any other mode) for {@link #item}.
 */
public final class StepDispatcher implements Function2 {
    /**
     * 0 selects the status card, and any other value selects the device card.
     */
    public final int mode;
    public final ProductEntry item;
    public final Function0 callback;

    public StepDispatcher(ProductEntry item, Function0 callback, int id, int mode) {
        this.mode = mode;
        this.item = item;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (this.mode) {
            case 0:
                Composer statusComposer = (Composer) composer;
                ((Integer) changed).getClass();
                CaneHomeScreenKt.DeviceStatusCard(this.item, this.callback, statusComposer, ComposeRuntime.updateChangedFlags(1));
                break;
            default:
                Composer cardComposer = (Composer) composer;
                ((Integer) changed).getClass();
                CaneHomeScreenKt.DeviceCard(this.item, this.callback, cardComposer, ComposeRuntime.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
