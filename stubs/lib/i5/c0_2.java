// androidx.core.view.ViewCompat.Api29Impl under its minified name: a is View.getContentCaptureSession.
package i5;

public final class c0_2 {
    public static android.view.contentcapture.ContentCaptureSession a(android.view.View view) {
        return view.getContentCaptureSession();
    }
}
