// androidx.compose.ui.text.TextRange (equals-impl0 on the packed value) under a renamed name.
package richtext;

public final class ObjectEquality {
    private ObjectEquality() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
