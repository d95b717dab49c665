package app.callbacks

import com.fennevia.norvonia.core.SettingsStore
import com.fennevia.norvonia.ui.ShellActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Launch task started for the shell activity. Index 0 collects the store's
 * updates; index 1 runs index 0 through the lifecycle helper.
 */
class ShellActivityLaunchTask(
    @JvmField val activity: ShellActivity,
    continuation: Continuation<*>?,
    @JvmField val switchIndex: Int,
) : g8.j(2, continuation), n8.e_2 {
    @JvmField
    var coroutineState: Int = 0

    /**
     * value is ignored. Every call builds a fresh task with coroutineState 0 and the same index.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (switchIndex) {
            0 -> ShellActivityLaunchTask(activity, completion, 0)
            else -> ShellActivityLaunchTask(activity, completion, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (switchIndex) {
            0 -> {
                (create(p1, p2 as Continuation<*>) as ShellActivityLaunchTask).invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            else -> {
                (create(p1, p2 as Continuation<*>) as ShellActivityLaunchTask).invokeSuspend(Result.success(Unit))
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (switchIndex) {
            0 -> {
                when (coroutineState) {
                    0 -> {
                        result.getOrThrow()
                        val updates = SettingsStore.updates
                        // This activity uses dispatcher index 1, and the main activity uses 0.
                        val collector = CommandDispatcher(1, activity)
                        // The state is set before the suspending call, so a resume enters state 1
                        // instead of starting the collection again.
                        coroutineState = 1
                        updates.c(collector, this)
                        return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        result.getOrThrow()
                        // The collection never completes normally
                        throw androidx.fragment.app.i0_2()
                    }
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                when (coroutineState) {
                    0 -> {
                        result.getOrThrow()
                        val owner = activity
                        // The inner task starts with no continuation and index 0, so its body is
                        // the collection branch above.
                        val task = ShellActivityLaunchTask(owner, null, 0)
                        coroutineState = 1
                        // If the helper returns without suspending, control falls through to
                        // return Unit with the state already at 1.
                        if (androidx.lifecycle.v0_2.h(owner, task, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> error("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
