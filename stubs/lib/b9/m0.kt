// kotlinx.coroutines.flow.StateFlowImpl (a MutableStateFlow) under its minified name: hands on to a
// real MutableStateFlow, so Compose and collectors see a real StateFlow. j is updateState (a null
// expected value sets unconditionally), i sets the value, c collects.
package b9

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class m0(private val flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow {
    fun j(expect: Any?, update: Any?): Boolean =
        if (expect == null) {
            flow.value = update
            true
        } else {
            flow.compareAndSet(expect, update)
        }

    fun i(update: Any?) {
        flow.value = update
    }

    fun c(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { flow.collect(collector) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
