// androidx.compose.runtime.ProvidedValue (a local paired with the value it provides) under a renamed
// name: wraps the real value.
package app.locals;

public final class ComposableSlot {
    public final androidx.compose.runtime.ProvidedValue<?> value;

    public ComposableSlot(androidx.compose.runtime.ProvidedValue<?> value) {
        this.value = value;
    }
}
