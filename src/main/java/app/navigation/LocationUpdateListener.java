package app.navigation;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

/**
 * Location updates of the screen's location effect: each fix is written to the latitude, longitude
 * and accuracy states (follow is the screen's own flag and is left as it is).
 */
public final class LocationUpdateListener implements LocationListener {
    public final s0.u0_2 latitude;
    public final s0.u0_2 longitude;
    public final s0.u0_2 accuracy;
    public final s0.u0_2 follow;

    public LocationUpdateListener(s0.u0_2 latitude, s0.u0_2 longitude, s0.u0_2 accuracy, s0.u0_2 follow) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.follow = follow;
    }

    @Override
    public void onLocationChanged(Location location) {
        latitude.setValue(location.getLatitude());
        longitude.setValue(location.getLongitude());
        accuracy.setValue(location.getAccuracy());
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
