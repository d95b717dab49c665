/*
 * Ties location updates to the composition: the effect that registered listener with the manager
 * returns this, and dispose unregisters that same listener.
 */
package app.permission;

import android.location.LocationManager;

import app.navigation.LocationUpdateListener;

/** What the location effect leaves behind: leaving the composition stops the updates it asked for. */
public final class LocationEffectResult implements androidx.compose.runtime.DisposableEffectResult {
    public final s0.f0_2 scope;
    public final LocationManager locationManager;
    public final LocationUpdateListener listener;

    public LocationEffectResult(s0.f0_2 scope, LocationManager locationManager, LocationUpdateListener listener) {
        this.scope = scope;
        this.locationManager = locationManager;
        this.listener = listener;
    }

    @Override
    public void dispose() {
        // With a null manager there is nothing to unregister from, so dispose returns quietly.
        if (locationManager != null) {
            locationManager.removeUpdates(listener);
        }
    }
}
