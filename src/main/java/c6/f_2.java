// RouteScreenKt.RouteScreen's restart lambda, under the minified name R8 gave it: draws the screen
// again with the same arguments.
package c6;

import app.navigation.RouteScreenKt;

public final class f_2 implements n8.e_2 {
    public final String title;
    public final double[] start;
    public final double[] destination;
    public final boolean isWalking;
    public final n8.a_2 onBack;
    public final int changed;

    public f_2(String title, double[] start, double[] destination, boolean isWalking, n8.a_2 onBack, int changed) {
        this.title = title;
        this.start = start;
        this.destination = destination;
        this.isWalking = isWalking;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        RouteScreenKt.RouteScreen(title, start, destination, isWalking, onBack, (s0.o_2) composer, s0.p.F(changed | 1));
        return z7.n_2.a;
    }
}
