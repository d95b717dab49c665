// kotlin.collections.CollectionsKt (lastOrNull, first, plus, drop(1)) under a renamed name.
package app.collections;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListJoiner {
    private ListJoiner() {
    }

    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static List plus(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    /** Every element but the first. */
    public static List tail(List list) {
        return CollectionsKt.drop(list, 1);
    }
}
