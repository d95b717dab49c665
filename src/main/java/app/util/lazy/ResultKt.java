/*
 * Returns the throwable inside a FailureResult; any other object, null included, yields null.
 */
package app.util.lazy;

import java.io.Serializable;

public abstract class ResultKt implements Serializable {
    public static final Throwable exceptionOrNull(Object obj) {
        if (obj instanceof FailureResult) {
            return ((FailureResult) obj).exception;
        }
        return null;
    }
}
