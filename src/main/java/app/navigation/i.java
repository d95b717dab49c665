package app.navigation;

import org.maplibre.android.camera.CameraUpdateFactory;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.OnMapReadyCallback;

/** Map-ready callbacks by kind; kind 0 (RouteScreenKt.Towards) moves the camera to target {lat, lon}. */
public final class i implements OnMapReadyCallback {
    public final int kind;
    public final double[] target;

    public i(int kind, double[] target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onMapReady(MapLibreMap map) {
        map.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(target[0], target[1])));
    }
}
