// androidx.compose.foundation.text.input.internal.InputMethodManagerImpl under its minified name: the
// view it serves (b) and the system InputMethodManager (a) looked up from the view's context;
// the two-argument form is ContentCaptureSessionCompat (a session and its view).
package i0;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class m_2 {
    public final View b;

    /** The content-capture session of the view (androidx.core ContentCaptureSessionCompat, which R8 merged here). */
    public final android.view.contentcapture.ContentCaptureSession session;

    public m_2(View view) {
        b = view;
        session = null;
    }

    public m_2(android.view.contentcapture.ContentCaptureSession session, View view) {
        b = view;
        this.session = session;
    }

    public InputMethodManager a() {
        return (InputMethodManager) b.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
