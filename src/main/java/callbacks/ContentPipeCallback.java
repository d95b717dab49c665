package callbacks;

/** Receives the failure of a content pipeline step. */
public interface ContentPipeCallback {
    void onError(Throwable error);
}
