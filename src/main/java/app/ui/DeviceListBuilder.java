package app.ui;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/**
 * Fills the alarm history's LazyColumn in a fixed order: the header, then the family's alarms
 * when logged in, then this phone's alarms.
 */
public final class DeviceListBuilder implements n8.c_2 {
    public final boolean loggedIn;
    public final n8.a_2 onBack;
    public final s0.u0_2 localAlarmsState;
    public final s0.u0_2 confirmState;
    public final s0.u0_2 loadedState;
    public final s0.u0_2 countState;
    public final s0.u0_2 cloudAlarmsState;

    public DeviceListBuilder(boolean loggedIn, n8.a_2 onBack, s0.u0_2 localAlarmsState, s0.u0_2 confirmState, s0.u0_2 loadedState, s0.u0_2 countState, s0.u0_2 cloudAlarmsState) {
        this.loggedIn = loggedIn;
        this.onBack = onBack;
        this.localAlarmsState = localAlarmsState;
        this.confirmState = confirmState;
        this.loadedState = loadedState;
        this.countState = countState;
        this.cloudAlarmsState = cloudAlarmsState;
    }

    @Override
    public final Object d(Object p1) {
        b0.i $this$LazyColumn = (b0.i) p1;
        Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
        b0.i.a(
                $this$LazyColumn,
                null,
                new a1.i(
                        -882635932,
                        new LoginInviteItem((app.functional.ActionCallback) this.onBack, this.localAlarmsState, this.confirmState, 1),
                        true
                ),
                3
        );
        // The family's alarms show only when logged in and once they have loaded. The section holds
        // the summary item, then either a placeholder or one item per alarm.
        if (this.loggedIn && ((Boolean) this.loadedState.getValue()).booleanValue()) {
            b0.i.a(
                    $this$LazyColumn,
                    null,
                    new a1.i(
                            902109673,
                            new SummaryStatItem(this.countState, 0),
                            true
                    ),
                    3
            );
            if (((List) this.cloudAlarmsState.getValue()).isEmpty()) {
                b0.i.a(
                        $this$LazyColumn,
                        null,
                        CaneHomeScreenKt.cloudAlarmsEmptyItem,
                        3
                );
            } else {
                // Count, key descriptor, getter and content all come from this one snapshot, so
                // the size and the items agree.
                List items = (List) this.cloudAlarmsState.getValue();
                d1.m_2 keyFactory = new d1.m_2(3);
                int itemCount = items.size();
                c0.u0_2 descriptor = new c0.u0_2(3, keyFactory, items);
                ItemGetter mapItemGetter = new ItemGetter(items, 0);
                JsonItemContent jsonItemComposable = new JsonItemContent(items, 0);
                $this$LazyColumn.b(itemCount, descriptor, mapItemGetter, new a1.i(-632812321, jsonItemComposable, true));
            }
        }
        // With none of this phone's alarms, a single placeholder item takes the section's place.
        // Otherwise a label precedes one item per alarm.
        if (((List) this.localAlarmsState.getValue()).isEmpty()) {
            b0.i.a(
                    $this$LazyColumn,
                    null,
                    CaneHomeScreenKt.localAlarmsEmptyItem,
                    3
            );
        } else {
            b0.i.a(
                    $this$LazyColumn,
                    null,
                    CaneHomeScreenKt.localAlarmsHeaderItem,
                    3
            );
            List localAlarms = (List) this.localAlarmsState.getValue();
            // This phone's alarms use 4 in both key types and kind 1 in the getter and content,
            // while the family's use 3 and 0. Keep each set paired.
            d1.m_2 localKeyFactory = new d1.m_2(4);
            int itemCount = localAlarms.size();
            c0.u0_2 descriptor = new c0.u0_2(4, localKeyFactory, localAlarms);
            ItemGetter mapItemGetter = new ItemGetter(localAlarms, 1);
            JsonItemContent jsonItemComposable = new JsonItemContent(localAlarms, 1);
            $this$LazyColumn.b(itemCount, descriptor, mapItemGetter, new a1.i(-632812321, jsonItemComposable, true));
        }
        return z7.n_2.a;
    }
}
