/*
 * Bundles a scope, a CaneEngine and a state holder, so that calling a() hands a new
 * EngineInitCoroutine to y8.u_2.q together with the scope and d9.m_2.a. The caseId is not passed
 * through as is but remapped to the coroutine's own id: 0 becomes 3, 1 becomes 4, 2 becomes 0, 3
 * becomes 1, and any other value becomes 2.
 */
package app.ui;

import com.fennevia.norvonia.core.CaneEngine;

/** Launches an engine coroutine on the main dispatcher; {@link #caseId} picks the coroutine variant. */
public final class EngineActionLambda implements n8.a_2 {

    public final int caseId;
    public final y8.s_2 scope;
    public final CaneEngine engine;
    public final s0.u0_2 state;

    public EngineActionLambda(y8.s_2 scope, CaneEngine engine, s0.u0_2 state, int id) {
        this.caseId = id; this.scope = scope; this.engine = engine; this.state = state;
    }

    @Override
    public final Object a() {
        switch (caseId) {
        case 0: {
            f9.e_2 dispatcher = y8.c0_2.a;
            // A new coroutine object is created on every call, all sharing the same engine and
            // state.
            y8.u_2.q(scope, d9.m_2.a, null, new EngineInitCoroutine(engine, state, null, 3), 2);
            return z7.n_2.a;
        }
        case 1: {
            f9.e_2 dispatcher = y8.c0_2.a;
            y8.u_2.q(scope, d9.m_2.a, null, new EngineInitCoroutine(engine, state, null, 4), 2);
            return z7.n_2.a;
        }
        case 2: {
            f9.e_2 dispatcher = y8.c0_2.a;
            y8.u_2.q(scope, d9.m_2.a, null, new EngineInitCoroutine(engine, state, null, 0), 2);
            return z7.n_2.a;
        }
        case 3: {
            f9.e_2 dispatcher = y8.c0_2.a;
            y8.u_2.q(scope, d9.m_2.a, null, new EngineInitCoroutine(engine, state, null, 1), 2);
            return z7.n_2.a;
        }
        default: {
            f9.e_2 dispatcher = y8.c0_2.a;
            y8.u_2.q(scope, d9.m_2.a, null, new EngineInitCoroutine(engine, state, null, 2), 2);
            return z7.n_2.a;
        }
        }
    }
}
