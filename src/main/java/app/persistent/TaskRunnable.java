/*
 * Zero-argument callback that holds three captured objects and chooses by caseIndex among
 * unrelated actions. These are: releasing a bridge and decrementing a packed counter, guarded
 * state updates, validating and submitting a device id, logging out, serving a socket through the
 * audio proxy, running with swapped composer state, building a snippet list, and flagging a route
 * screen. Most branches return Unit.INSTANCE; cases 5 and 7 return the value they compute.
 */
package app.persistent;

import android.content.Context;

import app.account.AccountApi;
import app.collections.ListJoiner;
import app.format.DeviceIdFormat;
import app.functional.ActionCallback;
import app.functional.Function2;
import app.internal.NullChecks;
import app.internal.Slot;
import app.lifecycle.LifecycleOwnerType;
import app.lists.Lists;
import app.navigation.RouteScreenKt;
import app.query.SnippetQuery;
import app.runtime.Composer;
import app.runtime.MutableState;
import app.runtime.ScopeSlot;
import app.runtime.SnippetOrder;
import app.runtime.State;
import app.runtime.UnmatchedResult;
import app.runtime.WindowInsets2;
import app.snippets.SnippetItem;
import app.snippets.SnippetResult;
import app.strings.StringUtils;
import app.tracking.Anchor;
import app.tracking.FamilyJoinTask;
import app.tracking.Tracker;
import app.util.lazy.Unit;

import com.fennevia.norvonia.voice.BiliAudioProxy;

