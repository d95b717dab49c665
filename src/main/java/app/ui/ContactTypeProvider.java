package app.ui;

import java.util.List;

/**
 * Content-type lambda of the contact row: every contact is drawn by the same item content, so none
 * gets a type of its own.
 */
public final class ContactTypeProvider implements n8.c_2 {
    public final List contacts;
    public final int kind;

    public ContactTypeProvider(List contacts, int kind) {
        this.contacts = contacts;
        this.kind = kind;
    }

    @Override
    public Object d(Object index) {
        return null;
    }
}
