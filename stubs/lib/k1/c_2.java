// androidx.compose.ui.draw.CacheDrawScope under its minified name (wraps the real scope): i holds the
// size (e, packed) and layout direction; a is onDrawBehind.
package k1;

import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.unit.LayoutDirection;

public final class c_2 {
    public final CacheDrawScope real;
    public final Params i;

    public c_2(CacheDrawScope scope) {
        real = scope;
        i = new Params();
    }

    public final androidx.compose.ui.draw.DrawResult a(b0.b0_2 block) {
        return real.onDrawBehind(block);
    }

    /** The cache parameters: the packed size and the layout direction. */
    public final class Params {
        public long e() {
            return s0.ComposeHandOns.cacheSize(real);
        }

        public LayoutDirection getLayoutDirection() {
            return real.getLayoutDirection();
        }
    }
}
