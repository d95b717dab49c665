/*
 * Failure categories carried by FailedResult: HTTP, network or internal.
 */
package app.voice2;

public enum ErrorKind {
    HTTP,
    NETWORK,
    INTERNAL;
}
