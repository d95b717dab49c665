/*
 * Supplies accessibility virtual views for a Chip through ExploreByTouchHelper.
 * getVisibleVirtualViews always reports view 0 and adds view 1 only when its checks pass.
 * onPopulateNodeForVirtualView then fills in each reported id: view 1 gets a spoken description,
 * bounds from Chip.a, a click action and the chip's enabled state, while any other id gets an
 * empty description and Chip.E bounds. The chip whose state is read is held apart from the host
 * view the helper is attached to.
 */
package app.ui.chip;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import com.fennevia.norvonia.R;
import com.google.android.material.chip.Chip;

import java.util.List;

public final class ChipAccessibilityHelper extends ExploreByTouchHelper {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    @Override // androidx.customview.widget.ExploreByTouchHelper
    public final void getVisibleVirtualViews(List virtualViewIds) {
        virtualViewIds.add(Integer.valueOf(0));
        Rect emptyBounds = Chip.E;
        Chip chip = this.chip;
        if (chip.c()) {
            Frame chipDrawable = chip.m;
            // View 1 is listed only when chip.c() is true, chip.m is a non-null Frame with
            // closeIconVisible set, and chip.p is non-null; otherwise only view 0 is exposed.
            if ((chipDrawable != null && chipDrawable.closeIconVisible) && chip.p != null) {
                virtualViewIds.add(Integer.valueOf(1));
            }
        }
    }

    @Override // androidx.customview.widget.ExploreByTouchHelper
    public final void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
        AccessibilityNodeInfo info = node.unwrap();
        if (virtualViewId != 1) {
            info.setContentDescription("");
            info.setBoundsInParent(Chip.E);
            return;
        }
        Chip chip = this.chip;
        // A close-icon description set on the chip wins. Otherwise the resource string is
        // formatted with the chip text, with a null or empty text passed as an empty string, and
        // the result is trimmed so no leading or trailing spaces remain when the label is empty.
        CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
        if (closeIconContentDescription != null) {
            info.setContentDescription(closeIconContentDescription);
        } else {
            CharSequence text = chip.getText();
            Context context = chip.getContext();
            int descriptionRes = R.string.mtrl_chip_close_icon_content_description;
            if (TextUtils.isEmpty(text)) {
                text = "";
            }
            info.setContentDescription(context.getString(descriptionRes, text).trim());
        }
        info.setBoundsInParent(Chip.a(chip));
        // The click action and the enabled flag are set only for view 1, so view 0 never
        // advertises a click here.
        node.addAction(AccessibilityActionCompat.ACTION_CLICK);
        info.setEnabled(chip.isEnabled());
    }
}
