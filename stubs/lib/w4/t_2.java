// androidx.navigation.NavHostController under its minified name: a is navigate(route, builder) with the
// builder filling a w4.w_2, b is popBackStack; a, b (the controller's internals as z4.f_2), f and g are
// the fields the inlined library code reads.
package w4;

import android.content.Context;

import androidx.navigation.NavHostController;

public class t_2 extends NavHostController {
    public final Context a;
    public final z4.f_2 b;
    /** The back callback and its enabled flag, as the inlined back-handling code reads them. */
    public final b.s_2 f = new b.s_2();
    public boolean g = true;

    public t_2(Context context) {
        super(context);
        a = context;
        b = new z4.f_2(this);
    }

    public final void a(String route, kotlin.jvm.functions.Function1 builder) {
        navigate(route, options -> {
            w_2 filled = new w_2();
            builder.invoke(filled);
            filled.applyTo(options);
            return kotlin.Unit.INSTANCE;
        });
    }

    public final boolean b() {
        return popBackStack();
    }
}
