// androidx.core.util.Consumer under its minified name: the listener type of the add/remove pairs that app.compat's
// CompletionCallback and ResultCallback declare (androidx.core's On*Provider interfaces).
package a4;

public interface a_2 extends androidx.core.util.Consumer<Object> {
}
