// kotlinx.coroutines.flow.MutableStateFlow under a renamed name.
package flow

interface JsonSink<T> : kotlinx.coroutines.flow.MutableStateFlow<T>
