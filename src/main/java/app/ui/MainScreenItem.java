/*
 * Renders a lazy-list item that wraps an AccountScreen in a card. On each run it first asks the
 * composer whether the body must execute. It then builds an AccountScreen from the captured scope,
 * context, callback and eight states, turns it into a composable lambda through
 * FlowUtils.obtainState, and passes that lambda as the content of CardContainer. The states are
 * forwarded in the order first through eighth, even though the constructor takes context between
 * firstState and secondState.
 */
package app.ui;

import android.content.Context;

import app.functional.ActionCallback;
import app.functional.Function3;
import app.persistent.ComposeLambda;
import app.persistent.FlowUtils;
import app.norvonia.support.NorvoNiaHelpers;
import app.util.lazy.Unit;
import app.voice.LazyItemScope;
import concurrent.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import runtime.Composer;
import runtime.MutableState;
import ui.ModifierCompanion;

public final class MainScreenItem implements Function3 {
    public final CoroutineScope scope;
    public final Context context;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final ActionCallback action;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final MutableState sixthState;
    public final MutableState seventhState;
    public final MutableState eighthState;

    public MainScreenItem(CoroutineScope scope, MutableState firstState, Context context, MutableState secondState, MutableState thirdState, ActionCallback action, MutableState fourthState, MutableState fifthState, MutableState sixthState, MutableState seventhState, MutableState eighthState) {
        this.scope = scope;
        this.context = context;
        this.action = action;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
    }

    @Override
    public final Object invoke3(Object object, Object object2, Object object3) {
        LazyItemScope lazyItemScope = (LazyItemScope) object;
        Composer composer = (Composer) object2;
        int flags = (Integer) object3;
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // When the composer reports that nothing requires running, skipToGroupEnd keeps the
        // earlier card and no new AccountScreen is built.
        if (!composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Each of the eight states is cast to s0.u0_2 here. A MutableState of any other class
        // therefore fails with ClassCastException when the item composes, not when this object is
        // constructed. A new AccountScreen is built on every run, and the trailing 0 is passed
        // through unchanged.
        ComposeLambda content = FlowUtils.obtainState(1436446213, new AccountScreen(this.scope, this.context, this.action, (s0.u0_2) this.firstState, (s0.u0_2) this.secondState, (s0.u0_2) this.thirdState, (s0.u0_2) this.fourthState, (s0.u0_2) this.fifthState, (s0.u0_2) this.sixthState, (s0.u0_2) this.seventhState, (s0.u0_2) this.eighthState, 0), composer);
        // The card gets only the bare modifier companion, with no size or padding, and the lambda
        // above as its content.
        NorvoNiaHelpers.CardContainer(ModifierCompanion.INSTANCE, null, 0L, 0.0f, content, composer, 24582, 14);
        return Unit.INSTANCE;
    }
}
