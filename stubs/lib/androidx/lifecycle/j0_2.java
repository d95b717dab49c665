// A compose foundation text-selection coroutine (internal, observing the selection state for the node)
// under a minified name in the lifecycle package. Nothing in the app starts the node that launches it;
// this stand-in completes at once.
package androidx.lifecycle;

public final class j0_2 extends g8.j implements n8.e_2 {
    public final z1.x_2 node;
    public final k0.o0_2 state;
    public final int arity;

    public j0_2(z1.x_2 node, k0.o0_2 state, e8.c_2 continuation, int arity) {
        super(2, continuation);
        this.node = node;
        this.state = state;
        this.arity = arity;
    }

    @Override
    public e8.c_2 create(Object value, e8.c_2 continuation) {
        return new j0_2(node, state, continuation, arity);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((j0_2) create(scope, (e8.c_2) continuation)).invokeSuspend(z7.n_2.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        n0.a_2.t(result);
        return z7.n_2.a;
    }
}
