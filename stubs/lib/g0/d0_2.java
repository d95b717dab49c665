// A compose foundation text-field coroutine (internal, observing its state for the node) under its
// minified name. Nothing in the app starts the node that launches it; this stand-in completes at once.
package g0;

public final class d0_2 extends g8.j implements n8.e_2 {
    public final z1.x_2 node;
    public final c1_2 state;
    public final int arity;

    public d0_2(z1.x_2 node, c1_2 state, e8.c_2 continuation, int arity) {
        super(2, continuation);
        this.node = node;
        this.state = state;
        this.arity = arity;
    }

    @Override
    public e8.c_2 create(Object value, e8.c_2 continuation) {
        return new d0_2(node, state, continuation, arity);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((d0_2) create(scope, (e8.c_2) continuation)).invokeSuspend(z7.n_2.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        n0.a_2.t(result);
        return z7.n_2.a;
    }
}
