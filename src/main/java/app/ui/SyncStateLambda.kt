/*
 * Runs app.account.VoiceLink with the given state holders on Dispatchers.IO. It then clears
 * loadingState and either calls onSuccess or stores the failure reason in errorState.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.functional.ActionCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun syncState(
    onSuccess: ActionCallback,
    context: Context,
    urlState: MutableState<Any>,
    codeState: MutableState<Any>,
    voiceState: MutableState<Any>,
    nameState: MutableState<Any>,
    deviceState: MutableState<Any>,
    tokenState: MutableState<Any>,
    loadingState: MutableState<Boolean>,
    errorState: MutableState<Any>,
) {
    val result = withContext(Dispatchers.IO) {
        app.account.VoiceLink(context, urlState, codeState, voiceState, nameState, deviceState, tokenState)
    }
    loadingState.value = false
    if (result.ok) {
        // onSuccess runs on the caller's context, only after the IO work has returned and
        // result.ok is true.
        onSuccess.execute()
    } else {
        errorState.value = result.reason
    }
}
