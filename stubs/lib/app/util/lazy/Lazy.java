// kotlin.Lazy under its renamed name (only getValue is called).
package app.util.lazy;

public interface Lazy {
    Object getValue();
}
