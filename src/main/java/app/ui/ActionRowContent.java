/*
 * Captures an action, topic tag, selected flag, click callback and base flags, and on invoke
 * passes them with the supplied composer to CaneHomeScreenKt.ActionRow.
 */
package app.ui;

import app.callbacks.Action;
import ui.theme.TopicTag;

public final class ActionRowContent implements n8.e_2 {
    public final Action scope;
    public final TopicTag style;
    public final boolean selected;
    public final n8.a_2 onClick;
    public final int changedFlags;

    public ActionRowContent(Action action, TopicTag topicTag, boolean z, n8.a_2 actionCallback, int i) {
        this.scope = action;
        this.style = topicTag;
        this.selected = z;
        this.onClick = actionCallback;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        s0.o_2 composer = (s0.o_2) composerObj;
        ((Integer) changedObj).intValue();
        // The incoming changed argument is only unboxed. The flags sent on come from the stored
        // changedFlags with the lowest bit forced on, then run through s0.p.F.
        int iUpdateChangedFlags = s0.p.F(changedFlags | 1);
        CaneHomeScreenKt.ActionRow(this.scope, style, selected, onClick, composer, iUpdateChangedFlags);
        return z7.n_2.a;
    }
}
