// androidx.compose.ui.semantics.SemanticsProperties' keys under renamed names: FIRST ContentDescription,
// SECOND PaneTitle, LAST TestTag.
package prefs;

import androidx.compose.ui.semantics.SemanticsProperties;

public final class Slots {
    public static final PrefKey FIRST = new PrefKey(SemanticsProperties.INSTANCE.getContentDescription());
    public static final PrefKey SECOND = new PrefKey(SemanticsProperties.INSTANCE.getPaneTitle());
    public static final PrefKey LAST = new PrefKey(SemanticsProperties.INSTANCE.getTestTag());

    private Slots() {
    }
}
