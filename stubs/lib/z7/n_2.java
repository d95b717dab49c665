// kotlin.Unit under its minified name. An interface, so that app.util.lazy.Unit (its other name) is
// one and the same object: z7.n_2.a == app.util.lazy.Unit.INSTANCE.
package z7;

public interface n_2 {
    n_2 a = app.util.lazy.Unit.INSTANCE;
}
