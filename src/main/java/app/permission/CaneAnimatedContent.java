/*
 * Renders one page of a multi-page onboarding flow inside an animated-content transition. The page
 * number picks one of three screens, and each screen is wrapped in its own replace group with a
 * distinct key and closed with end(false). Page 0 shows the agreement check bound to
 * connectedState, and page 1 shows the version chooser bound to modeState. Every other page shows
 * the permission list, built from the device list, device info and busy states. Callbacks handed
 * to each screen are kept in the composer's remembered slots and rebuilt only when the context or
 * navigator they capture changes, so recompositions reuse the same instances.
 */
package app.permission;

import activity.Launcher;

import android.content.Context;

import animation.AnimatedContentScope;

import app.functional.ActionCallback;
import app.functional.Function1;
import kotlin.jvm.functions.Function4;

import app.util.lazy.Unit;

import com.fennevia.norvonia.core.AlarmMode;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import runtime.Composer;
import runtime.EmptyMarker;
import runtime.EmptyValue;
import runtime.MutableState;

public class CaneAnimatedContent implements Function4 {
    /**
     * Context and navigator are captured by the callbacks built below. A different context
     * instance, as seen by changedInstance, rebuilds every callback that captures it. A different
     * navigator rebuilds the three permission-list callbacks that capture it.
     */
    public final Context context;
    public final Launcher navigator;
    /**
     * These states are read again on every invocation, so each call renders the values current at
     * that moment. The callbacks receive the state objects themselves rather than their values.
     */
    public final MutableState connectedState;
    public final MutableState modeState;
    public final MutableState deviceListState;
    public final MutableState deviceInfoState;
    public final MutableState busyState;

    public CaneAnimatedContent(Context context, Launcher navigator, MutableState connectedState, MutableState modeState, MutableState deviceListState, MutableState deviceInfoState, MutableState busyState) {
        this.context = context;
        this.navigator = navigator;
        this.connectedState = connectedState;
        this.modeState = modeState;
        this.deviceListState = deviceListState;
        this.deviceInfoState = deviceInfoState;
        this.busyState = busyState;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object pageArg, Object composerArg, Object changedArg) {
        AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
        int page = ((Integer) pageArg).intValue();
        Composer composer = (Composer) composerArg;
        Integer changedFlags = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
        // Marker that rememberedValue returns for a slot that has never been written. Comparing
        // against it tells a first composition apart from a callback that is already stored.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (page != 0) {
            Context context = this.context;
            if (page != 1) {
                // Remembered slots are positional within this group. The sequence of
                // changedInstance, changed and rememberedValue calls must stay the same across
                // recompositions, or a slot would be read back as the wrong callback.
                composer.startReplaceGroup(-1943880743);
                MutableState deviceListState = this.deviceListState;
                List deviceList = (List) deviceListState.getValue();
                MutableState deviceInfoState = this.deviceInfoState;
                PermissionItem permissionItem = (PermissionItem) deviceInfoState.getValue();
                MutableState busyState = this.busyState;
                // busyState must hold a non-null Boolean, or unboxing throws. deviceInfoState's
                // value is cast to PermissionItem.
                boolean busy = ((Boolean) busyState.getValue()).booleanValue();
                boolean contextChanged = composer.changedInstance(context);
                Launcher navigator = this.navigator;
                // The non-short-circuit | makes both changedInstance calls always run. Each call
                // checks its own slot, so skipping one would shift the slots that follow.
                boolean requestChanged = contextChanged | composer.changedInstance(navigator);
                Object requestRemembered = composer.rememberedValue();
                if (requestChanged || requestRemembered == empty) {
                    PermissionRequestAction requestAction = new PermissionRequestAction(context, busyState, deviceListState, deviceInfoState, navigator, 0);
                    composer.updateRememberedValue(requestAction);
                    requestRemembered = requestAction;
                }
                ActionCallback onRequest = (ActionCallback) requestRemembered;
                boolean deferredChanged = composer.changedInstance(context) | composer.changedInstance(navigator);
                Object deferredRemembered = composer.rememberedValue();
                if (deferredChanged || deferredRemembered == empty) {
                    deferredRemembered = new DeferredAction(1, context, navigator);
                    composer.updateRememberedValue(deferredRemembered);
                }
                ActionCallback onDeferred = (ActionCallback) deferredRemembered;
                boolean dispatchChanged = composer.changedInstance(context) | composer.changedInstance(navigator);
                Object dispatchRemembered = composer.rememberedValue();
                if (dispatchChanged || dispatchRemembered == empty) {
                    dispatchRemembered = new DispatchLambda(0, context, navigator);
                    composer.updateRememberedValue(dispatchRemembered);
                }
                Function1 onDispatch = (Function1) dispatchRemembered;
                boolean updaterChanged = composer.changedInstance(context);
                Object updaterRemembered = composer.rememberedValue();
                if (updaterChanged || updaterRemembered == empty) {
                    updaterRemembered = new PermissionStateUpdater(context, deviceListState, 1);
                    composer.updateRememberedValue(updaterRemembered);
                }
                OnboardingScreensKt.PermissionList(deviceList, permissionItem, busy, onRequest, onDeferred, onDispatch, (Function1) updaterRemembered, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1944103757);
                MutableState modeState = this.modeState;
                AlarmMode alarmMode = (AlarmMode) modeState.getValue();
                boolean contextChanged = composer.changedInstance(context);
                Object remembered = composer.rememberedValue();
                // Keyed on context only. If a new instance of this class arrives with the same
                // context but a different modeState, the remembered updater still holds the
                // earlier state.
                if (contextChanged || remembered == empty) {
                    remembered = new PermissionStateUpdater(context, modeState, 2);
                    composer.updateRememberedValue(remembered);
                }
                OnboardingScreensKt.VersionChooser(alarmMode, (Function1) remembered, composer, 0);
                composer.end(false);
            }
        } else {
            composer.startReplaceGroup(-1944224192);
            MutableState connectedState = this.connectedState;
            boolean connected = ((Boolean) connectedState.getValue()).booleanValue();
            // There is no key here. The handler is built once, when the slot is empty, and kept
            // for as long as this group stays in the composition, even if a later instance carries
            // a different connectedState.
            Object remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = new IndexedItemHandler(connectedState, 0);
                composer.updateRememberedValue(remembered);
            }
            OnboardingScreensKt.AgreementCheck(connected, (Function1) remembered, composer, 48);
            composer.end(false);
        }
        return Unit.instance;
    }
}
