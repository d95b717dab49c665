// androidx.compose.ui.focus.FocusOwnerImpl under its minified name (a stand-in with what the focus
// invalidation code reads): c the root focus target, f() the active target, c() clears focus to the root.
package l1;

public class o_2 {
    public final a0_2 c = new a0_2();
    public a0_2 active;

    public a0_2 f() {
        return active;
    }

    public void c() {
        active = null;
        c.l(y_2.Inactive);
    }
}
