// A callback that the library's merged listeners implement (its library class is not known): dispatch
// hands an item to the sink.
package events;

public interface Callback {
    void dispatch(ActionSink actions, Item item, boolean isLast);
}
