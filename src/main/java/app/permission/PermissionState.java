/*
 * The three states a PermissionItem reports; equals compares them by identity.
 */
package app.permission;

public enum PermissionState {
    GRANTED,
    MISSING,
    UNKNOWN
}
