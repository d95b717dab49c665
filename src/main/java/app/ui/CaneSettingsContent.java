/*
 * Fills a LazyColumn receiver with ten items in a fixed order. Some items are built from the
 * captured engine snapshot, config, context, flags and states. The others are shared entries from
 * CaneHomeScreenKt. It returns the shared z7.n_2.a value.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import app.callbacks.NavCallbacks;

import com.fennevia.norvonia.core.CaneSnapshot;

import s0.o2_2;

public final class CaneSettingsContent implements n8.c_2 {
    public final NavCallbacks config;
    public final CaneSnapshot engine;
    public final Context context;
    public final n8.a_2 callback;
    public final boolean showHint;
    public final o2_2 countState;
    public final boolean enabled;
    public final s0.u0_2 lastState;
    public final s0.u0_2 levelState;
    public final String title;

    public CaneSettingsContent(CaneSnapshot engine, boolean enabled, String title, NavCallbacks config,
            n8.a_2 callback, Context context, boolean showHint, s0.u0_2 lastState, s0.u0_2 levelState,
            s0.u0_2 countState) {
        this.engine = engine;
        this.enabled = enabled;
        this.title = title;
        this.config = config;
        this.callback = callback;
        this.context = context;
        this.showHint = showHint;
        this.lastState = lastState;
        this.levelState = levelState;
        this.countState = countState;
    }

    @Override
    public final Object d(Object obj) {
        b0.i lazyColumn = (b0.i) obj;
        // The receiver must be non-null; this check fails otherwise, before any item is added.
        Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
        // Items show in the order they are added here, so moving a call reorders the list.
        b0.i.a(lazyColumn, null, new a1.i(303537440, new ListItemContent(this.engine, 2), true), 3);
        b0.i.a(lazyColumn, null, new a1.i(957929609, new ItemContentLambda(1, this.enabled), true), 3);
        b0.i.a(lazyColumn, null, new a1.i(823346920, new AlarmItemContent(this.enabled, this.title, this.config), true), 3);
        b0.i.a(lazyColumn, null, CaneHomeScreenKt.ShowHint, 3);
        // This item gets levelState, and so does the profile list two items below, so both items
        // read and write the same state object.
        b0.i.a(lazyColumn, null, new a1.i(554181542, new ProfileItemContent(this.callback, this.engine, this.config, this.context, this.showHint, this.lastState, this.levelState), true), 3);
        b0.i.a(lazyColumn, null, CaneHomeScreenKt.ActionList, 3);
        b0.i.a(lazyColumn, null, new a1.i(285016164, new ProfileListContent(this.config, this.countState, this.levelState, 2), true), 3);
        b0.i.a(lazyColumn, null, CaneHomeScreenKt.ActionRow, 3);
        b0.i.a(lazyColumn, null, CaneHomeScreenKt.VibrationModeSelector, 3);
        b0.i.a(lazyColumn, null, CaneHomeScreenKt.bodyStyle2, 3);
        return z7.n_2.a;
    }
}
