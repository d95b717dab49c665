// A lambda group under a minified name that R8 shares between library lambdas; kind 8 is
// navigation-compose's NavControllerSaver save (the controller's saved state); kind 12 is the app's route
// loading card (app.navigation.RoutePlanningPanel), invoked as a composable lambda (composer, changed).
package q2;

public final class z_2 implements n8.e_2 {
    public final int kind;

    public z_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saverScope, Object navController) {
        switch (kind) {
            case 8:
                return ((w4.t_2) navController).saveState();
            case 12:
                app.navigation.RoutePanelsKt.RoutePlanningPanel((androidx.compose.runtime.Composer) saverScope, 0);
                return z7.n_2.a;
            default:
                throw new IllegalStateException("q2.z_2 kind " + kind);
        }
    }
}
