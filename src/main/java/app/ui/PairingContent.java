/*
 * Shows a p0.q1_2.e element whose action is a VoiceCatalogAction over context, firstState and
 * secondState. The action is kept across calls in the slot read by N() and written by i0. invoke
 * builds and stores a new action only when h(context) returns true or the slot holds the s0.k_2.a
 * marker; otherwise it reuses the stored object, cast to n8.a_2.
 */
package app.ui;

import android.content.Context;

/**
 * Two-argument content. Variant 0 and any other value differ only in the VoiceCatalogAction mode and
 * in the cached lambda passed last.
 */
public final class PairingContent implements n8.e_2 {
    public final int variant;
    public final Context context;
    public final s0.u0_2 firstState;
    public final s0.u0_2 secondState;

    public PairingContent(Context context, s0.u0_2 firstState, s0.u0_2 secondState, int variant) {
        this.variant = variant;
        this.context = context;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                s0.o_2 composer = (s0.o_2) obj;
                int changed = (Integer) obj2;
                // With changed = 2 the second argument is false; 0, 1 or 3 pass true.
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    Context context = this.context;
                    boolean h = composer.h(context);
                    Object N = composer.N();
                    // Only context feeds this check. The stored VoiceCatalogAction therefore keeps the
                    // firstState and secondState it was built with until h(context) is true or N()
                    // returns s0.k_2.a.
                    if (h || N == s0.k_2.a) {
                        N = new VoiceCatalogAction(context, firstState, secondState, 0);
                        composer.i0(N);
                    }
                    // The cast requires the slot read by N() to hold an n8.a_2. Any other object
                    // stored there would fail with ClassCastException.
                    p0.q1_2.e((n8.a_2) N, null, false, null, null, null, CaneHomeScreenKt.cachedLambda15, composer, 805306368);
                } else {
                    composer.T();
                }
                return z7.n_2.a;
            default:
                s0.o_2 composer2 = (s0.o_2) obj;
                int changed2 = (Integer) obj2;
                if (composer2.Q(changed2 & 1, (changed2 & 3) != 2)) {
                    Context context2 = this.context;
                    boolean h2 = composer2.h(context2);
                    Object N2 = composer2.N();
                    // The same rebuild rule as variant 0 applies, so a change to firstState or
                    // secondState alone does not replace the stored action here either.
                    if (h2 || N2 == s0.k_2.a) {
                        N2 = new VoiceCatalogAction(context2, firstState, secondState, 1);
                        composer2.i0(N2);
                    }
                    // This branch builds the action in mode 1 and passes
                    // CaneHomeScreenKt.SectionModifier where variant 0 passes cachedLambda15.
                    p0.q1_2.e((n8.a_2) N2, null, false, null, null, null, CaneHomeScreenKt.SectionModifier, composer2, 805306368);
                } else {
                    composer2.T();
                }
                return z7.n_2.a;
        }
    }
}
