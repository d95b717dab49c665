// androidx.compose.runtime.Composer.Companion under a readable name: EMPTY is the real Composer.Empty.
package app.runtime;

public final class ComposerMarkers {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
}
