// kotlin.Unit under a renamed name (the same object as z7.n_2.a).
package outcome;

public final class UnitValue {
    public static final app.util.lazy.Unit INSTANCE = app.util.lazy.Unit.INSTANCE;
}
