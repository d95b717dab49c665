package app.callbacks;

/**
 * Forwards enabled to ContentDefaults.PulseOrb; the Integer argument is only cast.
 */
public final class ToggleContent implements n8.e_2 {
    public final boolean enabled;
    public ToggleContent(int kind, boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        ContentDefaults.PulseOrb(this.enabled, s0.o_2.of((s0.o_2) obj), s0.p.F(1));
        return z7.n_2.a;
    }
}
