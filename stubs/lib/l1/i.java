// androidx.compose.ui.focus.FocusInvalidationManager under its minified name: a its owner, c and d the
// focus targets and event nodes waiting to be invalidated, e whether an invalidation is scheduled.
package l1;

public class i {
    public final o_2 a;
    public final q.k0_2 c = new q.k0_2();
    public final q.k0_2 d = new q.k0_2();
    public boolean e;

    public i(o_2 owner) {
        a = owner;
    }
}
