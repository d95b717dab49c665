/*
 * Acts as a one-argument function tied to navController. Mode 0 fills in fields of the navigate
 * receiver that ActionCallback supplies for the "devices" route. Modes 1 and 2 navigate to the
 * product route for a given ProductKind, each with a different ActionLambda configuration.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;
import app.permission.ActionLambda;
import app.util.TextJoiner;
import com.fennevia.norvonia.core.ProductKind;

public final class NavigateToProductAction implements n8.c_2 {
    public final int mode;          // 0=navigation options, 1 and 2=product detail
    public final w4.t_2 navController;

    public NavigateToProductAction(w4.t_2 navController, int mode) {
        this.mode = mode;
        this.navController = navController;
    }

    @Override
    public final Object d(Object obj) {
        switch (this.mode) {
            case 0:
                w4.w_2 navigate = (w4.w_2) obj;
                Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
                // d takes a value derived from navController.b.h() through n0.d_2.m(...).j.a; e, b
                // and c all end up true, with e copied from a freshly built w4.a0_2 whose a was
                // just set.
                navigate.d = n0.d_2.m(this.navController.b.h()).j.a;
                w4.a0_2 builder = new w4.a0_2();
                builder.a = true;
                navigate.e = builder.a;
                navigate.b = true;
                navigate.c = true;
                return z7.n_2.a;
            case 1:
                ProductKind it = (ProductKind) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // The route is TextJoiner.concat of "product/" and the kind's key; mode 2 builds
                // the same route but passes ActionLambda(7) in place of ActionLambda(10).
                this.navController.a(TextJoiner.concat("product/", it.key), new ActionLambda(10));
                return z7.n_2.a;
            default:
                ProductKind it2 = (ProductKind) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                this.navController.a(TextJoiner.concat("product/", it2.key), new ActionLambda(7));
                return z7.n_2.a;
        }
    }
}
