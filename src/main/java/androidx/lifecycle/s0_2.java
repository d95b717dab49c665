/*
 * Holds an insertion-ordered map and an a1.d_2 built from either a given initial state or
 * a8.w_2.i.
 */
package androidx.lifecycle;

import java.util.LinkedHashMap;

public final class s0_2 {
    public final a1.d_2 b;
    public final LinkedHashMap a = new LinkedHashMap();

    public s0_2(b8.f_2 initialState) {
        this.b = new a1.d_2(initialState);
    }

    public s0_2() {
        this.b = new a1.d_2(a8.w_2.i);
    }
}
