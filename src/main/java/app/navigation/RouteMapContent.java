/*
 * Supplies the two-level content of RouteActivity. The index-0 instance creates a copy of itself
 * with index 1 and passes it to TypographyDefaults.ThemedContent. The index-1 instance turns the
 * stored coordinates into optional points and calls RouteScreenKt.RouteScreen. Every field is
 * copied unchanged into the inner instance, so both levels see the same title, coordinates, active
 * flag and activity.
 */
package app.navigation;

import com.fennevia.norvonia.nav.RouteActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.tasks.DispatchTask;

import ui.theme.TypographyDefaults;

/**
 * Compose content for RouteActivity: index 0 wraps the index-1 content in the app theme,
 * any other index draws the route screen.
 */
public final class RouteMapContent implements Function2 {
    public final int index;
    public final String title;
    /**
     * A NaN in either coordinate of a pair marks that endpoint as absent.
     */
    public final double startLat;
    public final double startLon;
    public final double endLat;
    public final double endLon;
    public final boolean active;
    public final RouteActivity activity;

public RouteMapContent(String title, double startLat, double startLon, double endLat, double endLon, boolean active, RouteActivity activity, int index) {
        this.index = index;
        this.title = title;
        this.startLat = startLat;
        this.startLon = startLon;
        this.endLat = endLat;
        this.endLon = endLon;
        this.active = active;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0: {
                s0.o_2 composer = (s0.o_2) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                int stability = RouteActivity.DEFAULT_FLAGS;
                if (composer.Q(flags & 1, (flags & 3) != 2)) {
                    // The inner content is always built with index 1, so any index other than 0
                    // behaves the same as 1.
                    TypographyDefaults.ThemedContent(a1.o_2.c(1345329176, new RouteMapContent(this.title, this.startLat, this.startLon, this.endLat, this.endLon, this.active, this.activity, 1), composer), composer, 6);
                } else {
                    composer.T();
                }
                return unit;
            }
            default: {
                s0.o_2 composer = (s0.o_2) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                int stability = RouteActivity.DEFAULT_FLAGS;
                if (composer.Q(flags & 1, (flags & 3) != 2)) {
                    double[] startPoint;
                    double[] endPoint = null;
                    double lat = this.startLat;
                    // A pair becomes a {lat, lon} array only when neither value is NaN. With
                    // startLat = 31.2 and startLon = NaN, the start point passed on is null.
                    if (!Double.isNaN(lat) && !Double.isNaN(this.startLon)) {
                        startPoint = new double[]{lat, this.startLon};
                    } else {
                        startPoint = null;
                    }
                    double endLatitude = this.endLat;
                    if (!Double.isNaN(endLatitude) && !Double.isNaN(this.endLon)) {
                        endPoint = new double[]{endLatitude, this.endLon};
                    }
                    RouteActivity routeActivity = this.activity;
                    boolean activityChanged = composer.h(routeActivity);
                    Object remembered = composer.N();
                    // A new DispatchTask (code 15) is made only when composer.h(activity) is true
                    // or composer.N returns s0.k_2.a. Otherwise the stored object is reused, so
                    // RouteScreen gets the same callback on every pass for one activity.
                    if (activityChanged || remembered == s0.k_2.a) {
                        remembered = new DispatchTask(15, routeActivity);
                        composer.i0(remembered);
                    }
                    RouteScreenKt.RouteScreen(this.title, startPoint, endPoint, this.active, (n8.a_2) remembered, composer, 0);
                } else {
                    composer.T();
                }
                return unit;
            }
        }
    }
}
