/*
 * Wraps one engine call as a two-argument coroutine body. invoke builds a fresh copy through
 * create with the given continuation and runs invokeSuspend on it at once.
 */
package app.callbacks;

import com.fennevia.norvonia.core.CaneEngine;

/** Coroutine (on the main thread) that runs a CaneSession on the engine and hands its Result to callback. */
public final class CaneTask extends g8.j implements n8.e_2 {
    public final n8.c_2 callback;
    public final CaneEngine engine;
    public final CaneSession session;
    public final int arity;

    public CaneTask(n8.c_2 callback, CaneEngine engine, CaneSession session, e8.c_2 continuation, int arity) {
        super(2, continuation);
        this.callback = callback;
        this.engine = engine;
        this.session = session;
        this.arity = arity;
    }

    @Override
    public final e8.c_2 create(Object value, e8.c_2 continuation) {
        // Each copy keeps the same captured fields; only the continuation differs.
        return new CaneTask(callback, engine, session, continuation, arity);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CaneTask) create(scope, (e8.c_2) continuation)).invokeSuspend(z7.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        n0.a_2.t(result);
        // The session runs synchronously, so callback receives its Result before invokeSuspend
        // returns.
        callback.d(session.run(engine));
        return z7.n_2.a;
    }
}
