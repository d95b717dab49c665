// kotlinx.coroutines.flow.SharedFlowImpl under its minified name, as the navigation controller's
// current-entry flow: hands on to the flow it is built over. Built with (replay, extra buffer, overflow)
// it is a real MutableSharedFlow, and p_2/q/s/o() show its replay cache as the ring buffer the
// library's subclasses read (buffer, replay index, buffer size, head), refreshed after each emit (q).
package b9

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

open class b0_2(private val flow: Flow<Any?>) : Flow<Any?> by flow {
    @JvmField
    var p_2: Array<Any?>? = null

    @JvmField
    var q: Long = 0L

    @JvmField
    var s: Int = 0

    constructor(replay: Int, bufferCapacity: Int, mode: a9.a_2) :
        this(MutableSharedFlow<Any?>(replay, bufferCapacity, mode.real()))

    /** The head of the buffer: the oldest value kept. */
    fun o(): Long = q

    /** tryEmit(value), then the ring buffer is read again from the replay cache. */
    fun q(value: Any?): Boolean {
        val shared = flow as MutableSharedFlow<Any?>
        val emitted = shared.tryEmit(value)
        val cache = shared.replayCache
        var size = 1
        while (size < cache.size) size *= 2
        p_2 = arrayOfNulls<Any?>(size).also { cache.toTypedArray().copyInto(it) }
        q = 0L
        s = cache.size
        return emitted
    }
}
