// androidx.compose.ui.ComposedModifierKt under a minified name: c is materializeModifier.
package g1;

public final class a_2 {
    public static p c(p modifier, s0.o_2 composer) {
        p result = new p(androidx.compose.ui.ComposedModifierKt.materializeModifier(composer.c, modifier.a));
        composer.r();
        return result;
    }
}
