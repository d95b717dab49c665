// kotlin.collections.CollectionsKt (toMutableList: a copy to walk while the source may change) under a
// renamed holder.
package app.lists;

import java.util.ArrayList;
import java.util.Collection;

public final class ListJoiner {
    private ListJoiner() {
    }

    public static ArrayList toList(Collection items) {
        return new ArrayList(kotlin.collections.CollectionsKt.toMutableList(items));
    }
}
