/*
 * Measures its single child with the incoming constraints and reports a height reduced by the
 * inset, never below zero. It then places the child shifted up by the same pixel amount through a
 * mode 0 PlacementBlock. Width is kept unchanged. Example: an inset that rounds to 8 px on a 50 px
 * tall child reports 42 px and places the child at y = -8.
 */
package app.ui;

import collections.EmptyMap;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import measure.Measurable;
import measure.MeasureScope;
import measure.Placeable;

import unit.Constraints;

/**
 * Measures the child, reports its height reduced by {@link #inset} (never below zero)
 * and places it shifted up by the same amount.
 */
public final class InsetMeasure implements Function3 {
    public final float inset;

    public InsetMeasure(float inset) {
        this.inset = inset;
    }

    @Override
    public Object invoke(Object scopeArg, Object measurableArg, Object constraintsArg) {
        MeasureScope scope = (MeasureScope) scopeArg;
        Measurable measurable = (Measurable) measurableArg;
        Constraints constraints = (Constraints) constraintsArg;
        Intrinsics.checkNotNullParameter(scope, "$this$layout");
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        Placeable placeable = measurable.measure(constraints.value);
        // The inset is rounded to pixels once, so the reported height and the upward shift use the
        // same value.
        int roundToPx = scope.roundToPx(this.inset);
        int width = placeable.width;
        int height = placeable.height - roundToPx;
        // Clamps the height at zero. A 5 px child with an 8 px inset reports 0, not -3.
        if (height < 0) {
            height = 0;
        }
        return scope.layout(width, height, EmptyMap.INSTANCE, new PlacementBlock(roundToPx, 0, placeable));
    }
}
