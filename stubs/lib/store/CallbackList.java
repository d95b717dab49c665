// The list of node lifecycle callbacks the composition releases after applying changes
// (RememberEventDispatcher's releasing list) under a readable name.
package store;

public class CallbackList extends java.util.ArrayList<Object> {
}
