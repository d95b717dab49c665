/*
 * Decides whether the route must be recomputed. It runs only when a current location, the origin
 * the route was computed from and a route are all known. It then measures the haversine distance
 * from that origin to the current position. Once the distance exceeds 60.0 when walking, or 300.0
 * otherwise, it calls loadRoute with the current location. loadRoute gets the loading, error,
 * route, origin and arrived holders plus the stored scope, so it works on the same state this
 * check reads. If any value is missing, the run returns Unit and does nothing.
 */
package app.navigation;

import app.functional.Function2;
import app.util.lazy.Unit;
import concurrency.CoroutineScope;
import coroutines.Continuation;
import errors.ErrorLogger;
import runtime.MutableState;
import suspending.SuspendLambda;

public final class ArrivalCheck extends SuspendLambda implements Function2 {
    public final boolean walking;
    public final MutableState currentLocation;
    public final MutableState routeOrigin;
    public final MutableState routeState;
    public final double[] destination;
    /**
     * Scope passed on to loadRoute; create copies it as is rather than taking the launch scope.
     */
    public final y8.s_2 scope;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final MutableState arrivedState;

    public ArrivalCheck(boolean walking, MutableState currentLocation, MutableState routeOrigin, MutableState routeState, double[] destination, y8.s_2 scope, MutableState loadingState, MutableState errorState, MutableState arrivedState, Continuation continuation) {
        super(2, continuation);
        this.walking = walking;
        this.currentLocation = currentLocation;
        this.routeOrigin = routeOrigin;
        this.routeState = routeState;
        this.destination = destination;
        this.scope = scope;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.arrivedState = arrivedState;
    }

    @Override // SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies every captured value into a new instance; the receiver passed in is not stored.
        return new ArrivalCheck(this.walking, this.currentLocation, this.routeOrigin, this.routeState, this.destination, this.scope, this.loadingState, this.errorState, this.arrivedState, continuation);
    }

    @Override // Function2
    public final Object invoke(Object receiver, Object completion) {
        return ((ArrivalCheck) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ErrorLogger.throwOnFailure(obj);
        double[] location = (double[]) this.currentLocation.getValue();
        Unit unit = Unit.INSTANCE;
        if (location != null) {
            double[] origin = (double[]) this.routeOrigin.getValue();
            // The route is only tested for null here; its contents are not used.
            if (origin != null && ((Route) this.routeState.getValue()) != null) {
                double distance = RouteScreenKt.haversineDistance(origin, location);
                // Reload the route once the user has moved too far from where it was computed
                if (distance > (this.walking ? 60.0 : 300.0)) {
                    // The current location is passed as the new start, and the state holders are
                    // cast to the type loadRoute takes.
                    RouteScreenKt.loadRoute((s0.u0_2) this.loadingState, (s0.u0_2) this.errorState, (s0.u0_2) this.routeState, (s0.u0_2) this.routeOrigin, (s0.u0_2) this.arrivedState, this.scope, this.walking, this.destination, location);
                }
            }
        }
        return unit;
    }
}
