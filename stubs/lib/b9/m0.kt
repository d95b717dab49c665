// kotlinx.coroutines.flow.StateFlowImpl (a MutableStateFlow) under its minified name: hands on to a
// real MutableStateFlow, so Compose and collectors see a real StateFlow. j is updateState (a null
// expected value sets unconditionally), i sets the value, c collects.
package b9

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

open class m0<T>(private val flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow {
    @Suppress("UNCHECKED_CAST")
    fun j(expect: Any?, update: T): Boolean =
        if (expect == null) {
            flow.value = update
            true
        } else {
            flow.compareAndSet(expect as T, update)
        }

    fun i(update: T) {
        flow.value = update
    }

    fun c(collector: FlowCollector<T>, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { flow.collect(collector) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
