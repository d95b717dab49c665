// androidx.compose.ui.focus.FocusTargetNode under its minified name (a stand-in with what the focus
// invalidation code reads): O0 its focus state, P0 re-reads its focus properties.
package l1;

public class a0_2 extends g1.o_2 implements g_2 {
    public y_2 state = y_2.Inactive;

    public y_2 O0() {
        return state;
    }

    public void P0() {
    }

    @Override
    public void l(y_2 state) {
        this.state = state;
    }
}
