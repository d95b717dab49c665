// androidx.compose.animation.AnimatedContentKt under its minified name: c is togetherWith.
package s;

public final class h_2 {
    private h_2() {
    }

    public static a0_2 c(n0_2 enter, o0_2 exit) {
        return new a0_2(androidx.compose.animation.AnimatedContentKt.togetherWith(enter.e, exit.e));
    }
}