import java.net.Socket;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskRunnable implements ActionCallback {
    public final int caseIndex;
    public final Object thirdCapture;
    public final Object firstCapture;
    public final Object secondCapture;

    public TaskRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.caseIndex = i;
        this.firstCapture = obj;
        this.secondCapture = obj2;
        this.thirdCapture = obj3;
    }

    /**
     * Fixes caseIndex to 6 and captures the composer, anchor and scope slot for the
     * swap-and-restore branch. The fourth parameter is not stored.
     */
    public TaskRunnable(Composer composer, Anchor anchor, ScopeSlot scopeSlot, UnmatchedResult unmatchedResult) {
        this.caseIndex = 6;
        this.firstCapture = composer;
        this.secondCapture = anchor;
        this.thirdCapture = scopeSlot;
    }

    @Override
    public final Object run() {
        switch (this.caseIndex) {
            case 0: {
                ShellBridge shellBridge = (ShellBridge) this.firstCapture;
                EventLogUpdater eventLogUpdater = (EventLogUpdater) this.secondCapture;
                Slot slot = (Slot) this.thirdCapture;
                // The bridge is disposed before the counter changes.
                shellBridge.dispose();
                AtomicInteger counter = eventLogUpdater.counter;
                int expected = slot.value;
                int current;
                // Decrement only while bits 27..30 still hold the expected value
                do {
                    current = counter.get();
                } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == expected ? current - 1 : current));
                return Unit.INSTANCE;
            }
            case 1: {
                ActionCallback actionCallback = (ActionCallback) this.firstCapture;
                State state = (MutableState) this.secondCapture;
                MutableState mutableState = (MutableState) this.thirdCapture;
                // When the second state holds true, the third state is set to 1 and the callback
                // is skipped. Otherwise only the callback runs.
                if (((Boolean) state.getValue()).booleanValue()) {
                    mutableState.setValue(1);
                } else {
                    actionCallback.run();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Function2 function2 = (Function2) this.firstCapture;
                z7.f_2 pairValue = (z7.f_2) this.secondCapture;
                ((MutableState) this.thirdCapture).setValue(null);
                function2.invoke(pairValue.i, pairValue.j);
                return Unit.INSTANCE;
            }
            case 3: {
                Function2 function2 = (Function2) this.firstCapture;
                State state = (MutableState) this.secondCapture;
                MutableState mutableState2 = (MutableState) this.thirdCapture;
                // A blank entry only sets the error text in the second state and submits nothing.
                if (StringUtils.isBlank((String) state.getValue())) {
                    mutableState2.setValue("请填写设备编号");
                } else {
                    String trimmed = StringUtils.trim((String) state.getValue()).toString();
                    String normalized = DeviceIdFormat.normalize(trimmed);
                    // Falls back to the trimmed input when normalize returns an empty string. The
                    // callback's second argument is always the empty string.
                    function2.invoke(normalized.length() > 0 ? normalized : trimmed, "");
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Context context = (Context) this.firstCapture;
                ActionCallback actionCallback = (ActionCallback) this.secondCapture;
                MutableState mutableState = (MutableState) this.thirdCapture;
                NullChecks.checkParameter(context, "ctx");
                Context applicationContext = context.getApplicationContext();
                NullChecks.checkNotNull(applicationContext);
                // The token is read first, and the preference file is cleared below whether or not
                // a token was found.
                String token = AccountApi.getToken(applicationContext);
                applicationContext.getSharedPreferences("norvonia_account", Context.MODE_PRIVATE).edit().clear().apply();
                // The remote logout runs on a background thread only when there is a token. Making
                // the thread a daemon keeps it from holding the JVM open.
                if (token.length() != 0) {
                    Thread thread = new Thread(new app.voice2.BackgroundTask(1, applicationContext, token));
                    thread.setDaemon(true);
                    thread.setName("account-logout");
                    thread.start();
                }
                // The state is set to false before the callback runs.
                mutableState.setValue(Boolean.FALSE);
                actionCallback.run();
                return Unit.INSTANCE;
            }
            case 5:
                return BiliAudioProxy.handleConnection((Socket) this.firstCapture, (String) this.secondCapture, (String) this.thirdCapture);
            case 6: {
                // Uses try-finally to restore all clobbered state
                Composer composer = (Composer) this.firstCapture;
                Anchor anchor = (Anchor) this.secondCapture;
                ScopeSlot scopeSlot = (ScopeSlot) this.thirdCapture;
                Tracker tracker = composer.changeTracker;
                Anchor savedTrackerAnchor = tracker.anchor;
                try {
                    // Each field is saved before it is overwritten and restored in a finally
                    // block, innermost first, so the composer and tracker get their old values
                    // back even when the body throws.
                    tracker.anchor = anchor;
                    ScopeSlot savedSlot = composer.scopeSlot;
                    int[] savedIntSlot = composer.intSlots;
                    LifecycleOwnerType savedLifecycleSlot = composer.lifecycleSlot;
                    // These two fields are nulled before the inner try and restored in its
                    // finally.
                    composer.intSlots = null;
                    composer.lifecycleSlot = null;
                    try {
                        composer.scopeSlot = scopeSlot;
                        boolean savedTrackerActive = tracker.active;
                        try {
                            tracker.active = false;
                            throw null;
                        } finally {
                            tracker.active = savedTrackerActive;
                        }
                    } finally {
                        composer.scopeSlot = savedSlot;
                        composer.intSlots = savedIntSlot;
                        composer.lifecycleSlot = savedLifecycleSlot;
                    }
                } finally {
                    tracker.anchor = savedTrackerAnchor;
                }
            }
            case 7: {
                SnippetOrder snippetOrder = (SnippetOrder) this.firstCapture;
                WindowInsets2 snippetOrderSet = (WindowInsets2) this.secondCapture;
                FamilyJoinTask windowScoper = (FamilyJoinTask) this.thirdCapture;
                if (snippetOrder != null) {
                    // Advances by the gap between the anchor's index and the current group. For
                    // example, anchor index 12 with current group 5 advances by 7.
                    snippetOrderSet.advanceBy(snippetOrderSet.anchorIndex(snippetOrder) - snippetOrderSet.currentGroup);
                }
                List query = SnippetQuery.collect(snippetOrderSet, null, snippetOrderSet.currentGroup, null);
                SnippetItem snippetItem = (SnippetItem) ListJoiner.lastOrNull(query);
                // The line number of the last collected item, or null when nothing was collected.
                Integer valueOf = snippetItem != null ? snippetItem.line : null;
                List scoped = windowScoper.resolve(valueOf);
                // With no line or no scoped items, the result is just the two lists joined.
                if (valueOf == null || scoped.isEmpty()) {
                    return new SnippetResult(ListJoiner.plus(query, scoped));
                }
                SnippetItem snippetItem2 = (SnippetItem) ListJoiner.first(scoped);
                return new SnippetResult(ListJoiner.plus(query, ListJoiner.plus(Lists.of(new SnippetItem(snippetItem2.key, null, valueOf)), ListJoiner.tail(scoped))));
            }
            default: {
                double[] dArr = (double[]) this.firstCapture;
                MutableState mutableState3 = (MutableState) this.secondCapture;
                MutableState mutableState4 = (MutableState) this.thirdCapture;
                // The flag is set even when the array is null; the route is only updated when
                // there is an array.
                mutableState3.setValue(true);
                if (dArr != null) {
                    RouteScreenKt.Towards((s0.u0_2) mutableState4, dArr);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
