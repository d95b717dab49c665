// kotlin.NoWhenBranchMatchedException under a minified name.
package androidx.fragment.app;

public class i0_2 extends kotlin.NoWhenBranchMatchedException {
}
