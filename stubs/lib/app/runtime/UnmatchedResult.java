// A Compose ComposerImpl internal passed to the nested-pass lambda (TaskRunnable case 6), which does
// not keep it.
package app.runtime;

public final class UnmatchedResult {
}
