/*
 * Runs one of three account calls as a suspendable block chosen by variant, and returns the
 * resulting ApiResult. invoke builds a fresh instance through create with the same context and
 * variant, then runs invokeSuspend on it with z7.n_2.a. Each branch of invokeSuspend calls
 * n0.a_2.t on its argument before making its request. Variants 1 and 2 also persist part of a
 * successful response on the device, while variant 0 only returns the result.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import app.account.AccountApi;
import app.account.ApiResult;

import org.json.JSONObject;

public final class FamilyApiRequest extends g8.j implements n8.e_2 {
    public final int variant;
    public final Context context;

    /**
     * The 2 passed to super matches the two arguments that invoke accepts: the scope and the
     * continuation.
     */
    public FamilyApiRequest(Context context, e8.c_2 continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.context = context;
    }

    /**
     * create ignores obj and carries over only context and variant. Any variant other than 0 or 1
     * becomes 2, which still selects the same default branch in invokeSuspend.
     */
    @Override
    public final e8.c_2 create(Object obj, e8.c_2 continuation) {
        switch (this.variant) {
            case 0:
                return new FamilyApiRequest(context, continuation, 0);
            case 1:
                return new FamilyApiRequest(context, continuation, 1);
            default:
                return new FamilyApiRequest(context, continuation, 2);
        }
    }

    /**
     * Every branch does the same work. The coroutine scope is handed to create but is not
     * otherwise used.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        y8.s_2 coroutineScope = (y8.s_2) obj;
        e8.c_2 continuation = (e8.c_2) obj2;
        switch (i) {
            case 0:
                return ((FamilyApiRequest) create(coroutineScope, continuation)).invokeSuspend(z7.n_2.a);
            case 1:
                return ((FamilyApiRequest) create(coroutineScope, continuation)).invokeSuspend(z7.n_2.a);
            default:
                return ((FamilyApiRequest) create(coroutineScope, continuation)).invokeSuspend(z7.n_2.a);
        }
    }

    // 0: alarms of the last 30 days, 1: reset the family invite code, 2: refresh the signed-in profile
    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        Context context = this.context;
        switch (i) {
            case 0:
                n0.a_2.t(obj);
                return AccountApi.get(context, "/api/alarms?days=30");
            case 1:
                n0.a_2.t(obj);
                Intrinsics.checkNotNullParameter(context, "ctx");
                ApiResult resetResult = AccountApi.postJson(context, "/api/family/invite/reset", new JSONObject(), true);
                if (resetResult.ok) {
                    JSONObject jSONObject = resetResult.data;
                    // The code falls back to an empty string when data is null and when optString
                    // yields null, so a successful reset always writes invite_code.
                    String optString = jSONObject != null ? jSONObject.optString("code") : null;
                    if (optString == null) {
                        optString = "";
                    }
                    // apply() updates the in-memory value at once and writes to disk
                    // asynchronously, without reporting failure.
                    context.getSharedPreferences("norvonia_account", Context.MODE_PRIVATE).edit().putString("invite_code", optString).apply();
                }
                // The result is returned whether or not ok was set, so callers must check ok
                // themselves; a failed reset leaves invite_code unwritten.
                return resetResult;
            default:
                n0.a_2.t(obj);
                Intrinsics.checkNotNullParameter(context, "ctx");
                ApiResult meResult = AccountApi.get(context, "/api/me");
                // saveSession is called only when the call succeeded and carried a data object. A
                // failed or data-less response skips it and is still returned.
                if (meResult.ok) {
                    JSONObject jSONObject2 = meResult.data;
                    if (jSONObject2 != null) {
                        AccountApi.saveSession(context, jSONObject2);
                    }
                }
                return meResult;
        }
    }
}
