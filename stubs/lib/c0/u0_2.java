// The key lambda LazyListScope.items(list, key) builds under its minified name: the key of the item at
// an index is key(item).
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
        return key.invoke(items.get((Integer) index));
    }
}
