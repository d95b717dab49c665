/*
 * Holds one catalog item: its canonical name, title, genre and priority, plus alias and keyword
 * lists that the constructor takes as lists but the fields keep typed as Object.
 */
package app.voice2;

import java.util.List;

public final class CatalogEntry {
    public final String canonical;
    public final Object aliases;
    public final String title;
    public final String genre;
    public final int priority;
    public final Object keywords;

    public CatalogEntry(String canonical, List<String> aliases, String title, String genre,
                  int priority, List<String> keywords) {
        this.canonical = canonical;
        this.aliases = aliases;
        this.title = title;
        this.genre = genre;
        this.priority = priority;
        this.keywords = keywords;
    }
}
