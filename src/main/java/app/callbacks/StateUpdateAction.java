package app.callbacks;

import android.content.Context;

import app.reminder.ReminderItem;
import app.norvonia.support.NorvoNiaHelpers;

/**
 * Callback that updates a state when invoked: either with a label/value pair,
 * or with the reloaded reminders after cancelling one.
 */
public final class StateUpdateAction implements n8.a_2 {
    /**
     * kind picks the branch: 0 needs two Strings in first and second. Any other value needs a
     * Context and a ReminderItem, or the casts throw ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final s0.u0_2 state;
    public StateUpdateAction(Object first, Object second, s0.u0_2 state, int kind) { this.kind = kind; this.first = first; this.second = second; this.state = state; }
    @Override public final Object a() {
        switch (kind) {
case 0: {
            final z7.f_2 it = new z7.f_2((String) first, (String) second);
            state.setValue(it);
            return z7.n_2.a;
        }
default: {
            Context context = (Context) first;
            NorvoNiaHelpers.cancelReminder(context, ((ReminderItem) second).id);
            // Reloads only after cancelReminder has returned, so the state is set from a read
            // taken after the cancel.
            state.setValue(NorvoNiaHelpers.loadReminders(context));
            return z7.n_2.a;
        }
}
    }
}
