// androidx.compose.foundation.lazy.LazyItemScope under its minified name (wraps the real scope).
package b0;

public final class d_2 implements app.voice.LazyItemScope {
    public final androidx.compose.foundation.lazy.LazyItemScope a;

    public d_2(androidx.compose.foundation.lazy.LazyItemScope scope) {
        a = scope;
    }
}
