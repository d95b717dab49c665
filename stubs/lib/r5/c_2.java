// androidx.compose.ui.unit.TextUnitKt under a minified holder: y is Int.sp (as its packed long).
package r5;

public final class c_2 {
    public static long y(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
