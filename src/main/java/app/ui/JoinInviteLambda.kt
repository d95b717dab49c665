/*
 * Redeems an invite code off the main thread, then updates Compose state with the outcome. On
 * success it clears the code, launches FamilyLoader in the given scope and shows a toast;
 * otherwise it stores the failure reason in errorState. JoinInviteLambda exposes joinInvite as a
 * suspend function value. It casts its loosely typed state holders to the types joinInvite needs.
 * It also wraps the action in an ActionCallback that forwards to its a() when the action is not
 * one already.
 */
package app.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.functional.ActionCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun joinInvite(
    context: Context,
    codeState: MutableState<Any>,
    loadingState: MutableState<Boolean>,
    busyState: MutableState<Any>,
    scope: CoroutineScope,
    action: ActionCallback,
    nameState: MutableState<Any>,
    deviceState: MutableState<Any>,
    tokenState: MutableState<Any>,
    voiceState: MutableState<Any>,
    errorState: MutableState<Any>,
) {
    // Only the redeem call runs on Dispatchers.IO, and all state writes below happen back on the
    // caller's context.
    val result = withContext(Dispatchers.IO) {
        app.account.redeemInviteCode(context, codeState)
    }
    // loadingState is cleared before branching, so it turns off for both success and failure.
    loadingState.value = false
    if (result.ok) {
        busyState.value = false
        codeState.value = ""
        // FamilyLoader runs in the passed scope rather than this coroutine, so joinInvite returns
        // without waiting for it.
        scope.launch { FamilyLoader(context, action, nameState, deviceState, tokenState, voiceState)(this) }
        Toast.makeText(context, "加进去了", Toast.LENGTH_SHORT).show()
    } else {
        errorState.value = result.reason
    }
}

/** [joinInvite] as the coroutine body FirstRunLauncher launches, with its arguments in the same order. */
@Suppress("UNCHECKED_CAST")
class JoinInviteLambda(
    private val context: Context,
    private val codeState: MutableState<*>,
    private val loadingState: MutableState<*>,
    private val busyState: MutableState<*>,
    private val scope: CoroutineScope,
    private val action: n8.a_2,
    private val nameState: MutableState<*>,
    private val deviceState: MutableState<*>,
    private val tokenState: MutableState<*>,
    private val voiceState: MutableState<*>,
    private val errorState: MutableState<*>,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The generic casts are unchecked, so a holder of the wrong type only fails later, when a
     * value read from it is used as the expected type.
     */
    override suspend fun invoke(p1: CoroutineScope) = joinInvite(
        context, codeState as MutableState<Any>, loadingState as MutableState<Boolean>, busyState as MutableState<Any>, scope,
        action as? ActionCallback ?: object : ActionCallback { override fun execute(): Any? = action.a() },
        nameState as MutableState<Any>, deviceState as MutableState<Any>, tokenState as MutableState<Any>,
        voiceState as MutableState<Any>, errorState as MutableState<Any>,
    )
}
