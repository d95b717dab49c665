// A plain stand-in for MapLibre's MapView (org.maplibre.android.maps.MapView) on the start's and the tests' class
// path: MapLibre's native renderer does not load under Robolectric, the host here, and a renderer is not rebuilt.
// The view is an empty grey area; getMapAsync hands its callers a MapLibreMap stand-in at once, so the route screen's
// map container runs (its style is asked for, its camera moved) while nothing is drawn.
package org.maplibre.android.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final MapLibreMap map = new MapLibreMap();

    public MapView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(0xE4, 0xE8, 0xEC));
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        callback.onMapReady(map);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
