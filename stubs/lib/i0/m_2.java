// androidx.compose.foundation.text.input.internal.InputMethodManagerImpl under its minified name: the
// view it serves (b) and the system InputMethodManager (a) looked up from the view's context.
package i0;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class m_2 {
    public final View b;

    public m_2(View view) {
        b = view;
    }

    public InputMethodManager a() {
        return (InputMethodManager) b.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
