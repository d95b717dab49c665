/*
 * Serves two Compose callbacks behind one d(Object) entry, chosen by which constructor ran. The
 * constructor taking a LifecycleOwner sets mode 0: invoke registers a PermissionRefreshObserver on
 * that owner's lifecycle inside a DisposableEffect and returns an ObserverDisposable for it. The
 * other constructor sets mode 1: invoke fills a LazyColumn with home-screen entries built from the
 * navigation callbacks, the snapshot, two lists and two callbacks.
 */
package app.permission;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

import app.callbacks.NavCallbacks;
import app.ui.CaneHomeCards;
import app.ui.CaneHomeScreenKt;
import app.ui.DeviceListItemContent;
import app.ui.ListItemRenderer;
import app.ui.MultiActionContent;
import com.fennevia.norvonia.core.CaneSnapshot;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ContentLambda implements n8.c_2 {
    public final int mode;
    /**
     * The generic fields change meaning with mode. In mode 0, callback holds the engine status
     * state, items the current item state, actions the launcher and onAction the denied-dialog
     * state. In mode 1 they hold what their constructor parameters are named.
     */
    public final Object owner;
    public final Object context;
    public final Object callback;
    public final Object items;
    public final Object actions;
    public final Object onAction;

    public ContentLambda(LifecycleOwner lifecycleOwner, Context context, MutableState engineStatus, MutableState currentPermissionItem, c.i launcher, MutableState showDeniedDialog) {
        this.mode = 0;
        this.owner = lifecycleOwner;
        this.context = context;
        this.callback = engineStatus;
        this.items = currentPermissionItem;
        this.actions = launcher;
        this.onAction = showDeniedDialog;
    }

    @Override
    public final Object d(Object obj) {
        return invoke(obj);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        if (i == 0) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) this.owner;
            Context context = (Context) this.context;
            MutableState engineStatus = (MutableState) this.callback;
            MutableState currentPermissionItem = (MutableState) this.items;
            c.i launcher = (c.i) this.actions;
            MutableState showDeniedDialog = (MutableState) this.onAction;
            DisposableEffectScope it = ((s0.f0_2) obj).a;
            Intrinsics.checkNotNullParameter(it, "$this$DisposableEffect");
            // engineStatus is passed as the observer's permissionList, so each resume writes the
            // rebuilt permission list into it.
            PermissionRefreshObserver permissionRefreshObserver = new PermissionRefreshObserver(context, engineStatus, currentPermissionItem, launcher, showDeniedDialog);
            // A new observer is added every time the effect runs. The returned ObserverDisposable
            // keeps the owner and that observer together as the effect's result.
            lifecycleOwner.getLifecycle().addObserver(permissionRefreshObserver);
            return new ObserverDisposable(0, lifecycleOwner, permissionRefreshObserver);
        }
        NavCallbacks navCallbacks = (NavCallbacks) this.owner;
        CaneSnapshot snapshot = (CaneSnapshot) this.context;
        n8.a_2 callback = (n8.a_2) this.callback;
        List itemList = (List) this.items;
        Function1 itemAction = (Function1) this.onAction;
        List actionList = (List) this.actions;
        b0.i LazyColumn = (b0.i) obj;
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        // Nine entries are added in this fixed order, with CaneHomeCards variants 0 to 3 spread
        // among them. Two entries reuse static CaneHomeScreenKt values instead of new objects.
        // Reordering the calls changes the order in which the entries are added.
        b0.i.a(LazyColumn, null, new a1.i(384121739, new CaneHomeCards(navCallbacks, snapshot, 0), true), 3);
        b0.i.a(LazyColumn, null, new a1.i(157313986, new CaneHomeCards(navCallbacks, snapshot, 1), true), 3);
        b0.i.a(LazyColumn, null, new a1.i(326565571, new DeviceListItemContent(callback, 0), true), 3);
        b0.i.a(LazyColumn, null, new a1.i(495817156, new ListItemRenderer(3, itemList, itemAction), true), 3);
        b0.i.a(LazyColumn, null, CaneHomeScreenKt.controlModifier, 3);
        b0.i.a(LazyColumn, null, new a1.i(834320326, new CaneHomeCards(navCallbacks, snapshot, 2), true), 3);
        b0.i.a(LazyColumn, null, CaneHomeScreenKt.cachedLambda46, 3);
        b0.i.a(LazyColumn, null, new a1.i(1172823496, new MultiActionContent(1, actionList), true), 3);
        b0.i.a(LazyColumn, null, new a1.i(1342075081, new CaneHomeCards(navCallbacks, snapshot, 3), true), 3);
        return Unit.INSTANCE;
    }

    public ContentLambda(NavCallbacks navCallbacks, CaneSnapshot snapshot, Function0 callback, List items, Function1 onAction, List actions) {
        this.mode = 1;
        this.owner = navCallbacks;
        this.context = snapshot;
        this.callback = callback;
        this.items = items;
        this.onAction = onAction;
        this.actions = actions;
    }
}
