// kotlinx.coroutines.flow.MutableStateFlow under a renamed name.
package flow;

public interface JsonSink<T> extends kotlinx.coroutines.flow.MutableStateFlow<T> {
}
