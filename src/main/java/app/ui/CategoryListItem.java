/*
 * Renders one list item as a card whose entrance transition is offset by variant plus three and
 * whose body is a CaneScreenLambda built in mode 7 from items and onClick. The call to c receives
 * the item scope, composer and change flags, and returns z7.n_2.a on both branches.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import app.permission.CaneScreenLambda;
import app.norvonia.support.NorvoNiaHelpers;

import java.util.List;

public final class CategoryListItem implements n8.f_2 {
    public final int variant;
    public final List items;
    public final n8.c_2 onClick;

    public CategoryListItem(int variant, List items, n8.c_2 onClick) {
        this.variant = variant;
        this.items = items;
        this.onClick = onClick;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        b0.d_2 lazyItemScope = (b0.d_2) obj;
        s0.o_2 composer = (s0.o_2) obj2;
        int changed = (Integer) obj3;
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // With changed = 16, (16 & 17) == 16, so the second argument is false; any other
        // combination of bits 1 and 16, such as 0, 1 or 17, passes true.
        if (composer.Q(changed & 1, (changed & 17) != 16)) {
            g1.p modifier = NorvoNiaHelpers.entranceTransition(variant + 3, 6, g1.m_2.a, composer);
            NorvoNiaHelpers.card(modifier, null, 0L, 0.0f, a1.o_2.c(865540096, new CaneScreenLambda(7, items, onClick), composer), composer, 24576, 14);
        } else {
            composer.T();
        }
        return z7.n_2.a;
    }
}
