// kotlinx.coroutines builders (launch, withContext, coroutineScope, delay, isActive, Job,
// SupervisorJob, CoroutineScope) under a minified name that R8 shares among them.
@file:OptIn(InternalCoroutinesApi::class)

package y8

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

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

    /** launch$default(scope, context, start, block, mask): null context/start take the defaults; a LAZY job runs its block on start(). */
    @JvmStatic
    fun q(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): e1_2 =
        Launched(scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block))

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

    /** The real launched job under the minified type. */
    private class Launched(job: Job) : e1_2, Job by job
}
