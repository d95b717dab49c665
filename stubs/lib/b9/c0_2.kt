// kotlinx.coroutines.flow.StateFlowKt / FlowKt under a minified name: b(value) = MutableStateFlow(value).
package b9

import kotlinx.coroutines.flow.MutableStateFlow

object c0_2 {
    @JvmStatic
    fun <T> b(value: T): m0<T> = m0(MutableStateFlow(value))
}
