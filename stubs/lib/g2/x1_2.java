// androidx.compose.ui.platform.MotionDurationScaleImpl (internal to the library) under its minified name:
// the animation scale factor, kept in a float state (i; h sets it) that the window's animator-scale
// collector writes.
package g2;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class x1_2 {
    public final ScaleState i = new ScaleState();

    public float getScaleFactor() {
        return i.state.getFloatValue();
    }

    public static final class ScaleState {
        public final MutableFloatState state = PrimitiveSnapshotStateKt.mutableFloatStateOf(1f);

        public void h(float value) {
            state.setFloatValue(value);
        }
    }
}
