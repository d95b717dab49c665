/*
 * The five categories that a timeline item can belong to.
 */
package com.fennevia.norvonia.core;

public enum TimelineKind {
    LINK,
    ALARM,
    VOICE,
    LOCATION,
    SYSTEM
}
