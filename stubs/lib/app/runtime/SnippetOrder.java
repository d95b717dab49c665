// An androidx.compose.runtime.Anchor kept by the composition's source-information trace (a group
// position) under a readable name.
package app.runtime;

public final class SnippetOrder {
}
