// androidx.core.content.res.ResourcesCompat.FontCallback (h = onFontRetrieved, as its posted callback runs it).
package s3;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public abstract class b_2 extends ResourcesCompat.FontCallback {
    public final void h(Typeface typeface) {
        onFontRetrieved(typeface);
    }
}
