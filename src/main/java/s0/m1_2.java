// The route map's AndroidView update lambda (RouteScreenKt.MapContainer), under the minified name R8 gave
// it: applies map style 0, 1 or 2 when it differs from the last one applied, and hands the view to
// onMapReady once the map exists.
package s0;

import org.maplibre.android.maps.MapView;
import org.maplibre.android.maps.Style;

public final class m1_2 implements n8.c_2 {
    /** Style documents of the three map styles, by index (setting: system property norvonia.map.styles, comma-separated). */
    static final String[] STYLES = System.getProperty("norvonia.map.styles",
            "https://tiles.openfreemap.org/styles/liberty,https://tiles.openfreemap.org/styles/bright,"
                    + "https://tiles.openfreemap.org/styles/positron").split(",");

    public final int mapStyle;
    public final int kind;
    public final int[] appliedStyle;
    public final n8.c_2 onMapReady;

    public m1_2(int mapStyle, int kind, int[] appliedStyle, n8.c_2 onMapReady) {
        this.mapStyle = mapStyle;
        this.kind = kind;
        this.appliedStyle = appliedStyle;
        this.onMapReady = onMapReady;
    }

    @Override
    public Object d(Object value) {
        MapView view = (MapView) value;
        if (appliedStyle[0] != mapStyle) {
            appliedStyle[0] = mapStyle;
            String uri = STYLES[Math.floorMod(mapStyle, STYLES.length)];
            // The map counts as ready once it exists: the route drawing waits for the style itself.
            view.getMapAsync(map -> {
                map.setStyle(new Style.Builder().fromUri(uri));
                onMapReady.d(view);
            });
        }
        return z7.n_2.a;
    }
}
