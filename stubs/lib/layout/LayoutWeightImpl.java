// androidx.compose.foundation.layout.LayoutWeightElement under a second readable name (one type with WeightElement).
package layout;

public final class LayoutWeightImpl extends WeightElement {
    public LayoutWeightImpl(float weight, boolean fill) {
        super(weight, fill);
    }
}
