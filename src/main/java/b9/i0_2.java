package b9;

import app.callbacks.PendingPageHolder;
import app.util.lazy.Unit;

/**
 * The main screen's pending-page effect (a suspend lambda that R8 named among library classes): opens
 * the page PendingPageHolder.pendingPage names, then clears it so the same page can be asked for again.
 */
public final class i0_2 extends g8.j implements n8.e_2 {
    /** Navigation options: one copy of the page on top of the stack. */
    public static final kotlin.jvm.functions.Function1 SINGLE_TOP = options -> {
        ((w4.w_2) options).b = true;
        return Unit.INSTANCE;
    };

    public final w4.t_2 navController;

    public i0_2(w4.t_2 navController, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.navController = navController;
    }

    @Override
    public final e8.c_2 create(Object value, e8.c_2 completion) {
        return new i0_2(navController, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((i0_2) create(scope, e8.c_2.of((kotlin.coroutines.Continuation) completion))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String page = (String) PendingPageHolder.pendingPage.getValue();
        if (page != null) {
            // Opened like the other pages: one copy on top of the stack.
            navController.a(page, SINGLE_TOP);
            PendingPageHolder.pendingPage.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
