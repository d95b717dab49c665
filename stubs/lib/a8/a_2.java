// A lambda group under a minified name that R8 shares between app and library lambdas; kind 22 is
// navigation-compose's NavControllerSaver restore (a new controller given the saved state);
// kind 23 is the route map's view factory (the captured MapView); kind 3 is
// the main activity's "guardian phone saved" callback (refreshSummary, reached by name: the activity is
// built after this file); kind 11 places the measured child (a d2.c1_2) at the origin.
package a8;

import android.content.Context;
import android.os.Bundle;

public final class a_2 implements n8.c_2 {
    public final int kind;
    public final Object captured;

    public a_2(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object d(Object value) {
        switch (kind) {
            case 3: {
                try {
                    captured.getClass().getMethod("refreshSummary").invoke(captured);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("refreshSummary", e);
                }
                return z7.n_2.a;
            }
            case 11: {
                d2.b1_2.l((d2.b1_2) value, (d2.c1_2) captured, 0, 0);
                return z7.n_2.a;
            }
            case 22: {
                w4.t_2 navController = errors.ErrorLogger.openSettingsResult((Context) captured);
                navController.restoreState((Bundle) value);
                return navController;
            }
            case 23:
                // The route map's AndroidView factory: the remembered MapView itself.
                return captured;
            default:
                throw new IllegalStateException("a8.a_2 kind " + kind);
        }
    }
}
