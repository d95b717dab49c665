// androidx.core.view.accessibility.AccessibilityViewCommand under its minified name, in the form CancelCheck implements
// it (b = perform on a view, without the command arguments).
package c4;

import android.view.View;

public interface q_2 {
    boolean b(View view);
}
