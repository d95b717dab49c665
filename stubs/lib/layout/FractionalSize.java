// ColumnScope.weight(weight, fill = true) under a readable name (a LayoutWeightElement).
package layout;

public final class FractionalSize {
    private FractionalSize() {
    }

    public static g1.p fraction(float weight) {
        return new WeightElement(weight, true);
    }
}
