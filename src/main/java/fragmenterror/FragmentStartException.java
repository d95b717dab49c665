/*
 * Unchecked error for a fragment that failed while starting; it extends FragmentFailure directly,
 * so a catch of FragmentException does not catch it.
 */
package fragmenterror;

import androidx.fragment.app.Fragment;

public final class FragmentStartException extends FragmentFailure
{
    public FragmentStartException(final Fragment fragment, final String s) {
        super(fragment, s);
    }
}
