// A Compose composition-trace element (group key, source information, line) under a readable name.
package app.snippets;

public final class SnippetItem {
    public final Object key;
    public final Object sourceInformation;
    public final Integer line;

    public SnippetItem(Object key, Object sourceInformation, Integer line) {
        this.key = key;
        this.sourceInformation = sourceInformation;
        this.line = line;
    }
}
