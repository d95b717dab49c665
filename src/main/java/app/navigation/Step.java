/*
 * Carries one turn instruction: its display text, the step distance, the maneuver point and
 * whether it is an arrival, with value equality over all five fields.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

public final class Step {

    public final String text;
    public final double distance;
    /**
     * Longitude comes before latitude here, the reverse of the {lat, lon} order in Route.points;
     * parseRoute stores 0 for both when the location is missing.
     */
    public final double lon;
    public final double lat;
    /**
     * True when the maneuver type was arrive; parseRoute sets it from the type, independently of
     * the displayed text.
     */
    public final boolean arrive;

    public Step(String text, double distance, double lon, double lat, boolean arrive) {
        // A null text throws at construction, so hashCode and toString can use text without a null
        // check.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.distance = distance;
        this.lon = lon;
        this.lat = lat;
        this.arrive = arrive;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Step)) {
            return false;
        }
        Step step = (Step) other;
        if (!Intrinsics.areEqual(this.text, step.text)) {
            return false;
        }
        if (Double.compare(this.distance, step.distance) != 0) {
            return false;
        }
        if (Double.compare(this.lon, step.lon) != 0) {
            return false;
        }
        if (Double.compare(this.lat, step.lat) != 0) {
            return false;
        }
        return this.arrive == step.arrive;
    }

    @Override
    public final int hashCode() {
        return ((((((((this.text.hashCode() * 31) +  Double.hashCode(this.distance)) * 31) +
                Double.hashCode(this.lon)) * 31)
                + Double.hashCode(this.lat)) * 31)
                + Boolean.hashCode(this.arrive));
    }

    @Override
    public final String toString() {
        return "Step(text=" + this.text + ", distance=" + this.distance + ", lon=" + this.lon + ", lat=" + this.lat + ", arrive=" + this.arrive + ")";
    }
}
