// androidx.compose.runtime.Composer.Companion under a readable name: Empty is the real Composer.Empty.
package runtime;

public final class ComposerCompanion {
    public static final Object Empty = androidx.compose.runtime.Composer.Companion.getEmpty();
}
