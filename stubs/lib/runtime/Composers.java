// androidx.compose.runtime.Composer.Companion under a readable name.
package runtime;

public final class Composers {
    public static final EmptyMarker EMPTY = EmptyMarker.empty;
}
