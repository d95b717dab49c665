/*
 * Attaches a key and its s0_2 handle to a lifecycle and a registry at most once at a time. j
 * throws if it is already attached; otherwise it sets the flag, registers itself on the lifecycle
 * and records the key with the handle's b.e in the registry. On ON_DESTROY the flag is cleared and
 * it removes itself from the owner's lifecycle, which allows a later attach; close does nothing.
 */
package androidx.lifecycle;

public final class t0_2 implements AutoCloseable, v_2 {
    public final String i;
    public final s0_2 j;
    public boolean k;

    public t0_2(String key, s0_2 handle) {
        this.i = key;
        this.j = handle;
    }

    @Override
    public final void c(x_2 owner, o_2 event) {
        if (event == o_2.ON_DESTROY) {
            this.k = false;
            owner.getLifecycle().b(this);
        }
    }

    public final void j(q_2 lifecycle, d5.e_2 registry) {
        if (this.k) {
            throw new IllegalStateException("Already attached to lifecycleOwner");
        }
        this.k = true;
        lifecycle.a(this);
        registry.c(this.i, this.j.b.e);
    }

    @Override
    public final void close() {
    }
}
