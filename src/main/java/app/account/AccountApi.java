/*
 * Talks to the account backend. get and postJson build requests, adding a Bearer token from the
 * "norvonia_account" preferences when one is stored, and both hand the request to parseResponse,
 * which runs the call and folds every outcome into an ApiResult. fetchAlarms, fetchFamily and the
 * two device reports are fixed-path wrappers over those two methods. saveSession writes the token
 * and the user, family and role fields from a response. getToken and isLoggedIn read the token
 * back, and parseResponse clears the same file on a 401 from any path other than login.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;
import app.persistent.d_2;

import a8.z_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.fennevia.norvonia.core.HttpClientHolder;

import h9.a0_2;
import h9.d0_2;
import h9.f0_2;
import h9.s_2;
import h9.u_2;
import h9.y_2;

import l9.i;

import n0.a_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import r5.c_2;

import app.util.lazy.h_2;

/** 账号/家庭/告警 API。token 存在 SharedPreferences "norvonia_account"。 */
public final class AccountApi {

    /**
     * Media type attached to every POST body that postJson builds.
     */
    public static final u_2 JSON_MEDIA_TYPE = z_2.n("application/json; charset=utf-8");

    /** JSON_MEDIA_TYPE under the name the family list reads. */
    public static final u_2 http = JSON_MEDIA_TYPE;



    /** 发 HTTP 请求并归一化结果。网络 / 解析错误都不抛异常，转成 ok=false 的 ApiResult。 */
    public static ApiResult parseResponse(Context ctx, a0_2 request) {
        // Read before the try so that both the not-JSON log and the connection-failure log can
        // print url.b(), which is also the value the login check compares against.
        s_2 url = request.b;
        try {
            y_2 client = HttpClientHolder.instance.getClient(ctx);

            d0_2 response = new i(client, request, false).f();
            ApiResult result;
            try {
                f0_2 responseBody = response.o;

                // A missing body becomes an empty string, which JSONObject rejects, so that case
                // lands in the not-JSON branch.
                String body = responseBody != null ? responseBody.j() : null;
                Object parsed;
                try {
                    if (body == null) {
                        body = "";
                    }
                    parsed = new JSONObject(body);
                } catch (Throwable parseError) {
                    // A parse failure is kept in parsed instead of being thrown; the next line
                    // turns any h_2 value into null, and null is handled as a non-JSON reply.
                    parsed = a_2.h(parseError);
                }
                JSONObject json = (JSONObject) (parsed instanceof h_2 ? null : parsed);
                if (json == null) {
                    Log.w("Account", url.b()
                            + " 返回非 JSON（" + response.l + "）");
                    result = new ApiResult(false, "服务暂时用不了，过一会儿再试", null, 4);
                } else if (json.optBoolean("ok")) {
                    result = new ApiResult(true, null, json, 2);
                } else {
                    String reason = json.optString("reason");
                    // The server's "reason" is shown as it is; when it is absent or empty, the
                    // generic retry text is used instead.
                    String message = reason.length() == 0 ? "没成功，再试一次" : reason;
                    // A 401 on any path except login clears the whole "norvonia_account" file,
                    // including token, user, family and role. A 401 from login itself leaves
                    // stored data untouched.
                    if (response.l == 401 && !url.b().equals("/api/login")) {
                        ctx.getSharedPreferences("norvonia_account", Context.MODE_PRIVATE).edit().clear().apply();
                    }
                    result = new ApiResult(false, message, null, 4);
                }
            } catch (Throwable th) {
                // If building the result throws, z_2.k receives the response and the error, and
                // the error is then rethrown; an Exception then reaches the outer catch and
                // becomes the connection-failure result.
                z_2.k(response, th);
                throw th;
            }
            // Closed here on the normal path; the error path goes through z_2.k before rethrowing
            // instead.
            response.close();
            return result;
        } catch (Exception e) {
            Log.w("Account", url.b()
                    + " 失败：" + e.getClass().getSimpleName() + " " + e.getMessage());
            return new ApiResult(false, "连不上服务器，检查一下网络", null, 4);
        }
    }

    /** GET 请求。data 即响应 JSON。 */
    public static ApiResult get(Context ctx, String path) {
        d_2 request = new d_2(2);

        // The base URL comes from the norvonia.api.url system property, with a built-in fallback;
        // the path is appended unchanged, so it must start with "/" and carry its own query
        // string.
        request.A(System.getProperty("norvonia.api.url", "https://api.service.example") + path);
        request.u("GET", null);
        String token = getToken(ctx);
        // An empty token means the user is signed out, so no Authorization header is sent rather
        // than a bare "Bearer ".
        String bearer = token.length() > 0 ? token : null;
        if (bearer != null) {
            request.s("Authorization", "Bearer " + bearer);
        }
        return parseResponse(ctx, request.g());
    }

