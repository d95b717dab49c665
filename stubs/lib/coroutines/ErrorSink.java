// kotlinx.coroutines.CoroutineExceptionHandler's handling call under a renamed name: receives a failure.
package coroutines;

public interface ErrorSink {
    void onError(Throwable error);
}
