// androidx.compose.foundation.lazy.LazyListScope under a readable name (one type with b0.i, whose a is item).
package app.voice;

public class LazyListScope extends b0.i {
    public LazyListScope(androidx.compose.foundation.lazy.LazyListScope scope) {
        super(scope);
    }
}
