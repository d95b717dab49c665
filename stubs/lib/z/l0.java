// androidx.compose.foundation.layout.LayoutWeightElement (as a modifier) under its minified name.
package z;

public final class l0 extends g1.p {
    public l0(float weight, boolean fill) {
        super(new androidx.compose.foundation.layout.LayoutWeightElement(weight, fill));
    }
}
