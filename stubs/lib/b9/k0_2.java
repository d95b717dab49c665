// kotlinx.coroutines.flow.StateFlow under its minified name: value is the current state.
package b9;

public interface k0_2 {
    Object getValue();
}
