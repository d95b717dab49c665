// androidx.compose.ui.ComposedModifierKt under a readable name: materialize is materializeModifier.
package modifier;

public class ComposedModifiers {
    public static g1.p materialize(Object modifier, s0.o_2 composer) {
        return g1.a_2.c((g1.p) modifier, composer);
    }

    public static g1.p materialize(s0.o_2 composer, Object modifier) {
        return g1.a_2.c((g1.p) modifier, composer);
    }
}
