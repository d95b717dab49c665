// The route screen's location effect (RouteScreenKt.RouteScreen, kind 3), under the minified name R8
// gave it: while the screen is shown, GPS and network fixes are written to the location ({lat, lon})
// and accuracy states, and the map follows them while followUser is on; on dispose the updates stop.
package c6;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import app.navigation.RouteScreenKt;

public final class a_2 implements n8.c_2 {
    public final Context context;
    public final s0.u0_2 currentLocation;
    public final s0.u0_2 accuracy;
    public final s0.u0_2 followUser;
    public final s0.u0_2 mapView;
    public final int kind;

    public a_2(Context context, s0.u0_2 currentLocation, s0.u0_2 accuracy, s0.u0_2 followUser, s0.u0_2 mapView, int kind) {
        this.context = context;
        this.currentLocation = currentLocation;
        this.accuracy = accuracy;
        this.followUser = followUser;
        this.mapView = mapView;
        this.kind = kind;
    }

    @Override
    public Object d(Object scope) {
        Object service = context.getSystemService(Context.LOCATION_SERVICE);
        LocationManager manager = service instanceof LocationManager ? (LocationManager) service : null;
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                double[] here = {location.getLatitude(), location.getLongitude()};
                currentLocation.setValue(here);
                accuracy.setValue(location.getAccuracy());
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
        };
        boolean granted = q3.d_2.a(context, "android.permission.ACCESS_FINE_LOCATION") == 0;
        if (manager != null && granted) {
            for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                try {
                    manager.requestLocationUpdates(provider, 2000L, 1.0f, listener, Looper.getMainLooper());
                } catch (RuntimeException e) {
                    android.util.Log.w("Route", "no " + provider + " updates", e);
                }
            }
        }
        return (androidx.compose.runtime.DisposableEffectResult) () -> {
            if (manager != null) {
                manager.removeUpdates(listener);
            }
        };
    }
}
