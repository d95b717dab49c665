// kotlin.comparisons.ComparisonsKt.compareValues under a renamed name.
package compare;

public final class Comparisons {
    public static int compare(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}
