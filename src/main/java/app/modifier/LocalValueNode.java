/*
 * Local node that provides only the key k1_2.a and reads its value from provider.c; getClass()
 * fails fast on a null provider, and m checks the key.
 */
package app.modifier;

import z.f0_2;
import z.h1_2;
import z.k1_2;

public final class LocalValueNode extends r5.c_2 {
    public f0_2 provider;

    @Override
    public final boolean e(LocalKey key) {
        this.provider.getClass();
        return key == k1_2.a;
    }

    @Override
    public final Object m(LocalKey key) {
        this.provider.getClass();
        if (key != k1_2.a) {
            c2.a_2.b("Check failed.");
        }
        return (h1_2) this.provider.c.getValue();
    }
}
