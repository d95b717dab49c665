// Composer.Empty's type under another readable name.
package runtime;

public final class EmptyValue extends EmptyMarker {
    EmptyValue() {
    }
}
