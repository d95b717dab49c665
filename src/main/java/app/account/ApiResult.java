/*
 * Immutable result of an account API call: a success flag, a reason for the user and the response
 * JSON, compared and hashed on all three fields.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;
import app.util.TextJoiner;

import org.json.JSONObject;

public final class ApiResult {
    public final boolean ok;
    public final String reason;
    public final JSONObject data;

    // Bit 2 of defaults sets reason to "", bit 4 sets data to null.
    public ApiResult(boolean ok, String reason, JSONObject data, int defaults) {
        // For example, parseResponse's (true, null, json, 2) stores reason "" with data json,
        // while (false, msg, null, 4) keeps msg and forces data to null.
        reason = (defaults & 2) != 0 ? "" : reason;
        data = (defaults & 4) != 0 ? null : data;
        this.ok = ok;
        this.reason = reason;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiResult)) {
            return false;
        }
        ApiResult apiResult = (ApiResult) obj;
        return this.ok == apiResult.ok && this.reason.equals(apiResult.reason) && Intrinsics.areEqual(this.data, apiResult.data);
    }

    @Override
    public final int hashCode() {
        int hash = TextJoiner.combineHash(Boolean.hashCode(this.ok) * 31, 31, this.reason);
        JSONObject data = this.data;
        // A null data field adds 0, in line with the null-tolerant data comparison in equals.
        return hash + (data == null ? 0 : data.hashCode());
    }

    @Override
    public final String toString() {
        return "Result(ok=" + this.ok + ", reason=" + this.reason + ", data=" + this.data + ")";
    }
}
