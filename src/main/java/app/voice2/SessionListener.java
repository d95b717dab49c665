package app.voice2;

/**
 * Told when the voice session's state changes (the voice screen shows it).
 */
public interface SessionListener {
    void applySessionState(ConnectionState state, String text);
}
