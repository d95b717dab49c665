/*
 * A coroutine body that, when run, sets the captured state to ActionFeedback.feedbackFor(engine,
 * CONNECT). Its kind is carried into each copy made by create, but invokeSuspend does not read it.
 */
package app.ui;

import app.callbacks.ActionFeedback;

import com.fennevia.norvonia.core.CaneEngine;

public final class EngineInitCoroutine extends g8.j implements n8.e_2 {
    public final int kind;
    public final CaneEngine engine;
    public final s0.u0_2 state;

    public EngineInitCoroutine(CaneEngine engine, s0.u0_2 state, e8.c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.engine = engine;
        this.state = state;
    }

    @Override
    public final e8.c_2 create(Object value, e8.c_2 continuation) {
        // Each case rebuilds with the same kind, except that any value above 3 becomes 4: kind 7
        // yields a copy with kind 4.
        switch (this.kind) {
            case 0:
                return new EngineInitCoroutine(this.engine, this.state, continuation, 0);
            case 1:
                return new EngineInitCoroutine(this.engine, this.state, continuation, 1);
            case 2:
                return new EngineInitCoroutine(this.engine, this.state, continuation, 2);
            case 3:
                return new EngineInitCoroutine(this.engine, this.state, continuation, 3);
            default:
                return new EngineInitCoroutine(this.engine, this.state, continuation, 4);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke makes a fresh copy bound to the given continuation and runs its body at once. It
        // returns the z7.n_2.a value rather than the body's result.
        EngineInitCoroutine coroutine = (EngineInitCoroutine) create((y8.s_2) scope, (e8.c_2) continuation);
        z7.n_2 unit = z7.n_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        n0.a_2.t(result);
        this.state.setValue(ActionFeedback.feedbackFor(this.engine, ActionFeedback.CONNECT));
        return z7.n_2.a;
    }
}
