// androidx.compose.foundation.BorderModifierNodeElement (a border modifier) under its minified name.
package u;

public final class r_2 extends g1.p {
    public r_2(float width, n1.p0_2 brush, n1.n0_2 shape) {
        super(s0.ComposeHandOns.border(androidx.compose.ui.Modifier.Companion, width, brush.a, shape.a));
    }
}
