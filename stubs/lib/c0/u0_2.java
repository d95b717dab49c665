// The key lambda of LazyListScope.items(list, key) as inlined, under a minified name (R8 groups one per
// call site, by kind): index -> key(list[index]).
package c0;

import java.util.List;

public final class u0_2 implements n8.c_2 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 key;
    public final List items;

    public u0_2(int kind, kotlin.jvm.functions.Function1 key, List items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public Object d(Object index) {
        return key.invoke(items.get(((Number) index).intValue()));
    }
}
