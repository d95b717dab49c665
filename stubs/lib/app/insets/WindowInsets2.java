// androidx.core.view.WindowInsetsCompat under a renamed name (wraps the real insets); impl.getInsets(types)
// is the insets of the given types.
package app.insets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsets2 {
    public final WindowInsetsCompat real;
    public final Impl impl = new Impl();

    public WindowInsets2(WindowInsetsCompat real) {
        this.real = real;
    }

    public final class Impl {
        public Insets getInsets(int typeMask) {
            return real.getInsets(typeMask);
        }
    }
}
