/*
 * Supplies three destination bodies selected by mode, each taking a receiver, a back-stack entry
 * w4.d_2 and a composer object. Mode 0 resolves a ProductKind from the entry's "kind" argument and
 * shows ChatHeader for CANE or ShowTopBar otherwise. Mode 1 shows ProductList wired to open a
 * product, and any other mode shows FamilyNameSection wired to open chat. Each mode gets its
 * callback through the composer's N()/i0 slot, rebuilding it only when h(navController) is true or
 * nothing is stored yet.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;
import android.os.BaseBundle;

import app.ui.CaneHomeScreenKt;
import com.fennevia.norvonia.core.CaneSnapshot;
import com.fennevia.norvonia.core.ProductKind;

import java.util.Iterator;

public final class ActionsSceneContent implements n8.g_2 {
    public final int mode;
    public final NavCallbacks actions;
    public final CaneSnapshot sceneScope;
    public final w4.t_2 navController;

    public ActionsSceneContent(NavCallbacks navCallbacks, CaneSnapshot caneSnapshot, w4.t_2 navController, int mode) {
        this.mode = mode;
        this.actions = navCallbacks;
        this.sceneScope = caneSnapshot;
        this.navController = navController;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.mode) {
            case 0:
                s.k_2 composable = (s.k_2) obj;
                w4.d_2 it = (w4.d_2) obj2;
                s0.o_2 composerA = (s0.o_2) obj3;
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "entry");
                BaseBundle arguments = it.p_2.a();
                // A missing argument bundle gives a null kind string, which equals no ProductKind
                // key.
                String string = arguments != null ? arguments.getString("kind") : null;
                // Look up the product kind named by the "kind" route argument
                ProductKind kind = null;
                Iterator iterator = ProductKind.entries.iterator();
                while (iterator.hasNext()) {
                    ProductKind candidate = (ProductKind) iterator.next();
                    if (candidate.key.equals(string)) {
                        kind = candidate;
                        break;
                    }
                }
                // Example: no argument, or a string matching no ProductKind key, leaves kind null
                // and falls back to CANE, so the chat header is shown.
                if (kind == null) {
                    kind = ProductKind.CANE;
                }
                ProductKind kind2 = ProductKind.CANE;
                CaneSnapshot sceneScope = this.sceneScope;
                NavCallbacks actions = this.actions;
                w4.t_2 navController = this.navController;
                s0.f_2 empty = s0.k_2.a;
                if (kind == kind2) {
                    // Each branch opens its own group with a distinct Y key and closes it with
                    // p(false) before leaving.
                    composerA.Y(1694791629);
                    boolean changed = composerA.h(navController);
                    Object navigateUp = composerA.N();
                    if (changed || navigateUp == empty) {
                        // ActionCallback mode 0 calls b() on the controller, and mode 1 in the
                        // other branch does the same, so both headers get the same back action
                        // through separate instances.
                        navigateUp = new ActionCallback(navController, 0);
                        composerA.i0(navigateUp);
                    }
                    CaneHomeScreenKt.ChatHeader(actions, sceneScope, (n8.a_2) navigateUp, composerA, 0);
                    composerA.p(false);
                } else {
                    composerA.Y(1694918946);
                    boolean changed2 = composerA.h(navController);
                    Object navigateUp2 = composerA.N();
                    if (changed2 || navigateUp2 == empty) {
                        navigateUp2 = new ActionCallback(navController, 1);
                        composerA.i0(navigateUp2);
                    }
                    CaneHomeScreenKt.ShowTopBar(kind, (n8.a_2) navigateUp2, composerA, 0);
                    composerA.p(false);
                }
                return z7.n_2.a;
            case 1:
                s.k_2 composable2 = (s.k_2) obj;
                w4.d_2 it2 = (w4.d_2) obj2;
                s0.o_2 composerA2 = (s0.o_2) obj3;
                Intrinsics.checkNotNullParameter(composable2, "$this$composable");
                Intrinsics.checkNotNullParameter(it2, "it");
                // actions and sceneScope are read straight from the fields; only the navigation
                // callback goes through the stored slot.
                boolean changedInstance = composerA2.h(this.navController);
                Object rememberedValue = composerA2.N();
                if (changedInstance || rememberedValue == s0.k_2.a) {
                    // NavigateToProductAction mode 2 navigates to the product route for the
                    // ProductKind that ProductList passes in.
                    rememberedValue = new NavigateToProductAction(this.navController, 2);
                    composerA2.i0(rememberedValue);
                }
                CaneHomeScreenKt.ProductList(this.actions, this.sceneScope, (n8.c_2) rememberedValue, composerA2, 0);
                return z7.n_2.a;
            default:
                s.k_2 composable3 = (s.k_2) obj;
                w4.d_2 it3 = (w4.d_2) obj2;
                s0.o_2 composerA3 = (s0.o_2) obj3;
                Intrinsics.checkNotNullParameter(composable3, "$this$composable");
                Intrinsics.checkNotNullParameter(it3, "it");
                boolean changedInstance3 = composerA3.h(this.navController);
                Object openChat = composerA3.N();
                if (changedInstance3 || openChat == s0.k_2.a) {
                    // ActionCallback mode 4 navigates to "chat".
                    openChat = new ActionCallback(this.navController, 4);
                    composerA3.i0(openChat);
                }
                CaneHomeScreenKt.FamilyNameSection(this.actions, this.sceneScope, (n8.a_2) openChat, composerA3, 0);
                return z7.n_2.a;
        }
    }
}
