/*
 * Serves as a zero-argument callback whose mode, fixed at construction, picks one action against
 * navController. Most modes just call b(), and a few call a() with a route name ("family", "chat",
 * "devices", "account") and a configuring function. Mode 15 recomputes field a of controller.f
 * from the back stack, and any other mode builds a fresh w4.u_2 from the controller's context.
 * ActionsSceneContent creates it with modes 0, 1 and 4.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import app.permission.ActionLambda;

import java.util.Iterator;

public final class ActionCallback implements n8.a_2 {
    public final int mode;
    public final w4.t_2 navController;

    public ActionCallback(w4.t_2 navController, int i) {
        this.mode = i;
        this.navController = navController;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                this.navController.b();
                return z7.n_2.a;
            case 1:
                this.navController.b();
                return z7.n_2.a;
            case 2:
                this.navController.b();
                return z7.n_2.a;
            case 3:
                w4.t_2 nav = this.navController;
                nav.b();
                // Mode 3 calls b() before navigating to "family", so both happen in one
                // invocation, in that order.
                nav.a("family", new ActionLambda(11));
                return z7.n_2.a;
            case 4:
                this.navController.a("chat", new ActionLambda(9));
                return z7.n_2.a;
            case 5:
                this.navController.b();
                return z7.n_2.a;
            case 6:
                this.navController.b();
                return z7.n_2.a;
            case 7:
                w4.t_2 nav2 = this.navController;
                // The "devices" route is configured by NavigateToProductAction mode 0, which fills
                // in fields of the receiver it is handed rather than navigating again.
                nav2.a("devices", new NavigateToProductAction(nav2, 0));
                return z7.n_2.a;
            case 8:
                this.navController.b();
                return z7.n_2.a;
            case 9:
                this.navController.b();
                return z7.n_2.a;
            case 10:
                this.navController.b();
                return z7.n_2.a;
            case 11:
                ActionLambda actionLambda = new ActionLambda(8);
                this.navController.a("account", actionLambda);
                return z7.n_2.a;
            case 12:
                this.navController.b();
                return z7.n_2.a;
            case 13:
                this.navController.b();
                return z7.n_2.a;
            case 14:
                this.navController.b();
                return z7.n_2.a;
            case 15:
                w4.t_2 controller = this.navController;
                b.s_2 backCallback = controller.f;
                boolean hasBackStackEntries = false;
                // Enable back handling only when more than one non-graph entry is on the stack
                if (controller.g) {
                    a8.l_2 backStack = controller.b.f;
                    int i;
                    if (backStack != null && backStack.isEmpty()) {
                        i = 0;
                    } else {
                        Iterator it = backStack.iterator();
                        i = 0;
                        while (it.hasNext()) {
                            // Counts only entries whose j is not a w4.q_2; the ++i < 0 test only
                            // trips if the count wraps past Integer.MAX_VALUE.
                            if (!(((w4.d_2) it.next()).j instanceof w4.q_2) && ++i < 0) {
                                a.a_2.V();
                                throw null;
                            }
                        }
                    }
                    // Example: two counted entries give i = 2 and the flag true; one entry, or an
                    // empty stack, leaves it false; when controller.g is false the loop is skipped
                    // and the flag stays false.
                    hasBackStackEntries = i > 1;
                }
                backCallback.a = hasBackStackEntries;
                o8.k_2 optionalAction = backCallback.c;
                // After the flag is written, backCallback.c, when set, is invoked as an n8.a_2.
                if (optionalAction != null) {
                    ((n8.a_2) optionalAction).a();
                }
                return z7.n_2.a;
            default:
                w4.t_2 controller2 = this.navController;

                Context context = controller2.a;
                w4.z_2 navigatorProvider = controller2.b.s;
                // The default mode only checks that context and navigatorProvider are non-null;
                // neither is passed on, and the new w4.u_2 is returned in place of z7.n_2.a.
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(navigatorProvider, "navigatorProvider");
                return new w4.u_2();
        }
    }
}
