package app.navigation;

import org.maplibre.android.camera.CameraUpdateFactory;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.OnMapReadyCallback;

/** Zooms the map in (positive delta) or out (negative delta) by the given number of levels once it is ready. */
public final class ZoomByCallback implements OnMapReadyCallback {
    public final float delta;

    public ZoomByCallback(float delta) {
        this.delta = delta;
    }

    @Override
    public void onMapReady(MapLibreMap map) {
        map.animateCamera(CameraUpdateFactory.zoomBy(this.delta));
    }
}
