/*
 * Three fixed connection result constants, compared by identity as enum values.
 */
package app.callback;

public enum ConnectResult {
    ACCEPTED,
    REJECTED,
    DISCONNECTED
}
