package app.voice2;

/**
 * An alternative genre of a catalog entry (the "alt" list of media_kb.json).
 */
public final class AltGenre {
    public final String genre;

    public AltGenre(String genre) {
        this.genre = genre;
    }
}
