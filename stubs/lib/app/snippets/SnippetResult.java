// A Compose composition trace (its elements, innermost last) under a readable name.
package app.snippets;

import java.util.List;

public final class SnippetResult {
    public final List items;

    public SnippetResult(List items) {
        this.items = items;
    }
}
