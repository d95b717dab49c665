// androidx.compose.foundation.lazy.LazyItemScope under a readable name (implemented by b0.d_2).
package app.voice;

public interface LazyItemScope {
}
