// The presets a wrapper.Wrapper is built with (its library class is not known): DEFAULT.
package wrapper;

public final class Presets {
    public static final Presets DEFAULT = new Presets();

    private Presets() {
    }
}
