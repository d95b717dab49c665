package androidx.lifecycle;

import android.content.Context;

import app.account.ApiResult;
import app.ui.FamilyApiRequest;

/**
 * The "换一个" coroutine of the invite-code card: asks the account server for a new family invite
 * code on a worker thread (FamilyApiRequest 1 stores it in the preferences), shows it in codeState,
 * then clears busyState so the button works again.
 */
public final class n0_2 extends g8.j implements n8.e_2 {
    public final Context context;
    public final s0.u0_2 busyState;
    public final s0.u0_2 codeState;
    public final int arity;

    public n0_2(Context context, s0.u0_2 busyState, s0.u0_2 codeState, e8.c_2 continuation, int arity) {
        super(2, continuation);
        this.context = context;
        this.busyState = busyState;
        this.codeState = codeState;
        this.arity = arity;
    }

    @Override
    public final e8.c_2 create(Object value, e8.c_2 continuation) {
        return new n0_2(context, busyState, codeState, continuation, arity);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((n0_2) create(scope, (e8.c_2) continuation)).invokeSuspend(z7.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        n0.a_2.t(result);
        new Thread(() -> {
            try {
                ApiResult reset = (ApiResult) new FamilyApiRequest(context, null, 1).invokeSuspend(z7.n_2.a);
                if (reset.ok) {
                    codeState.setValue(context.getSharedPreferences("norvonia_account", Context.MODE_PRIVATE).getString("invite_code", ""));
                }
            } finally {
                busyState.setValue(Boolean.FALSE);
            }
        }, "invite-reset").start();
        return z7.n_2.a;
    }
}
