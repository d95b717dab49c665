// An observer that the library's merged listeners implement (its library class is not known): cancel
// stops it.
package observer;

public interface Observer {
    void cancel();
}
