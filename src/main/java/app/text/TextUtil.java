/*
 * String helpers: a list joiner with mask-selected defaults, and two methods that always throw.
 */
package app.text;

import java.util.List;
import java.util.NoSuchElementException;

import q0.b_2;

public abstract class TextUtil {
    /**
     * Joins the list's elements. Bit 1 of mask selects the default separator, bit 32 drops the transform.
     */
    public static String joinToString(List list, String separator, b_2 transform, int mask) {
        // Example: mask 33 sets both bits, so separator becomes ", " and transform is dropped.
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        StringBuilder sb = new StringBuilder();
        int size = list.size();
        int count = 0;
        for (int index = 0; index < size; index++) {
            Object next = list.get(index);
            count++;
            // The separator goes before every element but the first: ["a", "b"] with ", " gives
            // "a, b", and an empty list gives "".
            if (count > 1) {
                sb.append((CharSequence) separator);
            }
            if (transform != null) {
                sb.append((CharSequence) transform.d(next));
            } else {
                // A null element goes through the CharSequence branch, and StringBuilder appends
                // it as "null".
                if (next == null ? true : next instanceof CharSequence) {
                    sb.append((CharSequence) next);
                } else if (next instanceof Character) {
                    sb.append(((Character) next).charValue());
                } else {
                    sb.append((CharSequence) next.toString());
                }
            }
        }
        return sb.toString();
    }

    /**
     * Declared to return Void for use in expressions, but it always throws.
     */
    public static final Void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static final void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
