/*
 * Writes a callback argument into two holders, with the mode chosen at construction deciding what
 * goes into the second. Modes 0, 1 and 2 take a non-null String for first; mode 0 then sets second
 * to an empty string, and modes 1 and 2 set it to null. Any other mode takes a MapView and sets
 * second to Boolean.TRUE.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;
import org.maplibre.android.maps.MapView;

public final class MapStateUpdater implements app.functional.Function1 {
    public final s0.u0_2 first;
    public final s0.u0_2 second;
    public final int mode;
    public MapStateUpdater(s0.u0_2 first, s0.u0_2 second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        // Delegates to d, so both entry points behave alike.
        return d(obj);
    }

    @Override
    public final Object d(Object obj) {
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                // A null argument throws here, before either holder changes.
                Intrinsics.checkNotNullParameter(str, "it");
                this.first.setValue(str);
                this.second.setValue("");
                break;
            case 1:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                this.first.setValue(str2);
                this.second.setValue(null);
                break;
            case 2:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                this.first.setValue(str3);
                this.second.setValue(null);
                break;
            default:
                MapView mapView = (MapView) obj;
                Intrinsics.checkNotNullParameter(mapView, "mv");
                this.first.setValue(mapView);
                Boolean bool = Boolean.TRUE;
                this.second.setValue(bool);
                break;
        }
        // Returns the unit value in every mode.
        return z7.n_2.a;
    }
}
