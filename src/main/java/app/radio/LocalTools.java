package app.radio;

/**
 * The phone's own media tools (song and book search, by the "LocalTools" log tag). stable is their
 * Compose stability flag, which the search task reads: 0, stable.
 */
public final class LocalTools {
    public static final int stable = 0;

    private LocalTools() {
    }
}
