// androidx.compose.runtime.RecomposeScopeImpl under a readable name: the owner it reports to, its
// slot-table anchor and whether it still belongs to a live composition.
package app.runtime;

public abstract class RecomposeScope {
    public InvalidationSink owner;
    public Object anchor;

    public abstract boolean isValid();
}
