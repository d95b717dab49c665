// kotlin.Result.Failure under a second minified name; app.util.lazy.FailureResult implements it.
package app.util.lazy;

public interface h_2 extends z7.h_2 {
}
