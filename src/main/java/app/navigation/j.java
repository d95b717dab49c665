/*
 * Draws MapControlButton again with the captured icon, size and click action when Compose restarts
 * its group.
 */
package app.navigation;

/** MapControlButton's restart lambda: draws the button again with the same arguments. */
public final class j implements n8.e_2 {
    public final t1.e_2 icon;
    public final float size;
    public final n8.a_2 onClick;
    public final int changed;

    public j(t1.e_2 icon, float size, n8.a_2 onClick, int changed) {
        this.icon = icon;
        this.size = size;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The captured changed flags are passed on with their lowest bit set.
        RouteScreenKt.MapControlButton(icon, size, onClick, (s0.o_2) composer, s0.p.F(changed | 1));
        return z7.n_2.a;
    }
}
