/*
 * Runs one of three actions on two states, chosen by kind. Kind 0 sets the visible flag to true
 * and stores an empty string in mapViewState. Kind 1 and any other kind set the flag to false and,
 * when mapViewState holds a MapView, call getMapAsync on it with a ZoomByCallback of 1.0 or -1.0.
 */
package app.ui;

import org.maplibre.android.maps.MapView;

import app.navigation.ZoomByCallback;

public final class MapViewResetAction implements n8.a_2 {
    public final s0.u0_2 mapViewState;
    public final s0.u0_2 visibleState;
    public final int kind;

    /**
     * kind comes last and visibleState before mapViewState, which is not the field order.
     */
    public MapViewResetAction(s0.u0_2 visibleState, s0.u0_2 mapViewState, int kind) {
        this.kind = kind;
        this.visibleState = visibleState;
        this.mapViewState = mapViewState;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                this.visibleState.setValue(Boolean.valueOf(true));
                this.mapViewState.setValue("");
                return z7.n_2.a;
            }
            case 1: {
                this.visibleState.setValue(Boolean.valueOf(false));
                MapView mapView = (MapView) this.mapViewState.getValue();
                // When no MapView is stored, only the flag changes.
                if (mapView != null) {
                    mapView.getMapAsync(new ZoomByCallback(1.0F));
                }
                return z7.n_2.a;
            }
            default: {
                this.visibleState.setValue(Boolean.valueOf(false));
                MapView mapView = (MapView) this.mapViewState.getValue();
                if (mapView != null) {
                    mapView.getMapAsync(new ZoomByCallback(-1.0F));
                }
                return z7.n_2.a;
            }
        }
    }
}
