/*
 * Applies window insets as view padding by adding the insets read through g(519) to base paddings
 * stored at construction. Mode 0 adds them on the left, top and right and keeps the view's current
 * bottom padding. Any other mode adds them on the left, right and bottom and keeps the current
 * top. In both modes the same insets object is returned.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.insets.d2_2;

public final class ContentPaddingListener implements b4.u_2 {
    public final int left;
    /**
     * In non-zero modes this value is the base for the bottom padding, not the top.
     */
    public final int top;
    public final int right;
    /**
     * Mode 0 selects the top-edge variant; every other value selects the bottom-edge one.
     */
    public final int mode;
    public ContentPaddingListener(int left, int top, int right, int mode) {
        this.mode = mode;
        this.left = left;
        this.top = top;
        this.right = right;
    }

    @Override
    public final d2_2 m(View view, d2_2 windowInsets) {
        switch (this.mode) {
            case 0:
                // pads the top edge, keeps the bottom padding
                Intrinsics.checkNotNullParameter(view, "v");
                t3.b_2 insets = windowInsets.a.g(519);
                Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
                int left = this.left;
                int insetLeft = insets.a;
                int top = this.top;
                int insetTop = insets.b;
                int right = this.right;
                int insetRight = insets.c;
                // Padding is recomputed from the stored bases on each call, so repeated inset
                // dispatches do not stack. Example: left 16 with inset 0 and top 8 with inset 24
                // give left 16 and top 32.
                view.setPadding(left + insetLeft, top + insetTop, right + insetRight, view.getPaddingBottom());
                return windowInsets;
            default:
                // pads the bottom edge, keeps the top padding
                Intrinsics.checkNotNullParameter(view, "v");
                t3.b_2 insets2 = windowInsets.a.g(519);
                Intrinsics.checkNotNullExpressionValue(insets2, "getInsets(...)");
                int left2 = this.left;
                int insetLeft2 = insets2.a;
                int bottom = this.top;
                int insetBottom = insets2.d;
                int right2 = this.right;
                int insetRight2 = insets2.c;
                // Here this.top plus insets d becomes the bottom padding: top 8 with a bottom
                // inset of 20 gives bottom 28.
                view.setPadding(left2 + insetLeft2, view.getPaddingTop(), right2 + insetRight2, bottom + insetBottom);
                return windowInsets;
        }
    }
}
