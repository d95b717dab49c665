/*
 * Holds five constant int arrays of attribute resource IDs, grouped as icon, text, panel, shape
 * and base sets.
 */
package app.attrs;

/**
 * 属性资源 ID 数组。
 */
public abstract class StyleableAttrs {

    /**
     * Entries in each array are in ascending order, the order Android's obtainStyledAttributes
     * expects, so keep new IDs sorted.
     */
    public static final int[] ATTRS_ICON = {
            16843173,
            16844052
    };

    public static final int[] ATTRS_TEXT = {
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
    };

    public static final int[] ATTRS_PANEL = {
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130903545,
            2130903555,
            2130903556,
            2130903557,
            2130904337
    };

    public static final int[] ATTRS_SHAPE = {
            2130903547,
            2130903548,
            2130903549,
            2130903550,
            2130903551,
            2130903552,
            2130903553,
            2130903554
    };

    /**
     * The first entry equals the first entry of ATTRS_ICON, so the two sets overlap on that
     * attribute.
     */
    public static final int[] ATTRS_BASE = {
            16843173,
            16843551,
            16844359,
            2130903087,
            2130903648
    };
}
