package app.ui;

/**
 * Lazy-list item lambda of one section of the cane detail list (CaneScreens.topSection ...).
 */
public final class CaneSection implements kotlin.jvm.functions.Function3 {
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        CaneScreens.sectionGap((androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
