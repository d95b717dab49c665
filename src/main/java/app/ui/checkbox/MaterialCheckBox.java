/*
 * Check box that can tint its button from theme colors. setUseMaterialThemeColors installs or
 * clears a four-state tint list, built lazily from colorControlActivated, colorOnSurface and
 * colorSurface. onAttachedToWindow reapplies that list when the flag is on but the button tint has
 * been cleared. The flag starts false and the constructor never sets it, so no theme tint appears
 * until a caller turns it on.
 */
package app.ui.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.fennevia.norvonia.R;

import m.b0_2;

import app.norvonia.support.d_2;

public final class MaterialCheckBox extends b0_2 {

    /**
     * Row order must match the colors array in getMaterialThemeColorsTintList: enabled checked,
     * enabled unchecked, disabled checked, disabled unchecked; a negated id means that state is
     * absent.
     */
    public static final int[][] STATES = new int[][] {
            new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
            new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked},
    };


    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    public MaterialCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Only fills an empty tint, so a tint set elsewhere is kept.
        if (useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;

        if (useMaterialThemeColors) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            setButtonTintList(null);
        }
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Because the list is cached, theme colors that change after the first build are not
        // picked up by this view.
        if (materialTintList == null) {
            // The color list is built once and cached.
            int[] colors = new int[4];
            int colorControlActivated = d_2.n(this, R.attr.colorControlActivated);
            int colorOnSurface = d_2.n(this, R.attr.colorOnSurface);
            int colorSurface = d_2.n(this, R.attr.colorSurface);
            // Each entry comes from d_2.w with colorSurface and a factor: 1 for enabled checked,
            // 0.54 for enabled unchecked, and 0.38 for both disabled states.
            colors[0] = d_2.w(1f, colorSurface, colorControlActivated);
            colors[1] = d_2.w(0.54f, colorSurface, colorOnSurface);
            colors[2] = d_2.w(0.38f, colorSurface, colorOnSurface);
            colors[3] = d_2.w(0.38f, colorSurface, colorOnSurface);
            materialTintList = new ColorStateList(STATES, colors);
        }
        return materialTintList;
    }
}
