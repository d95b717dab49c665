package ui.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * App colour palette, each colour as its packed Compose Color value.
 */
public final class AppColors {
    public static final long textPrimary = ColorKt.Color(0xFF1F2A30L);
    public static final long textSecondary = ColorKt.Color(0xFF5A6870L);
    public static final long surface = ColorKt.Color(0xFFFFFFFFL);
    public static final long accentStart = ColorKt.Color(0xFF2E7D6BL);
    public static final long accentEnd = ColorKt.Color(0xFF4FB39CL);
    public static final long teal = ColorKt.Color(0xFF1F8A78L);
    public static final long tealDeep = ColorKt.Color(0xFF145E52L);
    public static final long tealLight = ColorKt.Color(0xFF5CC2AEL);
    public static final long tealPale = ColorKt.Color(0xFFD8F1EBL);
    public static final long softStart = ColorKt.Color(0xFFF3FAF8L);
    public static final long softEnd = ColorKt.Color(0xFFE6F2EFL);

    private AppColors() {
    }
}
