/*
 * A stateless Result for when nothing is running; use the shared instance.
 */
package com.fennevia.norvonia.core;

/** Nothing running. */
public final class Idle extends Result {
    public static final Idle instance = new Idle();
}
