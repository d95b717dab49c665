package app.ui;

import com.fennevia.norvonia.core.CaneInfo;

/**
 * Lazy-list item lambda of the cane detail list (kind 1: its header): the header with its action,
 * drawn by CaneScreens.header.
 */
public final class CaneHeaderContent implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final CaneInfo info;
    public final n8.a_2 onAction;

    public CaneHeaderContent(int kind, CaneInfo info, n8.a_2 onAction) {
        this.kind = kind;
        this.info = info;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        CaneScreens.header(info, onAction, (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
