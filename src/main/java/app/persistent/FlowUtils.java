/*
 * Static helpers for the composition runtime: shared empty constants, a bit-shift helper, the
 * current thread id, and remembering a StateOwner in a composer slot. rememberLambda keeps one
 * StateOwner per call site across recompositions, swaps in a new block when it changes, and
 * invalidates the scopes that read the old one. canReplace decides whether one recompose scope may
 * stand in for another.
 */
package app.persistent;

import java.util.ArrayList;

import app.internal.NullChecks;
import app.runtime.Composer;
import app.runtime.ComposerMarkers;
import app.runtime.InvalidationSink;
import app.runtime.RecomposeScope;
import app.util.lazy.Thunk;

public abstract class FlowUtils {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
    /**
     * Shared zero-size holder, so callers that need an empty record set can reuse one instance.
     */
    public static final RecordHolder EMPTY_RECORDS = new RecordHolder(0, new long[0], new Object[0]);

    public static final int bitsForSlot(int i, int i2) {
        // Shifts i left by 3 bits for each unit of i2 modulo 10, plus 1 bit. For example, i = 1
        // and i2 = 12 gives 12 % 10 = 2, a shift of 2 * 3 + 1 = 7, and a result of 128.
        return i << ((i2 % 10) * 3 + 1);
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    /** rememberComposableLambda under the name the screens call (a1.o_2.c). */
    public static final a1.i obtainState(int key, Object block, s0.o_2 composer) {
        return a1.o_2.c(key, block, composer);
    }

    public static final StateOwner rememberLambda(int i, Thunk thunk, Composer composer) {
        Object slot = composer.rememberedValue();
        // An EMPTY slot means first composition at this call site, so a tracked StateOwner is
        // created and stored for later passes to find.
        if (slot == ComposerMarkers.EMPTY) {
            slot = new StateOwner(i, thunk, true);
            composer.updateRememberedValue(slot);
        }
        StateOwner stateOwner = (StateOwner) slot;
        if (!NullChecks.areEqual(stateOwner.block, thunk)) {
            // Replacing a null block counts as a first assignment and triggers no invalidation;
            // only a swap away from an earlier non-null block does.
            boolean replaced = stateOwner.block != null;
            stateOwner.block = thunk;
            // Only a replaced block invalidates the scopes that read the old one
            if (replaced && stateOwner.tracked) {
                RecomposeScope recomposeScope = stateOwner.scope;
                if (recomposeScope != null) {
                    InvalidationSink invalidationSink = recomposeScope.owner;
                    if (invalidationSink != null) {
                        invalidationSink.invalidate(recomposeScope, (Object) null);
                    }
                    // The single scope is forgotten once invalidated, so later reads have to
                    // register again.
                    stateOwner.scope = null;
                }
                ArrayList arrayList = stateOwner.scopes;
                if (arrayList != null) {
                    int size = arrayList.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        RecomposeScope recomposeScope2 = (RecomposeScope) arrayList.get(i2);
                        InvalidationSink invalidationSink2 = recomposeScope2.owner;
                        if (invalidationSink2 != null) {
                            invalidationSink2.invalidate(recomposeScope2, (Object) null);
                        }
                    }
                    // The list is emptied after each scope is notified, so the same scopes are not
                    // invalidated on the next swap.
                    arrayList.clear();
                }
            }
        }
        return stateOwner;
    }

    public static final boolean canReplace(RecomposeScope recomposeScope, RecomposeScope recomposeScope2) {
        // A missing first scope can always be replaced.
        if (recomposeScope == null) {
            return true;
        }
        // Returns false only when the first scope is still valid, differs from the second and has
        // a different anchor. Otherwise, for example when the first is invalid or the anchors
        // match, the result is true.
        if (!(recomposeScope instanceof RecomposeScope) || (recomposeScope.isValid() && !recomposeScope.equals(recomposeScope2) && !NullChecks.areEqual(recomposeScope.anchor, recomposeScope2.anchor))) {
            return false;
        }
        return true;
    }
}
