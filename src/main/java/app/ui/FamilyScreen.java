/*
 * Composes the family section in two forms, chosen by constructor argument order. (members,
 * context) gives kind 0, which lays out a column listing the JSONObject members held in the
 * s0.u0_2. (context, members) gives kind 1, which remembers an InviteCodeAction and hands it,
 * together with CaneHomeScreenKt.cachedLambda69, to p0.q1_2.e. Kind 0 also reads the stored user
 * id from the norvonia_account preferences to tag the current user's row.
 */
package app.ui;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import app.account.AccountApi;
import app.norvonia.support.NorvoNiaHelpers;
import helpers.TextJoiner;
import ui.theme.AppColors;
import ui.theme.TypographyDefaults;

import p0.o2_2;
import p0.p2_2;
import p0.q2_2;

public final class FamilyScreen implements n8.e_2 {
    public final int kind;
    public final Context context;
    public final s0.u0_2 members;

    public FamilyScreen(Context context, s0.u0_2 members) {
        this.kind = 1;
        this.context = context;
        this.members = members;
    }

    public FamilyScreen(s0.u0_2 members, Context context) {
        this.kind = 0;
        this.members = members;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    s0.o_2 composer = (s0.o_2) composerArg;
                    int intValue = (Integer) changedArg;
                    // The body runs only when Q returns true; Q gets bit 0 of the flags and
                    // whether bits 0–1 differ from 2. Example: flags 2 give (0, false) and flags 3
                    // give (1, true); otherwise T is called.
                    if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
                        z.s_2 columnPolicy = z.r_2.a(z.h_2.c, g1.c_2.u, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        s0.i1_2 compositionScope = composer.l();
                        g1.p modifier = g1.a_2.c(g1.m_2.a, composer);
                        f2.b0_2 factory = f2.i.b;
                        // Node setup order is: b0, then k(factory) when S is set or l0 otherwise,
                        // then measure policy, then scope, then the key hash when S is set or the
                        // stored hash differs, then the modifier; p(true) at the end closes the
                        // node.
                        composer.b0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.l0();
                        }
                        s0.p.D(columnPolicy, f2.i.e, composer);
                        s0.p.D(compositionScope, f2.i.d, composer);
                        f2.h_2 setHash = f2.i.f;
                        if (composer.S || !Intrinsics.areEqual(composer.N(), hashCode)) {
                            TextJoiner.updateCompositeKeyHash(hashCode, composer, hashCode, setHash);
                        }
                        s0.p.D(modifier, f2.i.c, composer);
                        // An empty list shows one hint line instead of rows; each arm opens with
                        // its own constant passed to Y and closes with p(false).
                        if (((List) this.members.getValue()).isEmpty()) {
                            composer.Y(-1082520090);
                            q2.n0_2 hintStyle = TypographyDefaults.withSize(((p2_2) composer.j(q2_2.a)).l, 13);
                            o2_2.b("把这串码念给家里人，他就出现在这里。", null, AppColors.textSecondary, 0L, null, 0L, null, 0L, 0,
                                    false, 0, 0, hintStyle, composer, 390, 0, 131066);
                            composer.p(false);
                        } else {
                            composer.Y(-1082241617);
                            Iterator it = ((List) this.members.getValue()).iterator();
                            int familyIndex = 0;
                            while (it.hasNext()) {
                                Object next = it.next();
                                int nextIndex = familyIndex + 1;
                                // The index goes negative only after int overflow, and that branch
                                // ends by throwing a NullPointerException.
                                if (familyIndex < 0) {
                                    a.a_2.W();
                                    throw null;
                                }
                                JSONObject member = (JSONObject) next;
                                // A divider goes before every row except the first, so three
                                // members give two dividers; both arms call Y, so the single
                                // p(false) below pairs with either one.
                                if (familyIndex > 0) {
                                    composer.Y(283678774);
                                    NorvoNiaHelpers.divider(null, 0L, composer, 0);
                                } else {
                                    composer.Y(204117014);
                                }
                                composer.p(false);
                                String displayName = member.optString("name");
                                // An empty name becomes a fixed prefix plus the last four
                                // characters of the phone when the phone has at least four; for
                                // example, 13800001234 gives the prefix then 1234. A shorter or
                                // empty phone gives the generic family label.
                                if (displayName.length() == 0) {
                                    String phone = member.optString("phone");
                                    if (phone.length() >= 4) {
                                        displayName = "尾号".concat(StringsKt.takeLast(phone, 4));
                                    } else {
                                        displayName = "家里人";
                                    }
                                }
                                // Only a role of exactly elder gets the cared-for label; any other
                                // or missing role gets the generic family label.
                                boolean isElder = Intrinsics.areEqual(member.optString("role"), "elder");
                                t1.e_2 icon = n0.d_2.A();
                                Intrinsics.checkNotNull(displayName);
                                String role = isElder ? "被照顾的人" : "家里人";
                                String userId = member.optString("user_id");
                                h9.u_2 http = AccountApi.http;
                                Context context = this.context;
                                Intrinsics.checkNotNullParameter(context, "ctx");
                                // Preferences are read again for every row; a null stored id
                                // counts as an empty string, and a match with the member's user_id
                                // adds the self tag.
                                SharedPreferences sharedPreferences = context.getSharedPreferences("norvonia_account", Context.MODE_PRIVATE);
                                String myId = sharedPreferences.getString("user_id", "");
                                String tag = Intrinsics.areEqual(userId, myId != null ? myId : "") ? "我" : "";
                                familyIndex = nextIndex;
                                NorvoNiaHelpers.listRow(icon, displayName, null, role, tag, null, null, composer, 0, 228);
                            }
                            composer.p(false);
                        }
                        composer.p(true);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
            default:
                {
                    s0.o_2 composer = (s0.o_2) composerArg;
                    int intValue = (Integer) changedArg;
                    if (composer.Q(intValue & 1, (intValue & 3) != 2)) {
                        boolean contextChanged = composer.h(this.context);
                        Object action = composer.N();
                        // A new InviteCodeAction is built and stored with i0 when h(context)
                        // returns true or N() returns s0.k_2.a; otherwise the object from N() is
                        // reused. The members holder is therefore captured only when one of those
                        // conditions holds.
                        if (contextChanged || action == s0.k_2.a) {
                            action = new InviteCodeAction(this.members, this.context);
                            composer.i0(action);
                        }
                        p0.q1_2.e((n8.a_2) action, null, false, null, null, null, CaneHomeScreenKt.cachedLambda69, composer,
                                805306368);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
        }
    }
}
