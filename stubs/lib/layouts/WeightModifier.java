// androidx.compose.foundation.layout.LayoutWeightElement (RowScope/ColumnScope.weight) under a readable name.
package layouts;

public final class WeightModifier extends g1.p {
    public WeightModifier(float weight, boolean fill) {
        super(new androidx.compose.foundation.layout.LayoutWeightElement(weight, fill));
    }
}
