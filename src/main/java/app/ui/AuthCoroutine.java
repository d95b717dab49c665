/*
 * Runs one of two suspendable jobs, chosen by kind, which each constructor fixes. Kind 0 reads the
 * phone, password and name state holders and posts either a registration or a login request. Kind
 * 1 passes a new FamilyLoader to y8.u_2.q on the captured scope. The fields scope and extra are
 * typed Object because what they hold depends on kind: for kind 0 they are the invite-code toggle
 * and its text, and for kind 1 they are the scope and a callback. invoke calls create to get a
 * fresh copy with the same kind and fields, then runs invokeSuspend on that copy.
 */
package app.ui;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import app.account.AccountApi;
import app.account.ApiResult;

import java.util.Locale;

import org.json.JSONObject;

public final class AuthCoroutine extends g8.j implements n8.e_2 {
    /**
     * Set only by the constructor: 0 for the login/register request and 1 for the loader launch.
     */
    public final int kind;
    public final Context context;
    public final Object extra;
    public final s0.u0_2 name;
    public final s0.u0_2 password;
    public final s0.u0_2 phone;
    public final s0.u0_2 registerMode;
    public final Object scope;

    public AuthCoroutine(y8.s_2 scope, Context context, n8.a_2 extra, s0.u0_2 registerMode, s0.u0_2 phone, s0.u0_2 password, s0.u0_2 name, e8.c_2 continuation) {
        super(2, continuation);
        this.kind = 1;
        this.scope = scope;
        this.context = context;
        this.extra = extra;
        this.registerMode = registerMode;
        this.phone = phone;
        this.password = password;
        this.name = name;
    }

    public AuthCoroutine(Context context, s0.u0_2 registerMode, s0.u0_2 phone, s0.u0_2 password, s0.u0_2 name, s0.u0_2 scope, s0.u0_2 extra, e8.c_2 continuation) {
        super(2, continuation);
        this.kind = 0;
        this.context = context;
        this.registerMode = registerMode;
        this.phone = phone;
        this.password = password;
        this.name = name;
        this.scope = scope;
        this.extra = extra;
    }

    @Override
    public final e8.c_2 create(Object obj, e8.c_2 continuation) {
        switch (this.kind) {
            case 0:
                return new AuthCoroutine(this.context, this.registerMode, this.phone, this.password, this.name, (s0.u0_2) this.scope, (s0.u0_2) this.extra, continuation);
            default:
                return new AuthCoroutine((y8.s_2) this.scope, this.context, (n8.a_2) this.extra, this.registerMode, this.phone, this.password, this.name, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 passes on invokeSuspend's result, which is the ApiResult, while kind 1 discards
        // it and always returns the unit value.
        switch (this.kind) {
            case 0:
                return ((AuthCoroutine) create((y8.s_2) obj, (e8.c_2) obj2)).invokeSuspend(z7.n_2.a);
            default:
                AuthCoroutine authCoroutine = (AuthCoroutine) create((y8.s_2) obj, (e8.c_2) obj2);
                z7.n_2 unit = z7.n_2.a;
                authCoroutine.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            JSONObject jSONObject;
            switch (this.kind) {
                case 0:
                    n0.a_2.t(obj);
                    // True sends /api/register with the name and an optional invite code, and
                    // false sends /api/login with the phone and password only.
                    boolean register = (Boolean) this.registerMode.getValue();
                    if (register) {
                        Context context = this.context;
                        String phone = (String) this.phone.getValue();
                        String password = (String) this.password.getValue();
                        String name = (String) this.name.getValue();
                        String inviteCode;
                        // The invite code is read only when the toggle is checked; otherwise the
                        // empty string makes the isBlank test below leave the field out of the
                        // request.
                        if (Screens.isChecked((s0.u0_2) this.scope)) {
                            inviteCode = (String) ((s0.u0_2) this.extra).getValue();
                        } else {
                            inviteCode = "";
                        }
                        // A null from any state holder throws here, naming the parameter, before
                        // any request is built.
                        Intrinsics.checkNotNullParameter(context, "ctx");
                        Intrinsics.checkNotNullParameter(phone, "phone");
                        Intrinsics.checkNotNullParameter(password, "password");
                        Intrinsics.checkNotNullParameter(name, "name");
                        Intrinsics.checkNotNullParameter(inviteCode, "inviteCode");
                        // password is sent exactly as typed. phone and name are trimmed first.
                        jSONObject = new JSONObject().put("phone", StringsKt.trim(phone).toString()).put("password", password).put("name", StringsKt.trim(name).toString());
                        if (!StringsKt.isBlank(inviteCode)) {
                            // Example: "  ab12 " is sent as "AB12"; Locale.ROOT keeps the
                            // upper-casing the same whatever the device language.
                            jSONObject.put("invite_code", StringsKt.trim(inviteCode).toString().toUpperCase(Locale.ROOT));
                        }
                        ApiResult post = AccountApi.postJson(context, "/api/register", jSONObject, false);
                        // The session is stored only for a successful response that carries data,
                        // but the result is returned either way so the caller also sees failures.
                        if (post.ok && post.data != null) {
                            AccountApi.saveSession(context, post.data);
                        }
                        return post;
                    }
                    Context context2 = this.context;
                    String phone2 = (String) this.phone.getValue();
                    String password2 = (String) this.password.getValue();
                    Intrinsics.checkNotNullParameter(context2, "ctx");
                    Intrinsics.checkNotNullParameter(phone2, "phone");
                    Intrinsics.checkNotNullParameter(password2, "password");
                    jSONObject = new JSONObject().put("phone", StringsKt.trim(phone2).toString()).put("password", password2);
                    ApiResult post2 = AccountApi.postJson(context2, "/api/login", jSONObject, false);
                    if (post2.ok && post2.data != null) {
                        AccountApi.saveSession(context2, post2.data);
                    }
                    return post2;
                default:
                    n0.a_2.t(obj);
                    y8.s_2 coroutineScope = (y8.s_2) this.scope;
                    n8.a_2 actionCallback = (n8.a_2) this.extra;
                    // The FamilyLoader gets the same context and state holders plus the callback,
                    // and this job returns the unit value right after the call.
                    y8.u_2.q(coroutineScope, null, null, new FamilyLoader(this.context, actionCallback, this.registerMode, this.phone, this.password, this.name, null), 3);
                    return z7.n_2.a;
            }
        } catch (Throwable thrown) {
            // Any failure, including the checked JSONException that JSONObject.put declares, is
            // rethrown as the same object, so callers see its original type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
