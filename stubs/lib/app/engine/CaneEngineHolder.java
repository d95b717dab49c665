// androidx.compose.ui.unit.TextUnitKt under an app.* name: sp and em as packed longs.
package app.engine;

public final class CaneEngineHolder {
    public static long sp(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }

    public static long em(double value) {
        return androidx.compose.ui.unit.TextUnitKt.getEm(value);
    }
}
