// A source that a wrapper.Receiver accepts (its library class is not known).
package source;

public interface Source {
}
