// androidx.compose.foundation.shape.RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) under a readable name.
package shape;

public final class RoundedCornerShape extends n1.n0_2 implements RoundedShape {
    public RoundedCornerShape(CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd, CornerSize bottomStart) {
        super(new androidx.compose.foundation.shape.RoundedCornerShape(topStart.a, topEnd.a, bottomEnd.a, bottomStart.a));
    }
}
