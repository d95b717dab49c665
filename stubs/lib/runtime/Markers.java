// androidx.compose.runtime.Composer.Companion under a readable name: EMPTY is the real Composer.Empty.
package runtime;

public final class Markers {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
}