    /** POST JSON body。needAuth=true 时带 Bearer token。 */
    public static ApiResult postJson(Context ctx, String path, JSONObject body, boolean needAuth) {
        d_2 request = new d_2(2);
        request.A(System.getProperty("norvonia.api.url", "https://api.service.example") + path);


        String json = body.toString();

        request.u("POST", c_2.g(json, JSON_MEDIA_TYPE));
        request.s("Content-Type", "application/json");
        // Only requests with needAuth set attach the token; reportAlarm passes false, so alarm
        // reports are sent without it.
        if (needAuth) {
            String token = getToken(ctx);
            String bearer = token.length() > 0 ? token : null;
            if (bearer != null) {
                request.s("Authorization", "Bearer " + bearer);
            }
        }
        return parseResponse(ctx, request.g());
    }

    /** The family's alarms of the last 30 days: {alarms[], stats{total}} (AlarmLoader, as FamilyApiRequest kind 0 asks). */
    public static ApiResult fetchAlarms(Context ctx) {
        return get(ctx, "/api/alarms?days=30");
    }

    /** The signed-in user's family with its members and devices (FamilyLoader): GET /api/me, as FamilyApiRequest kind 2 asks. */
    public static ApiResult fetchFamily(Context ctx) {
        return get(ctx, "/api/me");
    }

    // ─── 杖上报 ──────────────────────────────────────────────



    public static void reportDeviceState(Context ctx, String deviceId, Integer battery, Boolean online, Double lat, Double lng) {
        // Any throwable, including a JSONException from put, is rethrown unchecked through
        // rethrow, so callers need no throws clause; the ApiResult of the POST is discarded.
        try {
            JSONObject state = new JSONObject();
            state.put("device_id", (Object) deviceId);
            // battery is left out when it is null, and lat and lng are sent only as a pair, so a
            // single coordinate on its own is dropped.
            if (battery != null) {
                state.put("battery", battery.intValue());
            }
            state.put("online", online.booleanValue());
            if (lat != null && lng != null) {
                state.put("lat", lat.doubleValue());
                state.put("lng", lng.doubleValue());
            }
            postJson(ctx, "/api/device/state", state, true);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }




    public static ApiResult reportAlarm(Context ctx, String deviceId, String type, Double lat, Double lng) throws JSONException {

        JSONObject alarm = new JSONObject();
        alarm.put("device_id", (Object) deviceId);
        alarm.put("type", (Object) type);
        // The timestamp is in seconds with a millisecond fraction, so a clock reading of 12345 ms
        // is sent as 12.345.
        alarm.put("ts", System.currentTimeMillis() / 1000.0d);
        // Unlike reportDeviceState, each coordinate is added on its own, so a lat without a lng is
        // still sent.
        if (lat != null) {
            alarm.put("lat", lat.doubleValue());
        }
        if (lng != null) {
            alarm.put("lng", lng.doubleValue());
        }
        if ("".length() > 0) {
            alarm.put("note", (Object) "");
        }
        return postJson(ctx, "/api/alarm/report", alarm, false);
    }

    // ─── Session ────────────────────────────────────────────

    /** 把响应里的 token、用户、家庭和角色信息存本地。 */
    public static void saveSession(Context ctx, JSONObject response) {
        // All the changes below go into one editor and are written together by apply at the end.
        SharedPreferences.Editor editor = ctx.getSharedPreferences("norvonia_account", Context.MODE_PRIVATE).edit();

        String token = response.optString("token");
        Intrinsics.checkNotNull(token);
        // An empty token is not written, so a token saved earlier survives a response that carries
        // none.
        if (token.length() <= 0) {
            token = null;
        }
        if (token != null) {
            editor.putString("token", token);
        }
        JSONObject user = response.optJSONObject("user");
        if (user != null) {
            // optString stores "" for a missing field, so old values are overwritten rather than
            // kept.
            editor.putString("user_id", user.optString("user_id"));
            editor.putString("phone", user.optString("phone"));
            editor.putString("name", user.optString("name"));
        }
        JSONObject family = response.optJSONObject("family");
        if (family != null) {
            editor.putString("family_id", family.optString("family_id"));
            editor.putString("family_name", family.optString("name"));
            editor.putString("invite_code", family.optString("invite_code"));
        }
        JSONArray members = response.optJSONArray("members");
        // The role comes from the first member whose user_id matches the user's; if nothing
        // matches, or if user or members is missing, the stored role is left unchanged.
        if (members != null && user != null) {
            String userId = user.optString("user_id");
            int length = members.length();
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                JSONObject member = members.optJSONObject(i);
                if (member != null && Intrinsics.areEqual(member.optString("user_id"), userId)) {
                    editor.putString("role", member.optString("role"));
                    break;
                }
                i++;
            }
        }
        editor.apply();
    }

    /** 当前是否已登录。 */
    public static boolean isLoggedIn(Context ctx) {
        return getToken(ctx).length() > 0;
    }

    /** 当前 token（未登录返回 ""）。 */
    public static String getToken(Context ctx) {
        // A missing key yields "", so callers check the length instead of testing for null.
        String token = ctx.getSharedPreferences("norvonia_account", Context.MODE_PRIVATE).getString("token", "");
        return token == null ? "" : token;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave a method that does not declare it; the
        // RuntimeException return type is never produced, so callers write throw rethrow(th).
        throw (T) thrown;
    }
}
