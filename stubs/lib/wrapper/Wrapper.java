// A source wrapped with its presets (its library class is not known).
package wrapper;

public final class Wrapper {
    public final source.Source source;
    public final Presets presets;

    public Wrapper(source.Source source, Presets presets) {
        this.source = source;
        this.presets = presets;
    }
}
