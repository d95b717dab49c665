// androidx.compose.ui.unit.ConstraintsKt under a readable name: offset(horizontal, vertical, constraints)
// is Constraints.offset (the library's mangled offset-NN6Ew-U, reached by reflection).
package unit;

public final class ConstraintsMath {
    private ConstraintsMath() {
    }

    public static long offset(int horizontal, int vertical, long constraints) {
        try {
            return (Long) androidx.compose.ui.unit.ConstraintsKt.class.getMethod("offset-NN6Ew-U", long.class, int.class, int.class)
                    .invoke(null, constraints, horizontal, vertical);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("offset", e);
        }
    }
}
