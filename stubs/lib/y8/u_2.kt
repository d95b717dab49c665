// kotlinx.coroutines builders (launch, withContext, coroutineScope, delay, isActive, Job,
// SupervisorJob, CoroutineScope) under a minified name that R8 shares among them.
@file:OptIn(InternalCoroutinesApi::class)

package y8

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.isActive
import kotlinx.coroutines.newCoroutineContext

object u_2 {
    /** SupervisorJob() */
    @JvmStatic
    fun b(): g1_2 = Supervisor(SupervisorJob())

    /** Job(parent of context) */
    @JvmStatic
    fun k(context: CoroutineContext): CompletableJob = Job(context[Job])

    /** CoroutineScope(context) */
    @JvmStatic
    fun a(context: CoroutineContext): d9.c_2 = d9.c_2(if (context[Job] != null) context else context + Job())

    /** launch$default(scope, context, start, block, mask): null context/start take the defaults. */
    @JvmStatic
    fun q(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): e1_2 {
        val begin = start ?: CoroutineStart.DEFAULT
        val job = Launched(scope.newCoroutineContext(context ?: EmptyCoroutineContext), !begin.isLazy)
        job.start(begin, job, block)
        return job
    }

    @JvmStatic
    suspend fun <T> v(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = kotlinx.coroutines.withContext(context, block)

    @JvmStatic
    suspend fun <R> e(block: suspend CoroutineScope.() -> R): R = kotlinx.coroutines.coroutineScope(block)

    @JvmStatic
    suspend fun f(millis: Long) = kotlinx.coroutines.delay(millis)

    @JvmStatic
    fun o(context: CoroutineContext): Boolean = context.isActive

    /** The real SupervisorJob under the minified type; children attach to and cancel through it. */
    private class Supervisor(job: CompletableJob) : g1_2, CompletableJob by job

    private class Launched(context: CoroutineContext, active: Boolean) : AbstractCoroutine<Unit>(context, true, active), e1_2 {
        override fun handleJobException(exception: Throwable): Boolean {
            handleCoroutineException(context, exception)
            return true
        }
    }
}
