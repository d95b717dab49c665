// androidx.compose.foundation.layout.UnionInsets under its minified name: the union of two insets.
package z;

public final class x_2 extends h1_2 {
    public x_2(h1_2 first, h1_2 second) {
        super(androidx.compose.foundation.layout.WindowInsetsKt.union(first.a, second.a));
    }
}
