package res;

/** Size (dp) of the small dot in front of a hint line. */
public final class Dimens {
    public static final float dotSize = 6.0F;

    private Dimens() {
    }
}
