// androidx.core.view.ViewCompat.Api30Impl under its minified name: f marks the view important for content capture.
package b4;

public final class l_2 {
    public static void f(android.view.View view) {
        view.setImportantForContentCapture(android.view.View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
    }
}
