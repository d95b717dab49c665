/*
 * Holds one parsed route as an immutable record of its point list, total distance, total duration
 * and steps, with value equality over all four fields.
 */
package app.navigation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Route {

    /**
     * Each element is a double[] of {lat, lon}. List equality compares such arrays by reference,
     * so two Routes from separate parses of the same JSON are not equal.
     */
    public final List points;
    public final double distance;
    public final double duration;
    public final List steps;

    public Route(List points, double distance, double duration, List steps) {
        this.points = points;
        this.distance = distance;
        this.duration = duration;
        this.steps = steps;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Route)) {
            return false;
        }
        Route route = (Route) other;
        if (!Intrinsics.areEqual(this.points, route.points)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and separates 0.0 from -0.0, which is
        // consistent with Double.hashCode.
        if (Double.compare(this.distance, route.distance) != 0) {
            return false;
        }
        if (Double.compare(this.duration, route.duration) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.steps, route.steps);
    }

    @Override
    public final int hashCode() {
        return ((((this.points.hashCode() * 31 + Double.hashCode(this.distance)) * 31
                + Double.hashCode(this.duration)) * 31)
                + this.steps.hashCode());
    }

    @Override
    public final String toString() {
        return "Route(points=" + this.points + ", distance=" + this.distance + ", duration=" + this.duration + ", steps=" + this.steps + ")";
    }
}
