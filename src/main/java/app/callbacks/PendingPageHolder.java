/*
 * Holds one shared pendingPage state that starts as null; CommandDispatcher sets it to reminders.
 */
package app.callbacks;

import s0.d1_2;

public abstract class PendingPageHolder {
    public static final d1_2 pendingPage = s0.p.w(null);
}
