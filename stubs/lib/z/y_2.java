// androidx.compose.foundation.layout.FillElement (as a modifier) under its minified name.
package z;

public final class y_2 extends app.modifier.Modifier {
    public y_2(androidx.compose.ui.Modifier modifier) {
        super(modifier);
    }
}
