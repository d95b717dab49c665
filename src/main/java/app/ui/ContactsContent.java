/*
 * Holds the arguments for one CaneHomeScreenKt.ChatHistory call. On invoke, with a composer as the
 * first argument, it forwards them plus the flag from s0.p.F(196609), ignores the second argument
 * and returns the shared z7.n_2.a.
 */
package app.ui;

import com.fennevia.norvonia.core.AlarmMode;
import java.util.List;

public final class ContactsContent implements n8.e_2 {

    public final List items;
    public final AlarmMode cane;
    public final n8.a_2 onClick;
    public final int count;
    public final boolean enabled;
    public final n8.a_2 onRetry;

    public ContactsContent(List items, AlarmMode cane, n8.a_2 onClick, int count, boolean enabled, n8.a_2 onRetry, int i) {
        this.items = items;
        this.cane = cane;
        this.onClick = onClick;
        this.count = count;
        this.enabled = enabled;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object object, Object object2) {

        s0.o_2 composer = (s0.o_2) object;
        // The flag comes from the fixed value 196609, not from object2, so every call passes the
        // same flag.
        int i = s0.p.F(196609);
        CaneHomeScreenKt.ChatHistory(this.items, this.cane, this.onClick, this.count, this.enabled, this.onRetry, composer, i);

        return z7.n_2.a;
    }

}
