/*
 * A single-argument callback whose body is chosen by the integer kind. The two stored objects,
 * captured and extra, are cast in each branch to the types that branch needs. invoke forwards to
 * d, which switches on kind. The branches start permission actions through PermissionHelper, fill
 * lazy rows and columns, update state holders, draw an outline, move a lifecycle observer between
 * owners, set navigation options and mark an object as shut down under its lock. Kind 10 creates a
 * kind 8 instance at draw time, so those two kinds work together. Most branches return z7.n_2.a.
 * Kinds 10, 14, 15 and 16 return other objects.
 */
package app.permission;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;

import app.callbacks.ItemListBuilder;
import app.callbacks.ProductListItem;
import app.home.SelectionHandler;
import app.lifecycle.LifecycleEventDispatcher;
import app.ui.CaneHeaderContent;
import app.ui.CaneScreens;
import app.ui.ContactItemContent;
import app.ui.ContactTypeProvider;
import app.voice2.SessionListener;
import app.voice2.ConnectionState;

import com.fennevia.norvonia.core.CaneInfo;
import com.fennevia.norvonia.core.CaneOption;
import com.fennevia.norvonia.voice.VoiceActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import org.maplibre.android.maps.MapView;

import p0.j2;
import p0.l2_2;

import s0.o2_2;
import s0.p1_2;
import s0.s1;
import s0.u0_2;

import t.l1_2;

/* Single-argument lambda whose body is selected by kind. */
public final class DispatchLambda implements app.functional.Function1 {
    /**
     * Kinds 0 through 16 have their own case. Any other value falls to the default branch.
     */
    public final int kind;
    /**
     * Stored untyped and cast only inside d. A wrong pair for the chosen kind fails with
     * ClassCastException when the callback is invoked, not when it is built.
     */
    public final Object captured;
    public final Object extra;

    public DispatchLambda(int kind, Object captured, Object extra) {
        this.kind = kind;
        this.captured = captured;
        this.extra = extra;
    }

    /**
     * Always builds a kind 9 instance, storing captured and extra as given.
     */
    public DispatchLambda(l2_2 owner, l1_2 captured, u0_2 extra) {
        this.kind = 9;
        this.captured = captured;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both entry points share one dispatch path, so there is a single place to change
        // behavior.
        return d(obj);
    }

