// The account calls that the login and family coroutines run on the IO dispatcher, each handing back
// the ApiResult: redeemInviteCode is the family join (androidx.lifecycle.r_2 kind 2), VoiceLink the
// register or login of the account form (AuthCoroutine kind 0).
package app.account

import android.content.Context
import androidx.compose.runtime.MutableState

/** POST /api/family/join with the code in [codeState] (trimmed, upper case), then GET /api/me into the session. */
fun redeemInviteCode(context: Context, codeState: MutableState<*>): ApiResult =
    androidx.lifecycle.r_2(context, codeState, null, 2).invokeSuspend(Unit) as ApiResult

/**
 * Registers (when [registerMode] holds true: phone, password, name and, when [joinFlag] holds true, the invite
 * code) or logs in with phone and password; a session that went through is saved.
 */
fun VoiceLink(
    context: Context,
    registerMode: MutableState<*>,
    phone: MutableState<*>,
    password: MutableState<*>,
    name: MutableState<*>,
    joinFlag: MutableState<*>,
    inviteCode: MutableState<*>,
): ApiResult = app.ui.AuthCoroutine(
    context, registerMode as s0.u0_2, phone as s0.u0_2, password as s0.u0_2, name as s0.u0_2,
    joinFlag as s0.u0_2, inviteCode as s0.u0_2, null,
).invokeSuspend(Unit) as ApiResult
