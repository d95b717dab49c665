package app.callbacks;

import app.util.lazy.Unit;

/**
 * onValueChange of the reminder editor's two text fields (kind 1 the first, 2 the second): keeps the new
 * text and clears the message shown under the fields.
 */
public final class CatalogEntry implements n8.c_2 {
    public final s0.u0_2 text;
    public final s0.u0_2 message;
    public final int kind;

    public CatalogEntry(s0.u0_2 text, s0.u0_2 message, int kind) {
        this.text = text;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object d(Object value) {
        text.setValue(value);
        message.setValue(null);
        return Unit.INSTANCE;
    }
}
