// A handler type that the library's merged listeners implement (its library class is not known; no
// member of it is called).
package handler;

public interface Handler2 {
}
