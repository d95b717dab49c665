// A receiver that the library's merged listeners implement (its library class is not known): accept wraps
// a source.
package wrapper;

public interface Receiver {
    Wrapper accept(source.Source source);
}
