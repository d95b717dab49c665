package q2;

/** Composable lambdas R8 merged under a minified name; kind 12 is the route screen's loading panel. */
public final class z_2 implements n8.e_2 {
    public final int kind;

    public z_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        app.navigation.RoutePanelsKt.RoutePlanningPanel((androidx.compose.runtime.Composer) composer, 0);
        return z7.n_2.a;
    }
}
