// androidx.compose.runtime.ValueHolder (what a composition local holds) under a renamed name.
package app.runtime;

public interface Value {
}
