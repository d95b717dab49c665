// androidx.compose.ui.graphics.SweepGradient under its minified name: its colors (n1.s_2) around the
// centre of the area drawn.
package n1;

public final class q0_2 extends app.style.NavSearchAction {
    public q0_2(java.util.List colors) {
        super(p1.DrawHandOns.sweepGradient(colorValues(colors)));
    }
}
