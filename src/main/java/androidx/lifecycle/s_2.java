/*
 * Binds a coroutine context to a lifecycle so the context's job is cancelled once the lifecycle is
 * destroyed. The constructor cancels at once if the lifecycle is already DESTROYED, and r_2 kind 0
 * passes the scope to lifecycle.a only when the state is at or past INITIALIZED. After that, each
 * call to c checks the state again.
 */
package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class s_2 implements v_2, CoroutineScope {
    public final q_2 i;
    public final CoroutineContext j;

    public s_2(q_2 lifecycle, CoroutineContext coroutineContext) {
        this.i = lifecycle;
        this.j = coroutineContext;
        // An already destroyed lifecycle cancels the scope right away.
        if (((z_2) lifecycle).d == p.DESTROYED) {
            Job job = coroutineContext.get(Job.Key);
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    @Override
    public final void c(x_2 owner, o_2 event) {
        q_2 lifecycle = this.i;
        // At or before DESTROYED in p's order, the scope removes itself through lifecycle.b and
        // cancels the job with no cause.
        if (((z_2) lifecycle).d.compareTo(p.DESTROYED) <= 0) {
            lifecycle.b(this);
            Job job = this.j.get(Job.Key);
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.j;
    }
}
