// androidx.compose.ui.unit.Constraints under its minified name (boxed): a is the packed value; the
// static a is copy$default (mask bit 1 keeps minWidth, 2 maxWidth, 4 minHeight, 8 maxHeight).
package c3;

import androidx.compose.ui.unit.Constraints;

public class a_2 {
    public final long a;

    public a_2(long value) {
        a = value;
    }

    public static long a(long value, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        Class<?>[] one = {long.class};
        int minW = (mask & 1) != 0 ? (Integer) b_2.call(Constraints.class, "getMinWidth-impl", one, value) : minWidth;
        int maxW = (mask & 2) != 0 ? (Integer) b_2.call(Constraints.class, "getMaxWidth-impl", one, value) : maxWidth;
        int minH = (mask & 4) != 0 ? (Integer) b_2.call(Constraints.class, "getMinHeight-impl", one, value) : minHeight;
        int maxH = (mask & 8) != 0 ? (Integer) b_2.call(Constraints.class, "getMaxHeight-impl", one, value) : maxHeight;
        return (Long) b_2.call(Constraints.class, "copy-Zbe2FdA", new Class<?>[] {long.class, int.class, int.class, int.class, int.class},
                value, minW, maxW, minH, maxH);
    }
}
