/*
 * Draws three rounded, bottom-aligned vertical bars side by side in one color, one bar for each
 * value read from the three state holders. Each bar's height is its value multiplied by the canvas
 * height.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;

import s0.o2_2;

public final class SegmentDrawer implements n8.c_2 {
    public final float offset;
    public final long color;
    public final float spacing;
    public final o2_2 firstValue;
    public final o2_2 secondValue;
    public final o2_2 thirdValue;

    public SegmentDrawer(float f, float f2, t.b0_2 state, t.b0_2 state2, t.b0_2 state3, long color) {
        this.spacing = f;
        this.offset = f2;
        this.firstValue = state;
        this.secondValue = state2;
        this.thirdValue = state3;
        this.color = color;
    }

    @Override
    public final Object d(Object obj) {
        p1.d_2 canvas = (p1.d_2) obj;
        Intrinsics.checkNotNullParameter(canvas, "$this$Canvas");
        // Bar width comes from spacing and the gap from offset, each passed through canvas.x.
        float barWidth = canvas.x(this.spacing);
        float gap = canvas.x(this.offset);
        // The height is the low 32 bits of canvas.e() read as a float.
        float height = Float.intBitsToFloat((int) (canvas.e() & 0xffffffffL));
        Iterator iterator = a.a_2.L(new Float[]{((Number) this.firstValue.getValue()).floatValue(),
                ((Number) this.secondValue.getValue()).floatValue(), ((Number) this.thirdValue.getValue()).floatValue()}).iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                a.a_2.W();
                throw null;
            }
            // Bars never get shorter than they are wide.
            float barHeight = ((Number) element).floatValue() * height;
            if (barHeight < barWidth) {
                barHeight = barWidth;
            }
            // Example: value 0.5, height 20 and barWidth 4 give barHeight 10 and top 10; value 0.1
            // gives 2, which is raised to 4, so top is 16.
            float top = height - barHeight;
            // Packs x into the high 32 bits and y into the low 32 bits; x steps by barWidth + gap,
            // so with 4 and 2 the bar at index 2 starts at 12.
            long topLeft = ((long) Float.floatToRawIntBits((barWidth + gap) * index) << 32) | (Float.floatToRawIntBits(top) & 0xffffffffL);
            long size = ((long) Float.floatToRawIntBits(barWidth) << 32) | (Float.floatToRawIntBits(barHeight) & 0xffffffffL);
            float radius = barWidth / 2.0f;
            long radiusBits = Float.floatToRawIntBits(radius);
            // Both halves hold barWidth / 2, so the corner radius equals half the bar width.
            long cornerRadius = (Float.floatToRawIntBits(radius) & 0xffffffffL) | (radiusBits << 32);
            p1.d_2.V(canvas, this.color, topLeft, size, cornerRadius, null, 240);
            index = nextIndex;
        }
        return z7.n_2.a;
    }
}
