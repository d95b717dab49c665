// androidx.compose.foundation.lazy.LazyListScope under its minified name (wraps the real scope): b is
// items(count, key, contentType, itemContent), a is item(key, content) in its R8 form (bit 2 of the
// mask: no content type).
package b0;

import androidx.compose.foundation.lazy.LazyListScope;

public class i {
    public final LazyListScope a;

    public i(LazyListScope scope) {
        a = scope;
    }

    public final void b(int count, kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function1 contentType, a1.i itemContent) {
        a.items(count, key, contentType, itemContent);
    }

    public static void a(i scope, Object key, a1.i content, int defaults) {
        scope.a.item(key, null, content);
    }
}
