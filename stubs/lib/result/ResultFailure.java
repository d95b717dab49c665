// kotlin.Result.Failure under a renamed name; z7.h_2 (and so app.util.lazy.FailureResult) is one.
package result;

public interface ResultFailure {
}
