/*
 * Unchecked error for a fragment that failed at creation, carrying the fragment and a message
 * through FragmentException.
 */
package fragmenterror;

import androidx.fragment.app.Fragment;

public final class FragmentCreateException extends FragmentException {
    public FragmentCreateException(final Fragment fragment, final String s) {
        super(fragment, s);
    }
}
