// androidx.compose.ui.Modifier under a renamed name (one type with g1.p, which wraps the real modifier).
package app.modifier;

public class Modifier extends g1.p {
    public Modifier(androidx.compose.ui.Modifier modifier) {
        super(modifier);
    }
}
