package metrics;

/** Vertical gaps (dp) between the blocks of the settings lists. */
public final class Dimens {
    public static final float sectionGap = 16.0F;
    public static final float gapSmall = 8.0F;

    private Dimens() {
    }
}
