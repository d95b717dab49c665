/*
 * Serves two roles chosen by constructor. Mode 0 fills a lazy list with station entries grouped by
 * category. Mode 1 registers a list-state listener on a host and returns the action that undoes
 * it. The host and state fields are typed Object so each mode can store its own types, and d casts
 * them back according to mode.
 */
package app.ui;

import android.content.Context;

import app.callbacks.ItemListBuilder;
import app.effects.DisposeAction;
import app.listeners.ListStateListener;
import app.radio.StationCatalog;
import app.radio.StationCategory;
import app.util.TextJoiner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TipListBuilder implements n8.c_2 {
    public final int mode;
    public final boolean expanded;
    public final Object host;
    public final Object state;

    public TipListBuilder(boolean expanded, Context context, s0.u0_2 mutableState) {
        this.mode = 0;
        this.expanded = expanded;
        this.host = context;
        this.state = mutableState;
    }

    public TipListBuilder(List list, w4.d_2 host, boolean expanded) {
        this.mode = 1;
        this.host = host;
        this.expanded = expanded;
        this.state = list;
    }

    @Override
    public final Object d(Object object) {
        if (this.mode != 0) {
            // Registers the listener and hands back the result run on dispose
            w4.d_2 hostObj = (w4.d_2) this.host;
            List pendingInvitesList = (List) this.state;
            s0.f0_2 effectScope = (s0.f0_2) object;
            ListStateListener listener = new ListStateListener(pendingInvitesList, hostObj, this.expanded);
            // The listener is added through hostObj.p_2.j. The returned DisposeAction gets the
            // same host and listener, so the pair stays matched.
            hostObj.p_2.j.a(listener);
            return new DisposeAction(10, hostObj, listener);
        }
        Context contextObj = (Context) this.host;
        s0.u0_2 mutableState = (s0.u0_2) this.state;
        b0.i lazylistscope = (b0.i) object;
        // A header item followed by the stations of each category
        Iterator iterator = StationCategory.entries.iterator();
        while (iterator.hasNext()) {
            StationCategory stationCategory = (StationCategory) iterator.next();
            // Keys are h- plus the enum name, which stays distinct per category and cannot clash
            // with the fixed tip key added after the loop.
            String tipStr = TextJoiner.concat("h-", stationCategory.name());
            SettingsItemContent header = new SettingsItemContent(1, stationCategory, this.expanded);
            b0.i.a(lazylistscope, tipStr, new a1.i(1716100126, header, true), 2);
            ArrayList stations = StationCatalog.byCategory(stationCategory);
            d1.m_2 keyLambda = new d1.m_2(23);
            int size = stations.size();
            c0.u0_2 keyFactory = new c0.u0_2(6, keyLambda, stations);
            ItemListBuilder invitesListItem = new ItemListBuilder(2, stations);
            DeviceListItem deviceListItem = new DeviceListItem(stations, contextObj, this.expanded, mutableState);
            // One item per station: size sets the count, keyFactory derives each key from stations
            // through keyLambda, and DeviceListItem draws each entry with the context, the
            // expanded flag and the shared mutable state.
            lazylistscope.b(size, keyFactory, invitesListItem, new a1.i(-1091073711, deviceListItem, true));
        }
        ItemContentLambda tipItem = new ItemContentLambda(0, this.expanded);
        b0.i.a(lazylistscope, "tip", new a1.i(666400671, tipItem, true), 2);
        return z7.n_2.a;
    }
}
