// androidx.compose.foundation.lazy.LazyListScope under its minified name (wraps the real scope): a is
// item(key, contentType, content) with the R8 default mask (bit 1 key, bit 2 contentType), b is
// items(count, key, contentType, itemContent).
package b0;

import androidx.compose.foundation.lazy.LazyListScope;

public class i {
    public final LazyListScope a;

    public i(LazyListScope scope) {
        a = scope;
    }

    public final void b(int count, kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function1 contentType, Object itemContent) {
        a.items(count, key, contentType, (kotlin.jvm.functions.Function4) itemContent);
    }

    public static void a(i scope, Object key, Object content, int defaults) {
        scope.a.item((defaults & 1) != 0 ? null : key, null, (kotlin.jvm.functions.Function3) content);
    }
}
