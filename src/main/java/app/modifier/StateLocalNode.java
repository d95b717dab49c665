/*
 * Local node that provides only the key given at construction; its value lives in a state holder
 * made by p.w(null), and m checks the key.
 */
package app.modifier;

import s0.d1_2;
import s0.p;

public final class StateLocalNode extends r5.c_2 {
    public final LocalKey key;
    public final d1_2 state;

    public StateLocalNode(LocalKey key) {
        this.key = key;
        this.state = p.w(null);
    }

    @Override
    public final boolean e(LocalKey other) {
        return other == this.key;
    }

    @Override
    public final Object m(LocalKey other) {
        if (other != this.key) {
            c2.a_2.b("Check failed.");
        }
        return this.state.getValue();
    }
}
