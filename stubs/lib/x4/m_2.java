// androidx.navigation.compose.DialogNavigator.Destination under its minified name: o is its content,
// renamed (c(entry, composer, changed) calls the real content with the real values).
package x4;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.DialogNavigator;

import kotlin.jvm.functions.Function3;

public final class m_2 extends w4.o_2 {
    public final n8.f_2 o;

    public m_2(DialogNavigator.Destination destination) {
        super(destination);
        Function3<NavBackStackEntry, Composer, Integer, kotlin.Unit> content = destination.getContent$navigation_compose_release();
        o = (entry, composer, changed) -> content.invoke(((w4.d_2) entry).real, (Composer) composer, (Integer) changed);
    }
}
