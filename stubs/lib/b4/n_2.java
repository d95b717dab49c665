// androidx.core.view.KeyEventDispatcher.Component (k = superDispatchKeyEvent).
package b4;

import android.view.KeyEvent;

import androidx.core.view.KeyEventDispatcher;

public interface n_2 extends KeyEventDispatcher.Component {
    boolean k(KeyEvent event);

    @Override
    default boolean superDispatchKeyEvent(KeyEvent event) {
        return k(event);
    }
}
