// A merged Runnable under its minified name (value, kind, target). Kind 2, the one the first commit builds, is
// SideSheetBehavior's deferred move to state [value]; it hands on to the public setState, which settles the sheet
// through the library's private startSettling.
package i0;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class d_2 implements Runnable {
    public final int value;
    public final int kind;
    public final Object target;

    public d_2(int value, int kind, Object target) {
        this.value = value;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((SideSheetBehavior) target).setState(value);
    }
}
