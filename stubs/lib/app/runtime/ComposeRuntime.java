// androidx.compose.runtime helpers (Updater.set, updateChangedFlags, mutableStateOf) under a readable name.
package app.runtime;

/** The same hand-on as {@link runtime.ComposeRuntime}, under the name its callers use. */
public final class ComposeRuntime extends runtime.ComposeRuntime {
}
