// androidx.compose.animation.core.EasingKt under a minified name: a is FastOutSlowInEasing.
package r0;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

public final class k_2 {
    public static final Easing a = EasingKt.getFastOutSlowInEasing();

    private k_2() {
    }
}
