// androidx.lifecycle.ReportFragment.Companion: the field read that loads the class before o0_2.b.
package androidx.lifecycle;

public final class r0_2 {
    public static int j;

    private r0_2() {
    }
}
