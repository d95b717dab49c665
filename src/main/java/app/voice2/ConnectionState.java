/*
 * Lifecycle states for a voice connection; TurnStateTask moves sessions to READY.
 */
package app.voice2;

/**
 * Declared order is IDLE, CONNECTING, READY, CLOSED.
 */
public enum ConnectionState {
    IDLE,
    CONNECTING,
    READY,
    CLOSED;
}
