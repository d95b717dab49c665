/*
 * Runs the family fetch as a suspend function value and copies the returned name, invite code,
 * members and devices into Compose state. The state-taking constructor captures its arguments in a
 * lambda that invoke runs with this loader as receiver. The no-argument constructor makes invoke
 * do nothing. The other helpers do three jobs: keep an animation scale in step while a Recomposer
 * runs, forward channel values to a listener, and serialize mutations through a holder's slot and
 * mutex.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui

import android.content.Context
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.MotionDurationScaleImpl
import androidx.compose.ui.platform.getAnimationScaleFlowFor
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.account.AccountApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlin.jvm.internal.Ref

internal class FamilyLoader private constructor(private val load: (suspend FamilyLoader.() -> Unit)?) : suspend (CoroutineScope) -> Unit {
    constructor() : this(null)

    /** The family load as the coroutine body that AuthCoroutine kind 1 and joinInvite launch. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        context: Context, onFail: n8.a_2, nameState: MutableState<*>, inviteCodeState: MutableState<*>,
        membersState: MutableState<*>, devicesState: MutableState<*>, continuation: kotlin.coroutines.Continuation<*>? = null,
    ) : this({
        loadFamily(context, { onFail.a() }, nameState as MutableState<String>, inviteCodeState as MutableState<String>,
            membersState as MutableState<List<JSONObject>>, devicesState as MutableState<List<JSONObject>>)
    })

    /**
     * With the no-argument constructor, load is null, so this returns without fetching.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        load?.invoke(this)
    }

    suspend fun loadFamily(
        context: Context,
        onFail: () -> Unit,
        nameState: MutableState<String>,
        inviteCodeState: MutableState<String>,
        membersState: MutableState<List<JSONObject>>,
        devicesState: MutableState<List<JSONObject>>,
    ) {
        val apiResult = withContext(Dispatchers.IO) { AccountApi.fetchFamily(context) }
        // onFail runs only when the fetch failed and the account is no longer logged in. Any other
        // failure returns with all state untouched.
        if (!apiResult.ok) { if (!AccountApi.isLoggedIn(context)) onFail(); return }
        // A successful result without data also leaves every state unchanged.
        val data = apiResult.data ?: return

        // If "family" is absent, the name and invite code keep their current values. A missing
        // invite_code key also keeps the old code.
        data.optJSONObject("family")?.let { family ->
            nameState.value = family.optString("name", "我的家")
            inviteCodeState.value = family.optString("invite_code", inviteCodeState.value)
        }

        val members = data.optJSONArray("members")
        // A missing array yields an empty list, and non-object entries are dropped, so [{"id":1},
        // 5] gives one member.
        membersState.value = buildList {
            if (members != null) {
                for (index in 0 until members.length()) {
                    val item = members.optJSONObject(index) ?: continue
                    add(item)
                }
            }
        }

        val devices = data.optJSONArray("devices")
        devicesState.value = buildList {
            if (devices != null) {
                for (index in 0 until devices.length()) {
                    val item = devices.optJSONObject(index) ?: continue
                    add(item)
                }
            }
        }
    }

    /**
     * Runs the Recomposer until it finishes. The finally block cancels the scale collector and
     * removes the lifecycle observer even when the call is cancelled.
     */
    suspend fun observeLifecycle(
        scope: CoroutineScope,
        holder: Ref.ObjectRef<MotionDurationScaleImpl?>,
        sessionState: Recomposer,
        owner: LifecycleOwner,
        observer: LifecycleObserver,
        view: View,
    ) {
        var refreshJob: Job? = null
        try {
            refreshJob = holder.element?.let { reader ->
                val scaleFlow = getAnimationScaleFlowFor(view.context.applicationContext)
                // The current scale is applied before collecting, so it is correct before the
                // flow's first emission.
                reader.scaleFactor = scaleFlow.value
                scope.launch { scaleFlow.collect { reader.scaleFactor = it } }
            }
            sessionState.runRecomposeAndApplyChanges()
        } finally {
            refreshJob?.cancel()
            owner.lifecycle.removeObserver(observer)
        }
    }

    suspend fun collectEntries(
        scope: CoroutineScope,
        entries: ReceiveChannel<Any?>,
        listener: MutationCallback,
        nameState: MutableState<String>,
        inviteCodeState: MutableState<String>,
    ) {
        // The loop ends when the channel is closed.
        for (value in entries) {
            // Prefer the newest value already waiting in the channel
            val latest = entries.tryReceive().getOrNull() ?: value
            // The listener runs in its own coroutine, so the next value is taken without waiting
            // for it.
            scope.launch {
                listener.onChanged(
                    venue = latest,
                    placeholder = nameState,
                    title = inviteCodeState,
                )
            }
        }
    }

    suspend fun <R> runMutation(
        holder: MutationHolder,
        action: suspend () -> R,
        scope: CoroutineScope,
    ): R {
        val current = holder.slot
        // Throws if the scope's context has no Job.
        val next = MutationHolderEntry(scope.coroutineContext[Job]!!)
        while (true) {
            val previous = current.get()
            if (previous != null && MutationPriority.Default < MutationPriority.Default) {
                throw kotlin.coroutines.cancellation.CancellationException("Current mutation had a higher priority")
            }
            // The new entry is installed only if the slot still holds the entry just read.
            // Otherwise the read is retried, and once installed, the displaced mutation's job is
            // cancelled.
            if (current.compareAndSet(previous, next)) {
                previous?.job?.cancel(kotlin.coroutines.cancellation.CancellationException("Mutation interrupted"))
                break
            }
        }
        // A cancelled predecessor still holds the mutex until it unwinds, so this action starts
        // only after it finishes.
        return holder.mutex.withLock {
            try {
                action()
            } finally {
                // The slot is cleared only while it still holds this entry, so a newer mutation's
                // entry is never removed.
                while (!current.compareAndSet(next, null) && current.get() == next) {}
            }
        }
    }
}
