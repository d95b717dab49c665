// A plain stand-in for MapLibre's MapLibreMap (org.maplibre.android.maps.MapLibreMap), handed out by the MapView
// stand-in beside it: there is no renderer under Robolectric, so a style is asked for but never loads (getStyle's
// callback does not run, as on a phone whose style cannot be fetched) and camera moves change nothing.
package org.maplibre.android.maps;

import org.maplibre.android.camera.CameraUpdate;

public final class MapLibreMap {
    MapLibreMap() {
    }

    public void setStyle(Style.Builder builder) {
    }

    public void getStyle(Style.OnStyleLoaded onStyleLoaded) {
    }

    public void easeCamera(CameraUpdate update) {
    }

    public void animateCamera(CameraUpdate update) {
    }
}
