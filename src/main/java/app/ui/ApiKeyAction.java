/*
 * Runs one of two engine calls when the callback fires, chosen by the mode fixed at construction.
 * Mode 0 passes the text held in the content state to searchAndPlayStory, and any other mode
 * passes it to saveApiKey. Both paths first write false into the logged-in state, then hand the
 * engine's Result to NavSearchAction.showEngineMessage.
 */
package app.ui;

import android.content.Context;

import com.fennevia.norvonia.core.CaneEngine;
import com.fennevia.norvonia.core.Result;

import app.functional.ActionCallback;
import app.util.lazy.Unit;
import runtime.MutableState;

public final class ApiKeyAction implements ActionCallback {
    public final CaneEngine engine;
    public final Context context;
    public final MutableState content;
    public final MutableState loggedInState;
    public final int mode;

    public ApiKeyAction(CaneEngine engine, MutableState loggedInState, MutableState content, Context context, int mode) {
        this.mode = mode;
        this.engine = engine;
        this.loggedInState = loggedInState;
        this.content = content;
        this.context = context;
    }

    @Override
    public final Object execute() {
        // Only 0 is matched explicitly; every other value, negatives included, takes the
        // saveApiKey path. The content state must hold a String, otherwise the cast below throws
        // ClassCastException.
        switch (this.mode) {
            case 0: {
                this.loggedInState.setValue(Boolean.FALSE);
                String query = (String) this.content.getValue();
                Result result = this.engine.searchAndPlayStory(query);
                NavSearchAction.showEngineMessage(this.context, result);
                break;
            }
            default: {
                this.loggedInState.setValue(Boolean.FALSE);
                String apiKey = (String) this.content.getValue();
                Result result = this.engine.saveApiKey(apiKey);
                NavSearchAction.showEngineMessage(this.context, result);
            }
        }
        return Unit.INSTANCE;
    }
}
