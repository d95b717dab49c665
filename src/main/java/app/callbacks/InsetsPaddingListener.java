/*
 * Adds the insets read through g(519) to four stored base paddings, one per edge, and sets the
 * sums as the view's padding. Each call starts from the stored bases, so repeated dispatches do
 * not accumulate. The insets are returned as given.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.insets.d2_2;

public final class InsetsPaddingListener implements b4.u_2 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public InsetsPaddingListener(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final d2_2 m(View view, d2_2 windowInsets) {
        Intrinsics.checkNotNullParameter(view, "v");
        t3.b_2 insets = windowInsets.a.g(519);
        Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
        int left = this.left;
        int insetLeft = insets.a;
        int top = this.top;
        int insetTop = insets.b;
        int right = this.right;
        int insetRight = insets.c;
        int bottom = this.bottom;
        int insetBottom = insets.d;
        // Example: bases 16, 8, 16 and 0 with insets 0, 24, 0 and 48 give padding 16, 32, 16 and
        // 48.
        view.setPadding(left + insetLeft, top + insetTop, right + insetRight, bottom + insetBottom);
        return windowInsets;
    }
}
