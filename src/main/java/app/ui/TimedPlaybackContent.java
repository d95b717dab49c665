/*
 * Draws NavSearchAction.UsageBar from the two stored long values and the stored modifier whenever
 * it is invoked with a Composer.
 */
package app.ui;

import app.functional.Function2;
import app.util.lazy.Unit;
import runtime.ComposeRuntime;
import runtime.Composer;
import ui.Modifier;

public final class TimedPlaybackContent implements Function2 {
    public final long firstValue;
    public final long secondValue;
    public final Modifier content;

    public TimedPlaybackContent(long firstValue, long secondValue, Modifier modifier, int extra) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.content = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // The incoming Integer is only type-checked. The flags passed to UsageBar come from
        // updateChangedFlags(385), a fixed value that does not depend on the caller.
        int changedFlags = ComposeRuntime.updateChangedFlags(385);
        long firstValue = this.firstValue;
        long secondValue = this.secondValue;
        Modifier modifier = this.content;
        NavSearchAction.UsageBar(firstValue, secondValue, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
