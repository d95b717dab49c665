/*
 * Speaks navigation prompts for the current position. It does so only when navigation is on and
 * both a location and a route are known. It announces arrival once when the haversine distance to
 * the destination drops under 25.0, and reads each route step after the first once when the
 * position comes within 45.0 of it. Each run is a fresh copy made by create that shares the same
 * arrived flag and announced-step set, so the "once" holds across runs. Speech failures are caught
 * and logged, so one failed prompt does not stop the rest.
 */
package app.navigation;

import android.content.Context;
import app.functional.Function2;
import app.util.lazy.Unit;
import collections.CollectionsKt;
import concurrency.CoroutineScope;
import coroutines.Continuation;
import errors.ErrorLogger;
import java.util.Iterator;
import java.util.Set;
import runtime.MutableState;
import suspending.SuspendLambda;

public final class ArrivalAnnouncer extends SuspendLambda implements Function2 {
    /**
     * Set by create from the launch scope and cast back to CoroutineScope at the start of
     * invokeSuspend.
     */
    public Object scope;
    public final double[] destination;
    public final MutableState navigatingState;
    public final MutableState currentLocation;
    public final MutableState routeState;
    public final MutableState arrivedState;
    public final Context context;
    /**
     * Indices of steps already spoken, shared by every copy made by create, so a step is spoken at
     * most once while this set is kept.
     */
    public final Set announcedSteps;

    public ArrivalAnnouncer(double[] destination, MutableState navigatingState, MutableState currentLocation, MutableState routeState, MutableState arrivedState, Context context, Set announcedSteps, Continuation continuation) {
        super(2, continuation);
        this.destination = destination;
        this.navigatingState = navigatingState;
        this.currentLocation = currentLocation;
        this.routeState = routeState;
        this.arrivedState = arrivedState;
        this.context = context;
        this.announcedSteps = announcedSteps;
    }

    @Override // SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a new instance holding the same state holders and set, so announcement
        // bookkeeping carries over between runs.
        ArrivalAnnouncer arrivalAnnouncer = new ArrivalAnnouncer(this.destination, this.navigatingState, this.currentLocation, this.routeState, this.arrivedState, this.context, this.announcedSteps, continuation);
        // The effect's scope is the library's own; the body reads it under the renamed scope type.
        arrivalAnnouncer.scope = y8.s_2.of((kotlinx.coroutines.CoroutineScope) obj);
        return arrivalAnnouncer;
    }

    @Override // Function2
    public final Object invoke(Object receiver, Object completion) {
        // Builds a fresh instance for this receiver and completion, then runs the body with Unit
        // as the resumed value.
        return ((ArrivalAnnouncer) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Checks the resumed value for a failure before any state is read.
        ErrorLogger.throwOnFailure(obj);
        Boolean navigating = (Boolean) this.navigatingState.getValue();
        Unit unit = Unit.INSTANCE;
        // Each guard returns Unit early: nothing is spoken when navigation is off, the location is
        // null or no route is loaded.
        if (!navigating.booleanValue()) {
            return unit;
        }
        double[] location = (double[]) this.currentLocation.getValue();
        if (location == null) {
            return unit;
        }
        Route route = (Route) this.routeState.getValue();
        if (route == null) {
            return unit;
        }
        Context context = this.context;
        double[] target = this.destination;
        // Announce arrival once when close to the destination
        if (target != null && RouteScreenKt.haversineDistance(location, target) < 25.0) {
            MutableState arrived = this.arrivedState;
            // The flag is set before speaking, so a speech error still marks arrival and the
            // message is not retried.
            if (!((Boolean) arrived.getValue()).booleanValue()) {
                arrived.setValue(Boolean.TRUE);
                try {
                    DialogHelper.speak(context, "到了，您已到达目的地附近", null);
                } catch (Throwable e) {
                    ErrorLogger.createFailure(e);
                }
            }
        }
        // Announce each step after the first once, when close to it
        Iterator it = route.steps.iterator();
        // Counts steps from 0, and step 0 is skipped below, so with three steps only indices 1 and
        // 2 can be spoken.
        int index = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            // A negative index means the counter wrapped past Integer.MAX_VALUE, and the overflow
            // helper is called then.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Step step = (Step) next;
            // The cheap checks run first: step 0 is never announced and a step already in the set
            // is skipped before any distance is computed. The step radius of 45.0 is wider than
            // the 25.0 arrival radius.
            if (index != 0 && !this.announcedSteps.contains(new Integer(index)) && RouteScreenKt.haversineDistance(location, new double[]{step.lat, step.lon}) < 45.0) {
                // Adding before speaking means a failing speak call still counts the step as
                // announced.
                this.announcedSteps.add(new Integer(index));
                try {
                    DialogHelper.speak(context, step.text, null);
                } catch (Throwable e) {
                    ErrorLogger.createFailure(e);
                }
            }
            index = nextIndex;
        }
        return unit;
    }
}
