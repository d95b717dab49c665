// A compose foundation text-selection coroutine (internal, observing the selection state for the node)
// under a minified name in the lifecycle package. Nothing in the app starts the node that launches it;
// this stand-in completes at once. Kind 12 is the job that replaces the one an i0.i holder runs: it
// cancels that previous job.
package androidx.lifecycle;

public final class j0_2 extends g8.j implements n8.e_2 {
    public final z1.x_2 node;
    public final k0.o0_2 state;
    public final int arity;
    public final kotlinx.coroutines.Job previous;
    public final i0.i holder;

    public j0_2(z1.x_2 node, k0.o0_2 state, e8.c_2 continuation, int arity) {
        super(2, continuation);
        this.node = node;
        this.state = state;
        this.arity = arity;
        this.previous = null;
        this.holder = null;
    }

    public j0_2(kotlinx.coroutines.Job previous, i0.i holder, e8.c_2 continuation, int arity) {
        super(2, continuation);
        this.node = null;
        this.state = null;
        this.arity = arity;
        this.previous = previous;
        this.holder = holder;
    }

    @Override
    public e8.c_2 create(Object value, e8.c_2 continuation) {
        if (arity == 12) return new j0_2(previous, holder, continuation, arity);
        return new j0_2(node, state, continuation, arity);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((j0_2) create(scope, (e8.c_2) continuation)).invokeSuspend(z7.n_2.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        n0.a_2.t(result);
        if (arity == 12 && previous != null) previous.cancel((java.util.concurrent.CancellationException) null);
        return z7.n_2.a;
    }
}
