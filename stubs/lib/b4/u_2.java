// androidx.core.view.OnApplyWindowInsetsListener (m = onApplyWindowInsets, with the renamed insets).
package b4;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.insets.d2_2;

public interface u_2 extends OnApplyWindowInsetsListener {
    d2_2 m(View view, d2_2 insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return m(view, new d2_2(insets)).insets;
    }
}
