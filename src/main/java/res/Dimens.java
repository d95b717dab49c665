package res;

/** Size (dp) of the dot-sized gap that goes with a hint line (NorvoNiaHelpers.Dot). */
public final class Dimens {
    public static final float dotSize = 6.0F;

    private Dimens() {
    }
}
