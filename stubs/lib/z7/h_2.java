// kotlin.Result.Failure under its minified name; app.util.lazy.FailureResult is the holder.
package z7;

public interface h_2 {
}
