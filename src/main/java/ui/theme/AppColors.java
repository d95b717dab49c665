package ui.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * App colour palette, each colour as its packed Compose Color value.
 */
public final class AppColors {
    public static final long textPrimary = ColorKt.Color(0xFF1F2A30L);
    public static final long textSecondary = ColorKt.Color(0xFF5A6870L);
    public static final long surface = ColorKt.Color(0xFFFFFFFFL);

    private AppColors() {
    }
}
