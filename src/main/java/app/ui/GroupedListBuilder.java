/*
 * Fills a lazy list with a fixed layout. It adds two header items, then a header item and a card
 * item for each product category in first-seen order, then a settings item last. The products are
 * grouped by kind.category in a LinkedHashMap, which keeps each category's first appearance as its
 * position. Each category's items stay in their input order.
 */
package app.ui;

import app.callbacks.NavCallbacks;

import app.persistent.ComposeLambda;

import app.voice.LazyListScope;

import com.fennevia.norvonia.core.ProductEntry;

import helpers.TextJoiner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the device list: two header items, then a header and a card per category
 * (in first-seen order), then the settings item.
 */
public final class GroupedListBuilder implements Function1 {
    /**
     * The products to group. Each element must be a ProductEntry, or the cast in invoke fails.
     */
    public final List items;
    /**
     * Passed with endIndex to both header items and not used for anything else here.
     */
    public final int startIndex;
    public final int endIndex;
    public final Function1 cardContent;
    public final NavCallbacks actions;

    public GroupedListBuilder(List items, int startIndex, int endIndex, Function1 cardContent, NavCallbacks deviceActions) {
        this.items = items;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.cardContent = cardContent;
        this.actions = deviceActions;
    }

    @Override
    public Object invoke(Object receiver) {
        LazyListScope scope = (LazyListScope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        // The two header items share the same inputs and differ only in their selector, 1 then 0.
        // Neither has a key.
        LazyListScope.item(scope, null, new ComposeLambda(1684228583, new DeviceHeaderItem(this.startIndex, this.endIndex, this.items, 1), true), 3);
        LazyListScope.item(scope, null, new ComposeLambda(1462428240, new DeviceHeaderItem(this.startIndex, this.endIndex, this.items, 0), true), 3);
        // Example: categories A, B, A give A with the first and third items and B with the second.
        // The list is then two headers, head-A, card-A, head-B, card-B and settings, seven items
        // in all.
        LinkedHashMap byCategory = new LinkedHashMap();
        for (Object element : this.items) {
            String category = ((ProductEntry) element).kind.category;
            Object group = byCategory.get(category);
            if (group == null) {
                group = new ArrayList();
                byCategory.put(category, group);
            }
            ((List) group).add(element);
        }
        int groupIndex = 0;
        for (Object obj : byCategory.entrySet()) {
            int nextIndex = groupIndex + 1;
            // Raises the index overflow error if the running index has wrapped past the int range.
            if (groupIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Map.Entry entry = (Map.Entry) obj;
            String category = (String) entry.getKey();
            List groupItems = (List) entry.getValue();
            // Each category appears once in the map, so the "head-" and "card-" keys stay distinct
            // within one build.
            LazyListScope.item(scope, TextJoiner.concat("head-", category), new ComposeLambda(-834472492, new FeatureCategoryItem(groupIndex, category), true), 2);
            // The card receives the group's position, its items in input order, and the card
            // content function.
            LazyListScope.item(scope, "card-" + category, new ComposeLambda(-1470834293, new CategoryListItem(groupIndex, groupItems, (n8.c_2) this.cardContent), true), 2);
            groupIndex = nextIndex;
        }
        LazyListScope.item(scope, null, new ComposeLambda(778197935, new CaneSettingsItem(this.actions, 2), true), 3);
        return Unit.INSTANCE;
    }
}
