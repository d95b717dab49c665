package app.ui;

import java.util.List;

/**
 * Fills the LazyColumn in a fixed order: the top item, then an optional device section, then the
 * station section.
 */
public final class DeviceListBuilder implements n8.c_2 {
    public final boolean enabled;
    public final n8.a_2 loadingState;
    public final s0.u0_2 listState;
    public final s0.u0_2 selectedState;
    public final s0.u0_2 enabledState;
    public final s0.u0_2 mapState;
    public final s0.u0_2 devicesState;

    public DeviceListBuilder(boolean enabled, n8.a_2 onAddClick, s0.u0_2 listState, s0.u0_2 selectedState, s0.u0_2 enabledState, s0.u0_2 loadingState, s0.u0_2 devicesState) {
        this.enabled = enabled;
        // Field names differ from parameters: loadingState holds onAddClick, and mapState holds
        // the loadingState argument.
        this.loadingState = onAddClick;
        this.listState = listState;
        this.selectedState = selectedState;
        this.enabledState = enabledState;
        this.mapState = loadingState;
        this.devicesState = devicesState;
    }

    @Override
    public final Object d(Object p1) {
        b0.i $this$LazyColumn = (b0.i) p1;
        o8.m_2.e($this$LazyColumn, "$this$LazyColumn");
        b0.i.a(
                $this$LazyColumn,
                null,
                new a1.i(
                        -882635932,
                        new LoginInviteItem((app.functional.ActionCallback) this.loadingState, this.listState, this.selectedState, 1),
                        true
                ),
                3
        );
        // The device section shows only when both the constructor flag and enabledState are true.
        // It holds the summary item, then either a placeholder or one item per device.
        if (this.enabled && ((Boolean) this.enabledState.getValue()).booleanValue()) {
            b0.i.a(
                    $this$LazyColumn,
                    null,
                    new a1.i(
                            902109673,
                            new SummaryStatItem(this.mapState, 0),
                            true
                    ),
                    3
            );
            if (((List) this.devicesState.getValue()).isEmpty()) {
                b0.i.a(
                        $this$LazyColumn,
                        null,
                        CaneHomeScreenKt.bodyStyle3,
                        3
                );
            } else {
                // Count, key descriptor, getter and content all come from this one snapshot, so
                // the size and the items agree.
                List items = (List) this.devicesState.getValue();
                d1.m_2 keyFactory = new d1.m_2(3);
                int itemCount = items.size();
                c0.u0_2 descriptor = new c0.u0_2(3, keyFactory, items);
                ItemGetter mapItemGetter = new ItemGetter(items, 0);
                JsonItemContent jsonItemComposable = new JsonItemContent(items, 0);
                $this$LazyColumn.b(itemCount, descriptor, mapItemGetter, new a1.i(-632812321, jsonItemComposable, true));
            }
        }
        // With no stations, a single placeholder item takes the section's place. Otherwise a label
        // precedes one item per station.
        if (((List) this.listState.getValue()).isEmpty()) {
            b0.i.a(
                    $this$LazyColumn,
                    null,
                    CaneHomeScreenKt.ModeScreenLambda,
                    3
            );
        } else {
            b0.i.a(
                    $this$LazyColumn,
                    null,
                    CaneHomeScreenKt.PlayingLabelLambda,
                    3
            );
            List stations = (List) this.listState.getValue();
            // Stations use 4 in both key types and kind 1 in the getter and content, while devices
            // use 3 and 0. Keep each set paired.
            d1.m_2 stationKeyFactory = new d1.m_2(4);
            int itemCount = stations.size();
            c0.u0_2 descriptor = new c0.u0_2(4, stationKeyFactory, stations);
            ItemGetter mapItemGetter = new ItemGetter(stations, 1);
            JsonItemContent jsonItemComposable = new JsonItemContent(stations, 1);
            $this$LazyColumn.b(itemCount, descriptor, mapItemGetter, new a1.i(-632812321, jsonItemComposable, true));
        }
        return z7.n_2.a;
    }
}
