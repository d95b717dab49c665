// Restart lambdas of two route-screen pieces, under the minified name R8 gave them: kind 0 draws
// RouteScreenKt.MapContainer again, kind 3 RouteScreenKt.ToolbarButton, with the same arguments.
package a1;

import app.navigation.RouteScreenKt;

public final class f_2 implements n8.e_2 {
    public final int kind;
    public final int changed;
    public final Object first;
    public final Object second;
    public final int mapStyle;
    public final g1.p modifier;

    public f_2(n8.c_2 onMapReady, int mapStyle, g1.p modifier, int changed) {
        this.kind = 0;
        this.first = onMapReady;
        this.mapStyle = mapStyle;
        this.modifier = modifier;
        this.second = null;
        this.changed = changed;
    }

    public f_2(int changed, int kind, Object first, Object second) {
        this.kind = kind;
        this.changed = changed;
        this.first = first;
        this.second = second;
        this.mapStyle = 0;
        this.modifier = null;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        if (kind == 0) {
            RouteScreenKt.MapContainer((n8.c_2) first, mapStyle, modifier, (s0.o_2) composer, s0.p.F(changed | 1));
        } else {
            RouteScreenKt.ToolbarButton((t1.e_2) first, (n8.a_2) second, (s0.o_2) composer, s0.p.F(changed | 1));
        }
        return z7.n_2.a;
    }
}
