/*
 * Callback pair for a result or a failure, each given an a4.a_2 argument.
 */
package app.compat;

public interface ResultCallback {
    void onResult(a4.a_2 n);

    void onFailure(a4.a_2 n);
}
