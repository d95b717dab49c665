/*
 * Implements placement lambdas chosen by mode. Modes 0 and 1 shift the placeable up by offset.
 * Mode 0 uses absolute placement and mode 1 relative placement. Mode 2 shifts it left with
 * relative placement. Any other mode, set by the collection constructor, inserts the payload into
 * a receiving list at offset.
 */
package app.ui;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import measure.Placeable;
import measure.PlacementScope;

/**
 * Modes 0 and 1 place the placeable shifted up by {@link #offset}, mode 2 shifts it left;
 * mode 3 inserts the payload collection into the given list at {@link #offset}.
 */
public final class PlacementBlock implements Function1 {
    public final int mode;
    public final Object payload;
    public final int offset;

    /**
     * The second argument becomes the mode, so only 0, 1 and 2 give placement. Any other value
     * would send a Placeable to the list branch.
     */
    public PlacementBlock(int y, int id, Placeable placeable) {
        this.mode = id;
        this.payload = placeable;
        this.offset = y;
    }

    /**
     * Fixes mode 3, which makes invoke treat the receiver as a List.
     */
    public PlacementBlock(int offset, Collection payload) {
        this.mode = 3;
        this.offset = offset;
        this.payload = payload;
    }

    @Override
    public Object invoke(Object receiver) {
        switch (this.mode) {
            case 0:
                Placeable placeable = (Placeable) this.payload;
                PlacementScope scope = (PlacementScope) receiver;
                Intrinsics.checkNotNullParameter(scope, "$this$layout");
                PlacementScope.place(scope, placeable, 0, -this.offset);
                break;
            case 1:
                PlacementScope.placeRelative((PlacementScope) receiver, (Placeable) this.payload, 0, -this.offset);
                break;
            case 2:
                PlacementScope.placeRelative((PlacementScope) receiver, (Placeable) this.payload, -this.offset, 0);
                break;
            default:
                // Follows List.addAll at an index. Offset must lie from 0 to the list size, or
                // IndexOutOfBoundsException is thrown, and the result tells whether the list
                // changed.
                return Boolean.valueOf(((List) receiver).addAll(this.offset, (Collection) this.payload));
        }
        return Unit.INSTANCE;
    }
}
