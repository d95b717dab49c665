package app.permission;

import app.reminder.ParsedTime;
import app.reminder.TimeParser;

/**
 * The add button of the reminder editor (kind 2, the only kind the code builds). The states are the
 * editor's: what to remind (whatState), the message under the fields (messageState), when (whenState)
 * and the "每天都提醒" switch (dailyState). A time the parser understands hands (time, text, daily) to
 * onAdd (ScheduleRefreshAction, which stores the reminder and closes the editor); otherwise the
 * message says what is missing.
 */
public final class PermissionAction implements n8.a_2 {
    public final n8.f_2 onAdd;
    public final s0.u0_2 whatState;
    public final s0.u0_2 messageState;
    public final s0.u0_2 whenState;
    public final s0.u0_2 dailyState;
    public final int kind;

    public PermissionAction(n8.f_2 onAdd, s0.u0_2 whatState, s0.u0_2 messageState, s0.u0_2 whenState, s0.u0_2 dailyState, int kind) {
        this.onAdd = onAdd;
        this.whatState = whatState;
        this.messageState = messageState;
        this.whenState = whenState;
        this.dailyState = dailyState;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        String what = ((String) whatState.getValue()).trim();
        if (what.isEmpty()) {
            messageState.setValue("先写上提醒什么");
            return z7.n_2.a;
        }
        // The parser takes the time words and the text together, as a spoken reminder comes.
        ParsedTime parsed = TimeParser.parse(whenState.getValue() + what);
        if (parsed == null) {
            messageState.setValue("没听懂什么时候，换个说法，比如「十分钟后」「八点」");
            return z7.n_2.a;
        }
        onAdd.c(parsed.atMillis, what, (Boolean) dailyState.getValue() || parsed.daily);
        return z7.n_2.a;
    }
}
