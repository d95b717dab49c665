// androidx.compose.foundation.layout.LayoutWeightElement under a readable name (the same modifier as z.l0).
package layout;

public class WeightElement extends g1.p {
    public WeightElement(float weight, boolean fill) {
        super(new androidx.compose.foundation.layout.LayoutWeightElement(weight, fill));
    }
}
