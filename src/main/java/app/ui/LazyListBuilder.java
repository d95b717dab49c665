/*
 * Fills a lazy list scope. It adds an optional leading item keyed "__older__", whose content is a
 * SettingsItemContent holding the load-older callback and reverseLayout. It then adds one entry
 * per element of items. Each entry gets its key from a c0.u0_2 lambda over items, its type from
 * ItemGetter, and its body from RecordListContent, which also receives itemStates and key.
 */
package app.ui;

import java.util.List;
import java.util.Map;

public final class LazyListBuilder implements n8.c_2 {

    public final boolean showOlder;
    public final List items;
    public final n8.a_2 onLoadOlder;
    public final boolean reverseLayout;
    public final Map itemStates;
    public final long key;

    public LazyListBuilder(boolean showOlder, List items, n8.a_2 onLoadOlder, boolean reverseLayout, Map itemStates, long key) {
        this.showOlder = showOlder;
        this.items = items;
        this.onLoadOlder = onLoadOlder;
        this.reverseLayout = reverseLayout;
        this.itemStates = itemStates;
        this.key = key;
    }

    @Override
    public final Object d(Object object) {

        b0.i lazyListScope = (b0.i) object;

        // The older-item entry goes in before the records. With showOlder true and 3 records the
        // scope gets 4 entries, the first keyed "__older__".
        if (this.showOlder) {
            SettingsItemContent olderItem = new SettingsItemContent(0, this.onLoadOlder, this.reverseLayout);
            b0.i.a(lazyListScope, "__older__", new a1.i(504542813, olderItem, true), 2);
        }
        d1.m_2 keySource = new d1.m_2(5);
        List items = this.items;
        int size = items.size();

        c0.u0_2 keyLambda = new c0.u0_2(5, keySource, items);
        ItemGetter itemTypeLambda = new ItemGetter(items, 2);

        RecordListContent itemContentLambda = new RecordListContent(items, this.itemStates, this.key);

        // The count passed here is items.size(), read once, so the lambdas must index the same
        // list.
        lazyListScope.b(size, keyLambda, itemTypeLambda, new a1.i(-632812321, itemContentLambda, true));
        return z7.n_2.a;
    }
}
