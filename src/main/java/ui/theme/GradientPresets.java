/*
 * Builds the app's gradient brushes once, in the static initializer, and exposes them as
 * constants. The last four fields are aliases: pageGradient and idleGradient are the same object
 * as gradientSoft, headerGradient is gradientAccent, and activeGradient is gradientMedium. The
 * accent gradient has explicit color stops and endpoints. The teal one is given colors only, with
 * no stop offsets. The soft and bright ones come from ActionRunnable.fromColors.
 */
package ui.theme;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.queue.ActionRunnable;
import app.style.ColorDefaults;
import app.style.NavSearchAction;
import app.style.Shapes;
import app.util.lazy.PairValue;

public abstract class GradientPresets {

    public static final NavSearchAction gradientAccent;

    public static final NavSearchAction gradientMedium;

    public static final NavSearchAction gradientBright;

    public static final NavSearchAction gradientSoft;

    /** The accent brush as the drawing code reads it (a LinearGradient, n1.d0_2). */
    public static final n1.d0_2 accentGradient;

    /** Onboarding header and page backgrounds: the accent and soft brushes. */
    public static final NavSearchAction headerGradient;

    public static final NavSearchAction pageGradient;

    /** The icon box of a station row: the teal brush while it plays, the soft one otherwise. */
    public static final NavSearchAction activeGradient;

    public static final NavSearchAction idleGradient;

    static {
        // Three accent stops at offsets 0, 0.45 and 1, each pairing an offset with its color.
        PairValue[] stops = new PairValue[3];
        stops[0] = new PairValue(0.0f, new ColorDefaults(AppColors.accentStart));
        stops[1] = new PairValue(0.45f, new ColorDefaults(Shapes.fromArgb(4278785845L)));
        stops[2] = new PairValue(1.0f, new ColorDefaults(Shapes.fromArgb(4278984261L)));
        PairValue[] stopsCopy = Arrays.copyOf(stops, 3);
        // Offsets packed with x in the high and y in the low 32 bits
        long start = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
        // With both x values 0, the accent gradient runs from offset (0, 0) to (0, positive
        // infinity).
        long end = (long) Float.floatToRawIntBits(0.0f) << 32
                | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
        // The stops are split into parallel color and offset lists of equal length; entry i of
        // each comes from stop i.
        ArrayList colors = new ArrayList<>(stopsCopy.length);
        for (int i = 0; i < stopsCopy.length; i++) {
            colors.add(new ColorDefaults(((ColorDefaults) stopsCopy[i].second).value));
        }
        ArrayList offsets = new ArrayList<>(stopsCopy.length);
        for (int i = 0; i < stopsCopy.length; i++) {
            offsets.add(Float.valueOf(((Number) stopsCopy[i].first).floatValue()));
        }
        gradientAccent = new NavSearchAction(colors, offsets, start, end);
        // accentGradient is built from the same two list instances and endpoints as
        // gradientAccent, so the two brushes share their color and offset lists.
        accentGradient = new n1.d0_2(colors, offsets, start, end);
        a.a_2.L(new ColorDefaults[]{new ColorDefaults(AppColors.accentEnd), new ColorDefaults(ColorDefaults.UNSET)});
        Float.floatToRawIntBits(900.0f);
        Float.floatToRawIntBits(1200.0f);
        List tealColors = a.a_2.L(new ColorDefaults[]{new ColorDefaults(AppColors.tealDeep), new ColorDefaults(AppColors.teal), new ColorDefaults(AppColors.tealLight)});
        // 0xe & 4 is 4, so the condition is always true and tealEnd always takes the large
        // constant.
        long tealEnd = (0xe & 4) != 0 ? 9187343241974906880L : 0L;
        gradientMedium = new NavSearchAction(tealColors, null, 0L, tealEnd);
        a.a_2.L(new ColorDefaults[]{new ColorDefaults(AppColors.teal), new ColorDefaults(AppColors.tealLight), new ColorDefaults(AppColors.tealPale)});
        ActionRunnable.fromColors(a.a_2.L(new ColorDefaults[]{new ColorDefaults(Shapes.fromArgb(4294967295L)), new ColorDefaults(Shapes.fromArgb(4294441471L))}));
        gradientBright = ActionRunnable.fromColors(a.a_2.L(new ColorDefaults[]{new ColorDefaults(AppColors.softStart), new ColorDefaults(Shapes.fromArgb(4294375935L))}));
        gradientSoft = ActionRunnable.fromColors(a.a_2.L(new ColorDefaults[]{new ColorDefaults(Shapes.fromArgb(4293784056L)), new ColorDefaults(AppColors.softEnd)}));

        headerGradient = gradientAccent;
        pageGradient = gradientSoft;
        activeGradient = gradientMedium;
        idleGradient = gradientSoft;
    }

}
