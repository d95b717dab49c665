/*
 * Wraps RouteWalkingPanel as a two-argument composable lambda. The captured distance, announced
 * set, context and state holders are stored at construction and forwarded unchanged each time it
 * is invoked with a composer.
 */
package app.navigation;

import android.content.Context;

import java.util.Set;

/** The walking (elder) route card as the composable lambda RouteScreenKt.RouteScreen shows (RouteWalkingPanel). */
public final class o_2 implements n8.e_2 {
    /**
     * The distance is a value fixed when the lambda is built, unlike the state holders below, so a
     * new distance needs a new instance.
     */
    public final double distance;
    public final Set announced;
    public final Context context;
    public final s0.u0_2 accuracy;
    public final s0.u0_2 navigating;
    public final s0.u0_2 arrivalFlag;
    public final s0.u0_2 followUser;
    public final s0.u0_2 location;
    public final s0.u0_2 mapView;
    public final s0.u0_2 route;

    public o_2(double distance, Set announced, Context context, s0.u0_2 accuracy, s0.u0_2 navigating, s0.u0_2 arrivalFlag, s0.u0_2 followUser,
            s0.u0_2 location, s0.u0_2 mapView, s0.u0_2 route) {
        this.distance = distance;
        this.announced = announced;
        this.context = context;
        this.accuracy = accuracy;
        this.navigating = navigating;
        this.arrivalFlag = arrivalFlag;
        this.followUser = followUser;
        this.location = location;
        this.mapView = mapView;
        this.route = route;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The incoming changed value is not forwarded, and the panel always receives 0.
        RouteWalkingPanelsKt.RouteWalkingPanel(distance, announced, context, accuracy, navigating, arrivalFlag, followUser, location, mapView, route,
                (androidx.compose.runtime.Composer) composer, 0);
        return z7.n_2.a;
    }
}
