// androidx.core.view.ContentInfoCompat.Compat: the parts of a received content that are read.
package app.insets;

import android.content.ClipData;

import androidx.core.view.ContentInfoCompat;

public final class Frame {
    public final ContentInfoCompat content;

    public Frame(ContentInfoCompat content) {
        this.content = content;
    }

    public int getSource() {
        return content.getSource();
    }

    public ClipData getClip() {
        return content.getClip();
    }

    public int getFlags() {
        return content.getFlags();
    }
}
