// androidx.compose.foundation.layout.WindowInsetsPaddingKt under a minified name: a is
// ModifierLocalConsumedWindowInsets, whose default is no insets consumed.
package z;

import app.modifier.LocalKey;

public final class k1_2 {
    public static final LocalKey a = new LocalKey(new NoneConsumed());

    private k1_2() {
    }

    private static final class NoneConsumed extends o8.n_2 implements n8.a_2 {
        NoneConsumed() {
            super(0);
        }

        @Override
        public Object a() {
            return new h1_2(androidx.compose.foundation.layout.WindowInsetsKt.WindowInsets(0, 0, 0, 0));
        }
    }
}
