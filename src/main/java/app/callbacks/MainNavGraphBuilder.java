/*
 * The `kind` set at construction selects how the five captured objects are cast and what is done
 * with the argument. Kind 0 registers one content lambda per route on a nav host. Kind 1 emits
 * list sections into a lazy column. Kind 2 reacts to a popped back-stack entry using a shared
 * counter and flag. The default branch requests location updates and returns an object carrying
 * the manager and listener. Callers must pass the captured objects in the order the chosen branch
 * casts them, or a ClassCastException follows.
 */
package app.callbacks;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import app.navigation.LocationUpdateListener;
import app.permission.LocationEffectResult;
import app.ui.CaneHomeScreenKt;
import app.ui.MemberCardContent;
import app.ui.ProfileListContent;

import com.fennevia.norvonia.core.AlarmMode;
import com.fennevia.norvonia.core.CaneSnapshot;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-argument lambda with several kinds: builds the main nav graph, fills the
 * member lists of a lazy column, handles a popped back-stack entry, or starts
 * location updates inside a disposable effect.
 */
public final class MainNavGraphBuilder implements n8.c_2 {
    /**
     * Set by the last constructor parameter, even though it is declared first here.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public MainNavGraphBuilder(Object first, Object second, Object third, Object fourth, Object fifth, int kind) { this.kind = kind; this.first = first; this.second = second; this.third = third; this.fourth = fourth; this.fifth = fifth; }
    @Override public final Object d(Object argument) {
        switch (kind) {
case 0: {
            final w4.r_2 navHost = (w4.r_2) argument;
            AlarmMode role = (AlarmMode) first;
            NavCallbacks callbacks = (NavCallbacks) second;
            CaneSnapshot devices = (CaneSnapshot) third;
            List exclusions = (List) fourth;
            w4.t_2 navState = (w4.t_2) fifth;
            // Each route gets its own integer key. "devices", "mine" and "product/{kind}" share
            // ActionsSceneContent and differ only by its last argument (1, 2, 0).
            n0.f_2.i(navHost, "home", new a1.i(837622156, new RoleAwareComposable(callbacks, devices, role, exclusions, navState), true));
            n0.f_2.i(navHost, "devices", new a1.i(758747523, new ActionsSceneContent(callbacks, devices, navState, 1), true));
            // NavRouteContent stores its second argument as state and its third as controller.
            // Here "scenes" gets callbacks and devices, while "content" and "chat" get role and
            // navState.
            n0.f_2.i(navHost, "scenes", new a1.i(881651460, new NavRouteContent(2, callbacks, devices), true));
            n0.f_2.i(navHost, "mine", new a1.i(1004555397, new ActionsSceneContent(callbacks, devices, navState, 2), true));
            // RouteLambda kinds 0 to 6 each appear once, mapped to account, family, now_playing,
            // reminders, voice_tone, alarm_history and engine.
            n0.f_2.i(navHost, "now_playing", new a1.i(1127459334, new RouteLambda(2, navState), true));
            n0.f_2.i(navHost, "content", new a1.i(1250363271, new NavRouteContent(1, role, navState), true));
            n0.f_2.i(navHost, "reminders", new a1.i(1373267208, new RouteLambda(3, navState), true));
            n0.f_2.i(navHost, "voice_tone", new a1.i(1496171145, new RouteLambda(4, navState), true));
            n0.f_2.i(navHost, "alarm_history", new a1.i(1619075082, new RouteLambda(5, navState), true));
            n0.f_2.i(navHost, "engine", new a1.i(1741979019, new RouteLambda(6, navState), true));
            n0.f_2.i(navHost, "account", new a1.i(819449719, new RouteLambda(0, navState), true));
            n0.f_2.i(navHost, "family", new a1.i(942353656, new RouteLambda(1, navState), true));
            n0.f_2.i(navHost, "chat", new a1.i(1065257593, new NavRouteContent(0, role, navState), true));
            n0.f_2.i(navHost, "product/{kind}", new a1.i(1188161530, new ActionsSceneContent(callbacks, devices, navState, 0), true));
            return z7.n_2.a;
        }
case 1: {
            final b0.i lazyColumn = (b0.i) argument;
            ArrayList localList = (ArrayList) first;
            ArrayList myList = (ArrayList) second;
            Context ctx = (Context) third;
            s0.u0_2 connectedMac = (s0.u0_2) fourth;
            s0.u0_2 productsTab = (s0.u0_2) fifth;
            // A section, its header and its items, is emitted only when its list is non-empty, so
            // an empty list leaves no header behind.
            if (!localList.isEmpty()) {
                 b0.i.a(lazyColumn, null, CaneHomeScreenKt.cachedLambda86, 3);
                 final d1.m_2 key = new d1.m_2(12);
                 // Kind 3 returns null for every index, so all items in this section share one
                 // content type.
                 final ItemListBuilder contentType = new ItemListBuilder(3, localList);
                 final MemberCardContent itemContent = new MemberCardContent(localList, ctx, connectedMac, productsTab, 0);
                 // Both sections use the same lambda key -632812321 and differ only in the key
                 // provider (c0.u0_2 kinds 9 and 10) and MemberCardContent's last argument (0
                 // here, 1 below).
                 lazyColumn.b(localList.size(), new c0.u0_2(9, key, localList), contentType, new a1.i(-632812321, itemContent, true));
            }
            if (!myList.isEmpty()) {
                 b0.i.a(lazyColumn, null, CaneHomeScreenKt.cachedLambda87, 3);
                 final d1.m_2 key = new d1.m_2(10);
                 final ItemListBuilder contentType = new ItemListBuilder(4, myList);
                 final MemberCardContent itemContent = new MemberCardContent(myList, ctx, connectedMac, productsTab, 1);
                 lazyColumn.b(myList.size(), new c0.u0_2(10, key, myList), contentType, new a1.i(-632812321, itemContent, true));
            }
            {
                 // The profile section is appended unconditionally, so it is the only content when
                 // both lists are empty.
                 final a1.i content = new a1.i(1212482521, new ProfileListContent(ctx, connectedMac, productsTab), true);
                 b0.i.a(lazyColumn, null, content, 3);
            }
            return z7.n_2.a;
        }
case 2: {
            final w4.d_2 it = (w4.d_2) argument;
            o8.t_2 pendingPop = (o8.t_2) first;
            ArrayList able = (ArrayList) second;
            o8.v_2 flushed = (o8.v_2) third;
            z4.f_2 toRemove = (z4.f_2) fourth;
            Bundle initialBackStack = (Bundle) fifth;
            // The flag is set before the lookup, so it is true even when the entry is not found.
            pendingPop.i = true;
            int index = able.indexOf(it);
            List sizeS;
            if (index != -1) {
                // The slice runs from the first unflushed entry up to and including the popped
                // one. Example: with able = [A, B, C, D], flushed.i = 1 and C popped, this yields
                // [B, C] and flushed.i becomes 3. If flushed.i exceeds index + 1, subList throws
                // IllegalArgumentException.
                List filteredList = able.subList(flushed.i, index + 1);
                flushed.i = index + 1;
                sizeS = filteredList;
            } else {
                // An entry not in the list passes a8.v_2.i instead and leaves flushed.i unchanged.
                sizeS = a8.v_2.i;
            }
            toRemove.a(it.j, initialBackStack, it, sizeS);
            return z7.n_2.a;
        }
default: {
            final s0.f0_2 effectScope = (s0.f0_2) argument;
            Context context = (Context) first;
            s0.u0_2 lat = (s0.u0_2) second;
            s0.u0_2 lng = (s0.u0_2) third;
            s0.u0_2 accuracy = (s0.u0_2) fourth;
            s0.u0_2 follow = (s0.u0_2) fifth;
            Object systemService = context.getSystemService("location");
            // A missing service, or one of another type, becomes null, which skips the requests
            // below.
            LocationManager lm = (systemService instanceof LocationManager) ? (LocationManager) systemService : null;
            // The result is compared with 0, the value of PackageManager.PERMISSION_GRANTED.
            boolean hasHere = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0;
            LocationUpdateListener listener = new LocationUpdateListener(lat, lng, accuracy, follow);
            if (lm != null && hasHere) {
                // GPS asks for updates every 2000 ms or 0.5 m, network every 5000 ms or 3 m. Both
                // deliver on the main looper, and each is in its own try so a failure in one does
                // not skip the other.
                try {
                    lm.requestLocationUpdates("gps", 2000L, 0.5f, listener, Looper.getMainLooper());
                } catch (Throwable th) {
                     n0.a_2.h(th);
                }
                try {
                    lm.requestLocationUpdates("network", 5000L, 3.0f, listener, Looper.getMainLooper());
                } catch (Throwable th2) {
                     n0.a_2.h(th2);
                }
            }
            // The result is built even when lm is null or permission was denied. In that case the
            // listener was never registered.
            return new LocationEffectResult(effectScope, lm, listener);
        }
}
    }
}
