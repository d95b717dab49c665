package app.navigation;

import s0.u0_2;

/**
 * The route screen's first request (LaunchedEffect on map-ready and the fix): once the map is ready
 * and a fix exists, the route is asked for, unless one is loaded or loading already.
 */
public final class q_2 implements n8.e_2 {
    public final u0_2 mapReady;
    public final u0_2 currentLocation;
    public final u0_2 mapView;
    public final u0_2 route;
    public final u0_2 loading;
    public final double[] destination;
    public final y8.s_2 coroutineScope;
    public final u0_2 errorMessage;
    public final boolean isWalking;
    public final u0_2 routeOrigin;

    public q_2(u0_2 mapReady, u0_2 currentLocation, u0_2 mapView, u0_2 route, u0_2 loading, double[] destination,
            y8.s_2 coroutineScope, u0_2 errorMessage, boolean isWalking, u0_2 routeOrigin, kotlin.coroutines.Continuation continuation) {
        this.mapReady = mapReady;
        this.currentLocation = currentLocation;
        this.mapView = mapView;
        this.route = route;
        this.loading = loading;
        this.destination = destination;
        this.coroutineScope = coroutineScope;
        this.errorMessage = errorMessage;
        this.isWalking = isWalking;
        this.routeOrigin = routeOrigin;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        double[] location = (double[]) currentLocation.getValue();
        if ((Boolean) mapReady.getValue() && location != null && route.getValue() == null && !(Boolean) loading.getValue()) {
            RouteScreenKt.loadRoute(loading, errorMessage, route, routeOrigin, mapView, coroutineScope, isWalking, destination, location);
        }
        return z7.n_2.a;
    }
}
