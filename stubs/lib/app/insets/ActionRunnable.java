// androidx.core.view.ContentInfoCompat (frame = its Compat implementation).
package app.insets;

import androidx.core.view.ContentInfoCompat;

public final class ActionRunnable {
    public final ContentInfoCompat content;
    public final Frame frame;

    public ActionRunnable(ContentInfoCompat content) {
        this.content = content;
        this.frame = new Frame(content);
    }

    @Override
    public String toString() {
        return content.toString();
    }
}