    @Override
    public final Object d(Object obj) {
        int kind = this.kind;
        // Stays null unless kind 0 finds that its Context is an Activity.
        Activity activity = null;
        switch (kind) {
            case 0:
                Context context = (Context) this.captured;
                c.i launcher = (c.i) this.extra;
                PermissionItem item = (PermissionItem) obj;
                // A null item throws here, before any permission action is attempted.
                Intrinsics.checkNotNullParameter(item, "item");
                // A Context that is not an Activity skips the action silently, and the branch
                // still returns z7.n_2.a.
                if (context instanceof Activity) {
                    activity = (Activity) context;
                }
                if (activity != null) {
                    // Kinds 0 and 1 differ only in the source of the Activity and in the second
                    // PermissionGrantCallback argument, 0 here and 5 in kind 1.
                    PermissionHelper.handleAction(activity, item.action, new PermissionGrantCallback(launcher, 0));
                }
                return z7.n_2.a;
            case 1:
                Activity hostActivity = (Activity) this.captured;
                c.i resultLauncher = (c.i) this.extra;
                PermissionItem selectedItem = (PermissionItem) obj;
                Intrinsics.checkNotNullParameter(selectedItem, "item");
                // A null captured Activity likewise skips the action without an error.
                if (hostActivity != null) {
                    PermissionHelper.handleAction(hostActivity, selectedItem.action, new PermissionGrantCallback(resultLauncher, 5));
                }
                return z7.n_2.a;
            case 2:
                ArrayList items = (ArrayList) this.captured;
                u0_2 selectedState = (u0_2) this.extra;
                b0.i listScope = (b0.i) obj;
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                UiIntRunnable keyFactory = new UiIntRunnable(19);
                // The entry count is read once. The key provider, the content-type provider and
                // the item content each get the same items list, and the content also gets
                // selectedState. An empty list registers zero entries.
                int size = items.size();
                c0.u0_2 keyProvider = new c0.u0_2(2, keyFactory, items);
                ItemListBuilder contentTypeProvider = new ItemListBuilder(0, items);
                a1.i itemContent = new a1.i(-632812321, new ProductListItem(items, items, selectedState, 0), true);
                listScope.b(size, keyProvider, contentTypeProvider, itemContent);
                return z7.n_2.a;
            case 3:
                CaneInfo caneInfo = (CaneInfo) this.captured;
                n8.a_2 onAction = (n8.a_2) this.extra;
                b0.i columnScope = (b0.i) obj;
                Intrinsics.checkNotNullParameter(columnScope, "$this$LazyColumn");
                // Emits five single items in a fixed sequence: first a header built from caneInfo
                // and onAction, then the four fixed CaneScreens sections. Each call passes null
                // and 3 unchanged.
                b0.i.a(columnScope, null, new a1.i(1390114145, new CaneHeaderContent(1, caneInfo, onAction), true), 3);
                b0.i.a(columnScope, null, CaneScreens.topSection, 3);
                b0.i.a(columnScope, null, CaneScreens.middleSection, 3);
                b0.i.a(columnScope, null, CaneScreens.lowerSection, 3);
                b0.i.a(columnScope, null, CaneScreens.bottomSection, 3);
                return z7.n_2.a;
            case 4:
                List contacts = (List) this.captured;
                n8.c_2 onContactClick = (n8.c_2) this.extra;
                b0.i rowScope = (b0.i) obj;
                Intrinsics.checkNotNullParameter(rowScope, "$this$LazyRow");
                d1.m_2 rowKeyFactory = new d1.m_2(6);
                // Follows the same pattern as kind 2, but for a horizontal row of contacts whose
                // content gets onContactClick.
                int contactCount = contacts.size();
                c0.u0_2 rowKeyProvider = new c0.u0_2(7, rowKeyFactory, contacts);
                ContactTypeProvider contactTypeProvider = new ContactTypeProvider(contacts, 3);
                a1.i contactContent = new a1.i(-632812321, new ContactItemContent(0, contacts, onContactClick), true);
                rowScope.b(contactCount, rowKeyProvider, contactTypeProvider, contactContent);
                return z7.n_2.a;
            case 5:
                SelectionHandler handler = (SelectionHandler) this.captured;
                u0_2 pendingState = (u0_2) this.extra;
                CaneOption option = (CaneOption) obj;
                Intrinsics.checkNotNullParameter(option, "it");
                // The pending state is cleared before the option is forwarded, so select runs with
                // the state already null.
                pendingState.setValue(null);
                handler.select(option);
                return z7.n_2.a;
            case 6:
                ConnectionState sessionState = (ConnectionState) this.captured;
                String sessionText = (String) this.extra;
                SessionListener listener = (SessionListener) obj;
                // The listener must actually be a VoiceActivity. Any other SessionListener fails
                // at the cast on the next line.
                Intrinsics.checkNotNullParameter(listener, "it");
                ((VoiceActivity) listener).applySessionState(sessionState, sessionText);
                return z7.n_2.a;
            case 7:
                q0.h_2 holder = (q0.h_2) this.captured;
                z.h1_2 first = (z.h1_2) this.extra;
                z.h1_2 second = (z.h1_2) obj;
                // Pairs the captured first value with the argument as second, and publishes the
                // pair through holder.a.
                z.x_2 combined = new z.x_2(first, second);
                holder.a.setValue(combined);
                return z7.n_2.a;
            case 8:
                n1.z_2 outline = (n1.z_2) this.captured;
                j2 brushHolder = (j2) this.extra;
                // The brush is read from brushHolder on every call, so a changed brush is used on
                // the next draw.
                n1.z_2.k((p1.d_2) obj, outline, brushHolder.a());
                return z7.n_2.a;
            case 9:
                o2_2 scaleState = (o2_2) this.captured;
                u0_2 sizeState = (u0_2) this.extra;
                m1.e_2 baseSize = (m1.e_2) obj;
                // The scale state is read on each call. With scale 2.0 and base size (100, 50),
                // the computed size is (200, 100).
                float floatValue = ((Number) scaleState.getValue()).floatValue();
                // the two floats are packed into one long: high half x, low half y
                float width = Float.intBitsToFloat((int) (baseSize.a >> 32)) * floatValue;
                float height = Float.intBitsToFloat((int) (baseSize.a & 4294967295L)) * floatValue;
                // The state is written only when width or height differs from the stored size,
                // which avoids a state change when nothing moved.
                if (Float.intBitsToFloat((int) (((m1.e_2) sizeState.getValue()).a >> 32)) != width
                        || Float.intBitsToFloat((int) (((m1.e_2) sizeState.getValue()).a & 4294967295L)) != height) {
                    // Width bits go into the high 32 bits. Height bits are masked to the low 32
                    // bits so the sign of the int cannot spill into the high half.
                    long packed = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L;
                    sizeState.setValue(new m1.e_2(packed));
                }
                return z7.n_2.a;
            case 10:
                n1.n0_2 shape = (n1.n0_2) this.captured;
                j2 brush = (j2) this.extra;
                k1.c_2 drawScope = (k1.c_2) obj;
                // The outline is rebuilt on every call from the draw scope's current size and
                // layout direction. It is then handed to a new kind 8 instance together with the
                // brush holder.
                n1.z_2 createdOutline = shape.a(drawScope.i.e(), drawScope.i.getLayoutDirection(), drawScope);
                DispatchLambda drawOutline = new DispatchLambda(8, createdOutline, brush);
                b0.b0_2 drawCallback = new b0.b0_2(22, drawOutline);
                return drawScope.a(drawCallback);
            case 11:
                s0.v_2 composition = (s0.v_2) this.captured;
                q.k0_2 observer = (q.k0_2) this.extra;
                // The value always goes to composition.z first, and to the observer afterwards
                // only if one was supplied.
                composition.z(obj);
                if (observer != null) {
                    observer.a(obj);
                }
                return z7.n_2.a;
            case 12:
                s1 recomposer = (s1) this.captured;
                Throwable cause = (Throwable) this.extra;
                Throwable failure = (Throwable) obj;
                // Every read and write below happens under the lock object held in recomposer.c.
                Object lock = recomposer.c;
                synchronized (lock) {
                    // A null cause leaves e null, whatever failure arrives. With a cause present,
                    // a CancellationException failure is dropped. Any other non-null failure is
                    // passed to n0.e_2.d together with the cause.
                    if (cause != null) {
                        if (failure != null) {
                            if (failure instanceof CancellationException) {
                                failure = null;
                            }
                            if (failure != null) {
                                n0.e_2.d(cause, failure);
                            }
                        }
                    } else {
                        cause = null;
                    }
                    recomposer.e = cause;
                    b9.m0 stateFlow = recomposer.u;
                    p1_2 shutDown = p1_2.ShutDown;
                    // getClass throws NullPointerException if u is null, before the state is
                    // switched to ShutDown.
                    stateFlow.getClass();
                    stateFlow.j(null, shutDown);
                }
                return z7.n_2.a;
            case 13:
                w4.o_2 destination = (w4.o_2) this.captured;
                z4.f_2 controller = ((w4.t_2) this.extra).b;
                w4.w_2 navOptions = (w4.w_2) obj;
                Intrinsics.checkNotNullParameter(navOptions, "$this$navOptions");
                // Both animation fields are reset to 0 for every destination, before the type
                // check.
                b4.t_2 animations = navOptions.a;
                animations.a = 0;
                animations.b = 0;
                if (destination instanceof w4.q_2) {
                    int ignored = w4.o_2.m;
                    Iterator it = n0.c_2.o(destination).iterator();
                    w4.o_2 parent;
                    w4.o_2 current;
                    // only when no parent matches the current destination
                    do {
                        if (!it.hasNext()) {
                            // Reached only when the iterator runs out. Then d is taken from the
                            // controller's graph, and e is set from a fresh w4.a0_2 whose a was
                            // just set to true, so e becomes true.
                            navOptions.d = n0.d_2.m(controller.h()).j.a;
                            w4.a0_2 popUpOptions = new w4.a0_2();
                            popUpOptions.a = true;
                            navOptions.e = popUpOptions.a;
                            break;
                        }
                        parent = (w4.o_2) it.next();
                        // g() is read again on each pass. When it returns null, the loop compares
                        // against null, so a null element in the sequence stops the loop.
                        current = controller.g();
                    } while (!Intrinsics.areEqual(parent, current != null ? current.k : null));
                }
                return z7.n_2.a;
            case 14:
                // The argument is not used. A new DisposeCallback of kind 11 is built from the two
                // captured values on every call.
                return new DisposeCallback(11, (o2_2) this.captured, (x4.i) this.extra);
            case 15:
                w4.t_2 navigator = (w4.t_2) this.captured;
                androidx.lifecycle.x_2 owner = (androidx.lifecycle.x_2) this.extra;
                navigator.getClass();
                Intrinsics.checkNotNullParameter(owner, "owner");
                z4.f_2 navController = navigator.b;
                f5.a_2 lifecycleObserver = navController.r;
                // The observer moves only when the owner changes. It is removed from the previous
                // owner's lifecycle, if that owner and its lifecycle are non-null, and then added
                // to the new one. Calling again with the same owner adds nothing, so the observer
                // is never registered twice.
                if (!owner.equals(navController.n)) {
                    androidx.lifecycle.x_2 previousOwner = navController.n;
                    if (previousOwner != null) {
                        androidx.lifecycle.q_2 lifecycle = previousOwner.getLifecycle();
                        if (lifecycle != null) {
                            lifecycle.b(lifecycleObserver);
                        }
                    }
                    navController.n = owner;
                    owner.getLifecycle().a(lifecycleObserver);
                }
                // Returns a new x4.u_2 on every call, whether or not the owner changed.
                return new x4.u_2();
            case 16:
                androidx.lifecycle.x_2 lifecycleOwner = (androidx.lifecycle.x_2) this.captured;
                MapView mapView = (MapView) this.extra;
                Intrinsics.checkNotNullParameter((s0.f0_2) obj, "$this$DisposableEffect");
                // A kind 2 dispatcher bound to the map view is attached to the owner's lifecycle.
                // The returned d1.e_2 receives that same observer instance, the owner and the map
                // view.
                LifecycleEventDispatcher mapObserver = new LifecycleEventDispatcher(2, mapView);
                lifecycleOwner.getLifecycle().a(mapObserver);
                return new d1.e_2(lifecycleOwner, mapObserver, mapView, 3);
            default:
                z8.d_2 dispatcher = (z8.d_2) this.captured;
                b.n_2 callback = (b.n_2) this.extra;
                Throwable error = (Throwable) obj;
                // Used by any kind outside 0..16. The argument must be a Throwable or null for the
                // cast above. The pending callback is removed from dispatcher.k.
                dispatcher.k.removeCallbacks(callback);
                return z7.n_2.a;
        }
    }
}
