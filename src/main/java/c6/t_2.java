// The route screen's error card (RouteScreenKt.RouteScreen, kind 2), under the minified name R8 gave
// it: a composable lambda showing app.navigation.RouteErrorPanel.
package c6;

public final class t_2 implements n8.e_2 {
    public final s0.u0_2 errorMessage;
    public final s0.u0_2 accuracy;
    public final int kind;

    public t_2(s0.u0_2 errorMessage, s0.u0_2 accuracy, int kind) {
        this.errorMessage = errorMessage;
        this.accuracy = accuracy;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        app.navigation.RouteWalkingPanelsKt.RouteErrorPanel(errorMessage, accuracy, (androidx.compose.runtime.Composer) composer, 0);
        return z7.n_2.a;
    }
}
