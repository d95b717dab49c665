package app.navigation;

import android.content.Context;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import s0.u0_2;

/**
 * The route screen's 开始导航/结束导航 button (kind 0). Starting clears the announced steps and the
 * arrival flag, lets the map follow the walker again, centres it on the current fix and speaks the
 * first step; stopping silences the guidance.
 */
public final class StartNavigationAction implements Function0 {
    public final Set announced;
    public final u0_2 navigating;
    public final u0_2 arrivalFlag;
    public final u0_2 followUser;
    public final u0_2 location;
    public final u0_2 mapView;
    public final u0_2 route;
    public final Context context;
    public final int kind;

    public StartNavigationAction(Set announced, u0_2 navigating, u0_2 arrivalFlag, u0_2 followUser, u0_2 location, u0_2 mapView, u0_2 route, Context context, int kind) {
        this.announced = announced;
        this.navigating = navigating;
        this.arrivalFlag = arrivalFlag;
        this.followUser = followUser;
        this.location = location;
        this.mapView = mapView;
        this.route = route;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        boolean start = !((Boolean) navigating.getValue()).booleanValue();
        navigating.setValue(start);
        if (start) {
            announced.clear();
            arrivalFlag.setValue(Boolean.FALSE);
            followUser.setValue(Boolean.TRUE);
            double[] here = (double[]) location.getValue();
            if (here != null) {
                RouteScreenKt.Towards(mapView, here);
            }
            Route current = (Route) route.getValue();
            if (current != null) {
                DialogHelper.speak(context, RouteScreenKt.describeFirstStep(current), null);
            }
        } else {
            DialogHelper.stopSpeaking();
        }
        return Unit.INSTANCE;
    }
}
