/*
 * Mutable int holder whose toString shows the value followed by "@" and the hexadecimal identity
 * hash.
 */
package app.persistent;

import app.format.ErrorLogger;
import app.internal.NullChecks;

public final class IntRef {
    public int element = 0;

    @Override
    public final String toString() {
        int i = this.element;
        ErrorLogger.checkRadix(16);
        String num = Integer.toString(hashCode(), 16);
        NullChecks.checkExpression(num, "toString(...)");
        return "IntRef(element = " + i + ")@" + num;
    }
}
