// androidx.navigation.internal.NavControllerImpl under its minified name: a view of the real controller
// for the library code the app inlined (f back queue, s navigator provider, z current-entry flow,
// h() graph, g() current destination, c pops back to a destination).
package z4;

import androidx.navigation.NavController;

import java.util.List;

public final class f_2 {
    /** The controller's lifecycle observer (r) and the owner it is on (n). */
    public final f5.a_2 r = new f5.a_2(0, null);
    public androidx.lifecycle.x_2 n;

    private final NavController controller;
    public final a8.l_2 f;
    public final w4.z_2 s;
    public final b9.b0_2 z;

    public f_2(NavController controller) {
        this.controller = controller;
        f = new a8.l_2(controller);
        s = new w4.z_2(controller.getNavigatorProvider());
        z = new b9.b0_2(NavFlows.entryFlow(controller));
    }

    public w4.q_2 h() {
        return (w4.q_2) w4.o_2.of(controller.getGraph());
    }

    public w4.o_2 g() {
        return w4.o_2.of(controller.getCurrentDestination());
    }

    /** executePopOperations: pops down to destination (kept unless inclusive); the operations are the real controller's. */
    public boolean c(List popOperations, w4.o_2 destination, boolean inclusive, boolean saveState) {
        return controller.popBackStack(destination.real.getId(), inclusive, saveState);
    }

    /** dispatchOnDestinationChanged: the real popBackStack in c has already dispatched. */
    public void b() {
    }

    /** Restoring saved entries happens inside the real controller; nothing in the app calls this. */
    public void a(w4.o_2 destination, android.os.Bundle arguments, w4.d_2 entry, List restored) {
        throw new UnsupportedOperationException("restored inside the real NavController");
    }
}
