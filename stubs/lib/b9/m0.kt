// kotlinx.coroutines.flow.MutableStateFlow under its minified name (a real MutableStateFlow, so Kotlin collectors
// take it as it is); j(null, v) is StateFlowImpl's internal update, i.e. setValue.
package b9

import kotlinx.coroutines.flow.MutableStateFlow

class m0<T>(private val flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow {
    @Suppress("UNCHECKED_CAST")
    fun j(expect: Any?, update: T): Boolean =
        if (expect == null) { flow.value = update; true } else flow.compareAndSet(expect as T, update)
}
