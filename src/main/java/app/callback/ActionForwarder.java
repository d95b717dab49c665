/*
 * Adapts a hardware push-to-talk listener onto a CaneEventHandler by passing each event unchanged
 * to its invoke method.
 */
package app.callback;

import app.ui.CaneEventHandler;

public final class ActionForwarder implements HardwarePttListener {
    public final CaneEventHandler action;

    public ActionForwarder(CaneEventHandler caneEventHandler) {
        this.action = caneEventHandler;
    }

    @Override
    public void onEvent(Target event) {
        action.invoke(event);
    }
}
