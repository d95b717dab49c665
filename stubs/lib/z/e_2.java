// Arrangement.spacedBy (a HorizontalOrVertical) under its minified name; also the holder of the
// fixed arrangements of z.h_2.
package z;

import androidx.compose.foundation.layout.Arrangement;

public class e_2 implements c_2, q_2, layout.VerticalArrangement, layout.AlignmentOption {
    final Object a;

    public e_2(float space) {
        this(s0.ComposeHandOns.spacedBy(space));
    }

    e_2(Object arrangement) {
        a = arrangement;
    }

    @Override
    public Arrangement.Vertical vertical() {
        return (Arrangement.Vertical) a;
    }

    @Override
    public Arrangement.Horizontal horizontal() {
        return (Arrangement.Horizontal) a;
    }
}
