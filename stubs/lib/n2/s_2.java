// androidx.compose.ui.semantics.SemanticsProperties under its minified name: l is IsTraversalGroup.
package n2;

import androidx.compose.ui.semantics.SemanticsProperties;

public final class s_2 {
    public static final v_2 l = new v_2(SemanticsProperties.INSTANCE.getIsTraversalGroup());

    private s_2() {
    }
}
