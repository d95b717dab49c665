/*
 * Extends b0_2 with an integer current value read from array p_2 under the instance lock; w adds
 * delta to that value and hands the sum to q.
 */
package c9;

import kotlin.jvm.internal.Intrinsics;
import b9.b0_2;
import b9.k0_2;

public final class w_2 extends b0_2 implements k0_2 {
    public w_2(int replay, int bufferCapacity, a9.a_2 mode) {
        super(replay, bufferCapacity, mode);
    }

    @Override
    public final Object getValue() {
        synchronized (this) {
            Object[] array = this.p_2;
            Intrinsics.checkNotNull(array);

            // Read the most recently replayed element of the ring buffer
            return ((Number) array[(int) (this.q + (int) (this.o() + this.s - this.q) - 1L) & array.length - 1]).intValue();
        }
    }

    public final void w(int delta) {
        synchronized (this) {
            Object[] array = this.p_2;
            Intrinsics.checkNotNull(array);

            // Same slot as getValue: position q + (o() + s - q) - 1 masked by length - 1, which
            // wraps like a remainder only for power-of-two lengths; length 8 and position 9 read
            // slot 1.
            this.q(((Number) array[(int) (this.q + (int) (this.o() + this.s - this.q) - 1L) & array.length - 1]).intValue() + delta);
        }
    }
}
