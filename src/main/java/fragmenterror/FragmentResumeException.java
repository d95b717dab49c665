/*
 * Unchecked error for a fragment that failed while resuming, passing fragment and message up
 * through FragmentException.
 */
package fragmenterror;

import androidx.fragment.app.Fragment;

public final class FragmentResumeException extends FragmentException {
    public FragmentResumeException(final Fragment fragment, final String s) {
        super(fragment, s);
    }
}
