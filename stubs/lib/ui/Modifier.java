// androidx.compose.ui.Modifier under a readable name (implemented by g1.p).
package ui;

public interface Modifier {
    /** then(other), as g1.p.d. */
    default Modifier then(Modifier other) {
        return ((g1.p) this).d((g1.p) other);
    }
}
