/*
 * When invoked, passes its stored fields in a fixed order to ContentDefaults.ConnectContent, with
 * the composer taken from the first argument.
 */
package app.callbacks;

import app.functional.ActionCallback;
import app.util.lazy.PairValue;

import java.util.ArrayList;

public final class ScanSettingsContent implements n8.e_2 {
    public final n8.a_2 leading;
    public final n8.e_2 header;
    public final n8.a_2 trailing;
    public final n8.e_2 footer;
    public final boolean enabled;
    public final String title;
    public final ArrayList items;
    public final n8.a_2 onTap;
    public final n8.a_2 onLongTap;
    public final PairValue state;
    /**
     * Constructor order differs from field declaration order: header and footer come before
     * leading and trailing.
     */
    public ScanSettingsContent(boolean enabled, String title, ArrayList items, n8.a_2 onTap, n8.a_2 onLongTap, n8.e_2 header, n8.e_2 footer, n8.a_2 leading, n8.a_2 trailing, PairValue state, int mask) {
        this.enabled = enabled;
        this.title = title;
        this.items = items;
        this.onTap = onTap;
        this.onLongTap = onLongTap;
        this.header = header;
        this.footer = footer;
        this.leading = leading;
        this.trailing = trailing;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The four n8.a_2 fields are cast to ActionCallback here, so each must actually be one or
        // this call throws ClassCastException. The flags argument is always F(1).
        ContentDefaults.ConnectContent(this.enabled, this.title, this.items, (ActionCallback) this.onTap, (ActionCallback) this.onLongTap, this.header, this.footer, (ActionCallback) this.leading, (ActionCallback) this.trailing, this.state, s0.o_2.of((s0.o_2) obj), s0.p.F(1));
        return z7.n_2.a;
    }
}
