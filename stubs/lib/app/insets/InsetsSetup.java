// androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener under a readable name.
package app.insets;

public final class InsetsSetup {
    private InsetsSetup() {
    }

    public static void setListener(android.view.View view, Object listener) {
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, (androidx.core.view.OnApplyWindowInsetsListener) listener);
    }
}
