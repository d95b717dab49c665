// androidx.core.view.ViewCompat.requestApplyInsets under a readable name.
package app.insets;

public final class InsetsApplier {
    private InsetsApplier() {
    }

    public static void apply(android.view.View view) {
        androidx.core.view.ViewCompat.requestApplyInsets(view);
    }
}
