// kotlin.Result.Failure under its minified name; app.util.lazy.FailureResult is the holder, and
// result.ResultFailure is its renamed supertype.
package z7;

public interface h_2 extends result.ResultFailure {
}
