// androidx.compose.animation.AnimatedContentKt under its minified name: a is AnimatedContent (the
// transition spec gets the scope as s.q_2 and returns s.a0_2; the content gets it as
// animation.AnimatedContentScope), c is togetherWith.
package s;

public final class h_2 {
    private h_2() {
    }

    public static void a(Object targetState, g1.p modifier, n8.c_2 transitionSpec, g1.h_2 contentAlignment, String label,
            n8.c_2 contentKey, a1.i content, s0.o_2 composer, int changed) {
        s0.ComposeHandOns.animatedContent(targetState, g1.p.real(modifier), transitionSpec,
                contentAlignment == null ? null : contentAlignment.a, label, content, composer.c, 0);
        composer.r();
    }

    public static a0_2 c(n0_2 enter, o0_2 exit) {
        return new a0_2(androidx.compose.animation.AnimatedContentKt.togetherWith(enter.a, exit.a));
    }
}
