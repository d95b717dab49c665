/*
 * Re-invokes CaneHomeScreenKt.timeIndicator with the stored time, flag and defaults. invoke sets
 * bit 0 of the stored changed value before s0.p.F, so 6 becomes 7, and only checks changedArg
 * through getClass, so a null there throws.
 */
package app.ui;

public final class ScreenUpdater implements n8.e_2 {
    public final long time;
    public final boolean flag;
    public final int changed;
    public final int defaults;

    public ScreenUpdater(long time, boolean flag, int changed, int defaults) {
        this.time = time;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        s0.o_2 composer = (s0.o_2) composerArg;
        ((Integer) changedArg).getClass();
        CaneHomeScreenKt.timeIndicator(this.time, this.flag, composer, s0.p.F(this.changed | 1), this.defaults);
        return z7.n_2.a;
    }
}
