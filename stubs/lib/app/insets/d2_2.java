// androidx.core.view.WindowInsetsCompat (a = its implementation, a.g = getInsets).
package app.insets;

import androidx.core.view.WindowInsetsCompat;

public final class d2_2 {
    public final WindowInsetsCompat insets;
    public final Impl a;

    public d2_2(WindowInsetsCompat insets) {
        this.insets = insets;
        this.a = new Impl(insets);
    }

    public static final class Impl {
        private final WindowInsetsCompat insets;

        Impl(WindowInsetsCompat insets) {
            this.insets = insets;
        }

        /** getInsets(typeMask). */
        public t3.b_2 g(int typeMask) {
            return new t3.b_2(insets.getInsets(typeMask));
        }
    }
}
