// androidx.compose.ui.semantics.SemanticsModifierKt under a renamed package: semantics(modifier, merge, properties).
package semantics;

public final class SemanticsModifierKt {
    private SemanticsModifierKt() {
    }

    public static g1.p semantics(Object modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return new g1.p(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(((g1.p) modifier).a, mergeDescendants, properties));
    }
}
