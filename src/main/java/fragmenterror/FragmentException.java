/*
 * Abstract grouping under FragmentFailure for the creation and resume errors; it adds no state.
 */
package fragmenterror;

import androidx.fragment.app.Fragment;

public abstract class FragmentException extends FragmentFailure {
    public FragmentException(final Fragment fragment, final String s) {
        super(fragment, s);
    }
}
