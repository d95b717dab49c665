/*
 * A failed Result that carries two strings, a message and a cause; equality and hashing use both.
 */
package com.fennevia.norvonia.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * Failed outcome: a message and its cause.
 */
public final class Failure extends Result {
    public final String message;
    public final String cause;

    public Failure(String message, String cause) {
        this.message = message;
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Failure)) return false;
        Failure failure = (Failure) obj;
        return Intrinsics.areEqual(this.message, failure.message) && Intrinsics.areEqual(this.cause, failure.cause);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the message hash plus the cause hash, so both strings must be
        // non-null here.
        return this.message.hashCode() * 31 + this.cause.hashCode();
    }

    @Override
    public final String toString() {
        // Prints with the label Fail, not the class name.
        return "Fail(message=" + this.message + ", cause=" + this.cause + ')';
    }
}
