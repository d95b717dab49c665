/*
 * Callback pair for completion or cancellation, each given an a4.a_2 argument.
 */
package app.compat;

public interface CompletionCallback {
    void onComplete(a4.a_2 n);

    void onCancel(a4.a_2 n);
}
