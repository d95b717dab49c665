/*
 * A one-argument callback whose `kind` picks what the argument is. For kinds 0, 2, 3 and 4 the
 * argument is an index. The item at that index is read and the callback returns null, so every
 * index gives the same result; MainNavGraphBuilder passes kinds 3 and 4 as a lazy column's
 * content-type function. For the other kinds the argument is a placement scope. Every item is
 * handed to one of b1_2's static methods at offset (0, 0), and the callback returns z7.n_2.a.
 */
package app.callbacks;

import d2.b1_2;
import d2.c1_2;

import o8.n_2;

import java.util.ArrayList;

public final class ItemListBuilder extends n_2 implements n8.c_2 {
    public final int kind;
    public final ArrayList items;
    public ItemListBuilder(int kind, ArrayList items) {
        super(1);
        this.kind = kind;
        this.items = items;
    }
    @Override public final Object d(Object value) {
        switch (kind) {
case 0: {
            final int index = ((Number) value).intValue();
            // The value is discarded, but get still throws IndexOutOfBoundsException for an index
            // outside 0..size-1.
            items.get(index);
            return null;
        }
case 1: {
            final b1_2 placementScope = (b1_2) value;
            int size = items.size();
            for (int index = 0; index < size; index++) {
                 // Items are passed in list order with zero offsets, so each one is placed at the
                 // scope's origin.
                 b1_2.m(placementScope, (c1_2) items.get(index), 0, 0);
            }
            return z7.n_2.a;
        }
case 2: {
            final int index = ((Number) value).intValue();
            items.get(index);
            return null;
        }
case 3: {
            final int index = ((Number) value).intValue();
            items.get(index);
            return null;
        }
case 4: {
            final int index = ((Number) value).intValue();
            items.get(index);
            return null;
        }
case 5: {
            final b1_2 placementScope = (b1_2) value;
            int size = items.size();
            for (int index = 0; index < size; index++) {
                 b1_2.l(placementScope, (c1_2) items.get(index), 0, 0);
            }
            return z7.n_2.a;
        }
case 6: {
            final b1_2 placementScope = (b1_2) value;
            // The loop covers indices 0 through this value inclusive and does nothing when it is
            // negative; for a three-item list returning 2, it visits 0, 1 and 2.
            int lastIndex = a.a_2.G(items);
            if (lastIndex >= 0) {
                int index = 0;
                while (true) {
                    b1_2.l(placementScope, (c1_2) items.get(index), 0, 0);
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
            return z7.n_2.a;
        }
case 7: {
            final b1_2 placementScope = (b1_2) value;
            int size = items.size();
            for (int index = 0; index < size; index++) {
                 // Kind 7 and the default branch run identical code, both calling b1_2.i.
                 b1_2.i(placementScope, (c1_2) items.get(index), 0, 0);
            }
            return z7.n_2.a;
        }
default: {
            final b1_2 placementScope = (b1_2) value;
            int size = items.size();
            for (int index = 0; index < size; index++) {
                 b1_2.i(placementScope, (c1_2) items.get(index), 0, 0);
            }
            return z7.n_2.a;
        }
}
    }
}
