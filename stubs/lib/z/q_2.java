// androidx.compose.foundation.layout.Arrangement.Horizontal under its minified name.
package z;

public interface q_2 {
    androidx.compose.foundation.layout.Arrangement.Horizontal horizontal();

    /** BoxScopeInstance, which R8 put under this name: e is align(Modifier, alignment). */
    q_2 b = () -> null;

    default g1.p e(g1.h_2 alignment) {
        return new g1.p(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(androidx.compose.ui.Modifier.Companion, alignment.a));
    }
}
