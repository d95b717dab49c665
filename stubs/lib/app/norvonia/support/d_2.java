// com.google.android.material.color.MaterialColors (n = getColor, w = layer).
package app.norvonia.support;

import android.view.View;

import com.google.android.material.color.MaterialColors;

public final class d_2 {
    private d_2() {
    }

    public static int n(View view, int colorAttribute) {
        return MaterialColors.getColor(view, colorAttribute);
    }

    public static int w(float overlayAlpha, int backgroundColor, int overlayColor) {
        return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
    }
}
