/*
 * Compares the second entry's timestamp with the first's, so a timestamp of 200 sorts before 100;
 * elements that are not AlarmEntry fail the cast.
 */
package alarm;

import compare.Comparisons;

import java.util.Comparator;

// Orders entries newest first
public final class AlarmEntryComparator implements Comparator {
    @Override
    public final int compare(final Object first, final Object second) {
        return Comparisons.compare(((AlarmEntry)second).timestamp, ((AlarmEntry)first).timestamp);
    }
}
