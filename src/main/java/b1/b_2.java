package b1;

import com.fennevia.norvonia.core.ChatLog;

import app.util.lazy.Unit;

/**
 * Click handlers of the chat page (a lambda group that R8 named among library classes); kind 1 is
 * "load more": the next older page of the conversation.
 */
public final class b_2 implements n8.a_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        ChatLog.INSTANCE.loadMore();
        return Unit.INSTANCE;
    }
}
