/*
 * Static holder of two attribute id arrays, one with two entries and one with seven; the class
 * declares nothing else.
 */
package app.ui.attrs;

public abstract class ThemeAttrs {

    // Styleable attribute id arrays.
    public static final int[] shortAttrs = new int[] {
            2130903647,
            2130904147
    };

    public static final int[] fullAttrs = new int[] {
            16842931,
            2130903660,
            2130903661,
            2130903662,
            2130903707,
            2130903716,
            2130903717
    };
}
