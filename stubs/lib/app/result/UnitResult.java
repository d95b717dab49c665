// kotlin.Unit under a readable name: INSTANCE is the real Unit.
package app.result;

public final class UnitResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitResult() {
    }
}
