// androidx.compose.foundation.layout.WindowInsets under its minified name; built with no arguments it is
// WindowInsets(0, 0, 0, 0) (the screen pads itself).
package z;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;

public final class a0_2 {
    public final WindowInsets a = WindowInsetsKt.WindowInsets(0, 0, 0, 0);
}
