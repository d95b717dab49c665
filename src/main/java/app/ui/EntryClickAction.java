package app.ui;

import com.fennevia.norvonia.core.ProductEntry;

/** Tap on a catalogue row: hands the entry to the list's click handler. */
public final class EntryClickAction implements n8.a_2 {
    public final int kind;
    public final n8.c_2 onClick;
    public final ProductEntry entry;

    public EntryClickAction(int kind, n8.c_2 onClick, ProductEntry entry) {
        this.kind = kind;
        this.onClick = onClick;
        this.entry = entry;
    }

    @Override
    public Object a() {
        this.onClick.d(this.entry);
        return z7.n_2.a;
    }
}
