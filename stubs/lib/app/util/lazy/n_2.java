// kotlin.Unit under a second minified name (same object as z7.n_2.a and Unit.INSTANCE).
package app.util.lazy;

public interface n_2 extends z7.n_2 {
    n_2 a = Unit.INSTANCE;
}
