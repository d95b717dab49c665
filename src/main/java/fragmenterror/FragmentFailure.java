/*
 * Base unchecked exception for fragment lifecycle errors, holding the fragment that failed along
 * with the message.
 */
package fragmenterror;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class FragmentFailure extends RuntimeException {
    public final Fragment fragment;
    
    /**
     * A null fragment makes the check throw after super(msg) has run, so the constructor never
     * completes without a fragment.
     */
    public FragmentFailure(final Fragment fragment, final String msg) {
        super(msg);
        Intrinsics.checkNotNullParameter((Object)fragment, "fragment");
        this.fragment = fragment;
    }
}
