/*
 * Looks up the element at an index in the wrapped list and then drops it, returning null for every
 * caseId. The index arrives as a Number and is narrowed with intValue.
 */
package app.ui;

import java.util.List;

/** Reads the item at the given index and yields no value. */
public final class ItemGetter extends o8.n_2 implements n8.c_2 {

    public final int caseId;
    public final List items;

    public ItemGetter(List query, int id) {
        super(1); this.caseId = id; this.items = query;
    }

    @Override
    public final Object d(Object p1) {
        switch (caseId) {
        case 0: {
            int index = ((Number) p1).intValue();
            // The lookup still runs, so an index outside the list throws from List.get even though
            // the element is dropped.
            items.get(index);
            break;
        }
        case 1: {
            int index = ((Number) p1).intValue();
            items.get(index);
            break;
        }
        case 2: {
            int index = ((Number) p1).intValue();
            items.get(index);
            break;
        }
        case 3: {
            int index = ((Number) p1).intValue();
            items.get(index);
            break;
        }
        default: {
            int index = ((Number) p1).intValue();
            items.get(index);
            break;
        }
        }
        return null;
    }
}
