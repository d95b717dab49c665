// androidx.compose.runtime.RecomposeScopeOwner (the composition a scope belongs to) under a readable name.
package app.runtime;

public interface InvalidationSink {
    void invalidate(RecomposeScope scope, Object instance);
}
