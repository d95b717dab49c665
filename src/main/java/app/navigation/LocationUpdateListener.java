package app.navigation;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

/**
 * Location updates of the route screen's location effect: each fix is written to the location
 * ({lat, lon}) and accuracy states, and the map follows it while followUser is on.
 */
public final class LocationUpdateListener implements LocationListener {
    public final s0.u0_2 location;
    public final s0.u0_2 accuracy;
    public final s0.u0_2 followUser;
    public final s0.u0_2 mapView;

    public LocationUpdateListener(s0.u0_2 location, s0.u0_2 accuracy, s0.u0_2 followUser, s0.u0_2 mapView) {
        this.location = location;
        this.accuracy = accuracy;
        this.followUser = followUser;
        this.mapView = mapView;
    }

    @Override
    public void onLocationChanged(Location fix) {
        double[] here = {fix.getLatitude(), fix.getLongitude()};
        location.setValue(here);
        accuracy.setValue(fix.getAccuracy());
        if ((Boolean) followUser.getValue()) {
            RouteScreenKt.Towards(mapView, here);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
