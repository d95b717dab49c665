package pipe;

/** Told when a content stream to the cane's speaker fails, with the text to show for it. */
public interface ContentPipeCallback {
    void onError(String message);
}
