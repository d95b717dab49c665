// The Compose runtime's source-information trace walk over a SlotReader; it reads the slot table's
// internals, which no public API hands out, so nothing outside the runtime can run it.
package app.query;

import java.util.List;

import app.runtime.WindowInsets2;

public final class SnippetQuery {
    private SnippetQuery() {
    }

    public static List collect(WindowInsets2 reader, Object parent, int group, Object child) {
        throw new UnsupportedOperationException("the slot table's source information is internal to the Compose runtime");
    }
}
