// kotlin.NoWhenBranchMatchedException, merged by R8 with androidx.startup.StartupException (the cause form).
package androidx.fragment.app;

import kotlin.NoWhenBranchMatchedException;

public class i0_2 extends NoWhenBranchMatchedException {
    public i0_2() {
    }

    public i0_2(Throwable cause) {
        super(cause);
    }
}
