// androidx.compose.ui.contentcapture.AndroidContentCaptureManager (internal to Kotlin callers, so this
// holds it) under its minified name.
package i1;

import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;

public final class d_2 {
    public final AndroidContentCaptureManager manager;

    public d_2(AndroidContentCaptureManager manager) {
        this.manager = manager;
    }
}
