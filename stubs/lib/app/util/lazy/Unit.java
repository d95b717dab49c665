// kotlin.Unit under its renamed name; z7.n_2.a and app.util.lazy.n_2.a are this INSTANCE.
package app.util.lazy;

public final class Unit implements n_2 {
    public static final Unit INSTANCE = new Unit();
    public static final Unit instance = INSTANCE;

    private Unit() {
    }

    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
