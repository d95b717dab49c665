// The route map's ready callback (RouteScreenKt.RouteScreen, kind 3), under the minified name R8 gave
// it: publishes the MapView to the screen's state and marks the map ready.
package c6;

public final class w_2 implements n8.c_2 {
    public final s0.u0_2 mapView;
    public final s0.u0_2 mapReady;
    public final int kind;

    public w_2(s0.u0_2 mapView, s0.u0_2 mapReady, int kind) {
        this.mapView = mapView;
        this.mapReady = mapReady;
        this.kind = kind;
    }

    @Override
    public Object d(Object view) {
        mapView.setValue(view);
        mapReady.setValue(Boolean.TRUE);
        return z7.n_2.a;
    }
}
