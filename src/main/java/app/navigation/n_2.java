/*
 * Asks for the route again when the route screen's refresh button is pressed. It passes the
 * captured state holders, scope, mode and coordinates on to RouteScreenKt.loadRoute.
 */
package app.navigation;

import s0.u0_2;

/** The route screen's refresh button: asks for the route again from the current fix. */
public final class n_2 implements app.functional.ActionCallback {
    public final u0_2 loading;
    public final u0_2 errorMessage;
    public final u0_2 route;
    public final u0_2 routeOrigin;
    public final u0_2 mapView;
    public final y8.s_2 coroutineScope;
    public final boolean isWalking;
    /**
     * These are plain arrays rather than state holders, so a press uses the coordinates captured
     * when this callback was built.
     */
    public final double[] location;
    public final double[] destination;

    public n_2(u0_2 loading, u0_2 errorMessage, u0_2 route, u0_2 routeOrigin, u0_2 mapView, y8.s_2 coroutineScope, boolean isWalking,
            double[] location, double[] destination) {
        this.loading = loading;
        this.errorMessage = errorMessage;
        this.route = route;
        this.routeOrigin = routeOrigin;
        this.mapView = mapView;
        this.coroutineScope = coroutineScope;
        this.isWalking = isWalking;
        this.location = location;
        this.destination = destination;
    }

    @Override
    public Object a() {
        // The destination is passed before the location here, the reverse of the constructor's
        // order.
        RouteScreenKt.loadRoute(loading, errorMessage, route, routeOrigin, mapView, coroutineScope, isWalking, destination, location);
        return z7.n_2.a;
    }
}
