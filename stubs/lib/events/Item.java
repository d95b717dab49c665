// The item an events.Callback hands to its sink (its library class is not known).
package events;

public interface Item {
}
