// androidx.core.view.OnApplyWindowInsetsListener under a renamed name: applyInsets takes and returns the
// insets under their renamed type.
package app.insets;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public interface Target extends androidx.core.view.OnApplyWindowInsetsListener {
    WindowInsets2 applyInsets(View view, WindowInsets2 insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return applyInsets(view, new WindowInsets2(insets)).real;
    }
}
