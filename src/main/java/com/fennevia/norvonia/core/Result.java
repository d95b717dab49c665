package com.fennevia.norvonia.core;

/**
 * Base type of an operation's outcome.
 */
public abstract class Result {
}
