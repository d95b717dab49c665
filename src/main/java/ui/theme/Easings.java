package ui.theme;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** Easing curves of the app's animations. */
public final class Easings {
    /** The scan orb's pulse: eases out of and into each turn. */
    public static final Easing smooth = EasingKt.getFastOutSlowInEasing();

    private Easings() {
    }
}
