/*
 * Handles a keyboard action by forwarding everything it captured to NavSearchAction.validateForm
 * and returning Unit. It has no logic of its own. The coroutine scope, callback, context and eight
 * states are stored once and passed through unchanged on every call, so repeated key presses each
 * run a full validation.
 */
package app.ui;

import android.content.Context;

import app.functional.ActionCallback;
import app.functional.Function1;
import app.util.lazy.Unit;
import concurrent.CoroutineScope;
import input.KeyboardActionScope;
import kotlin.jvm.internal.Intrinsics;
import runtime.MutableState;

public final class KeyboardDoneAction implements Function1 {
    public final CoroutineScope scope;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final MutableState sixthState;
    public final ActionCallback action;
    public final Context context;
    public final MutableState seventhState;
    public final MutableState eighthState;

    public KeyboardDoneAction(CoroutineScope scope, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, MutableState sixthState, ActionCallback action, Context context, MutableState seventhState, MutableState eighthState) {
        this.scope = scope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.action = action;
        this.context = context;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
    }

    @Override
    public final Object invoke(Object object) {
        // The receiver is only cast and null-checked. A null argument throws from
        // checkNotNullParameter before validation runs, and a value of another type throws
        // ClassCastException.
        KeyboardActionScope keyboardActionScope = (KeyboardActionScope) object;
        Intrinsics.checkNotNullParameter(keyboardActionScope, "$this$KeyboardActions");
        // The argument order differs from the constructor's: firstState comes second, context
        // third, then secondState and thirdState, with action after them. Any change to either
        // signature must keep this mapping aligned with validateForm.
        NavSearchAction.validateForm(this.scope, this.firstState, this.context, this.secondState, this.thirdState, this.action, this.fourthState, this.fifthState, this.sixthState, this.seventhState, this.eighthState);
        return Unit.INSTANCE;
    }
}
