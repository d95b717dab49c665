package graphics;

import ui.theme.AppColors;

/** Colours of the bind screen's header and drawn icons, as packed Compose colours. */
public final class Colors {
    /** Text and icons on the header's gradient. */
    public static final long headerContent = AppColors.textOnDark;
    /** Fill of the icons drawn from paths (tinted when shown). */
    public static final long iconFill = s0.ComposeHandOns.black();

    private Colors() {
    }
}
