/*
 * Holds three captured values and an int id, and when invoked with two arguments runs the one
 * switch branch that the id selects. Seven branches (0, 1, 5, 6, 7, 9, 10) cast the first argument
 * to s0.o_2 and run a guarded body against it, building text, icon rows or click objects from the
 * captured values. Seven others (2, 3, 4, 8, 11, 12, 13) pass the captured values to one named
 * function in ConnectScreens, CaneHomeScreenKt or n0.e_2. The default branch takes a Float and
 * hands a new o0.g_2 to y8.u_2.q. Each constructor maps its arguments to the three fields in its
 * own order, so a caller must use the order that the chosen branch casts them in.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import app.permission.CaneStateSetter;
import app.persistent.TaskRunnable;
import app.norvonia.support.IconCache;
import app.norvonia.support.NorvoNiaHelpers;
import app.ui.CaneEventHandler;
import app.ui.CaneHomeScreenKt;
import app.ui.MapViewResetAction;
import cane.dispatch.ReferenceAction;
import com.fennevia.norvonia.core.AlarmMode;
import com.fennevia.norvonia.core.CaneSnapshot;
import java.util.ArrayList;
import java.util.List;
import ui.theme.AppColors;
import ui.theme.TopicTag;
import ui.theme.TypographyDefaults;

/** Composable lambdas of the connect and settings screens; lambdaId selects the body. */
public final class SettingsLambda implements n8.e_2 {
    /**
     * Chooses the switch branch in invoke. Values 0 to 13 select a numbered case, and every other
     * value, negative ones included, falls through to the default branch.
     */
    public final int lambdaId;
    /**
     * First captured value, with a type that depends on lambdaId. For example, it is a String
     * label in case 5, a Context in case 6, the logout state in case 7 and a List in case 10.
     */
    public final Object capturedA;
    /**
     * Second captured value, cast per branch. For instance, it is a CaneSnapshot in cases 3 and
     * 10, and the first s0.u0_2 state given to MapViewResetAction in case 7.
     */
    public final Object capturedB;
    /**
     * Third captured value, often a callback. It is an n8.a_2 in cases 4 and 6, an n8.c_2 in cases
     * 2, 3, 5, 8 and 12, and a z7.f_2 in case 1.
     */
    public final Object capturedC;

    /**
     * Stores the three values in the order given. This is the form whose argument order matches
     * the field names.
     */
    public SettingsLambda(Object capturedA, Object capturedB, Object capturedC, int lambdaId) {
        this.lambdaId = lambdaId;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
        this.capturedC = capturedC;
    }

    /**
     * Maps the fields the same way as the four-argument form. The int before lambdaId is not
     * stored, so only its position in the call matters.
     */
    public SettingsLambda(Object capturedA, Object capturedB, Object capturedC, int unused, int lambdaId) {
        this.lambdaId = lambdaId;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
        this.capturedC = capturedC;
    }

    /**
     * Swaps the second and third captured values: the second argument becomes capturedC and the
     * s0.u0_2 third argument becomes capturedB. Cases 0, 1, 6 and 9 cast capturedB to s0.u0_2,
     * which fits this layout.
     */
    public SettingsLambda(Object capturedA, Object capturedC, s0.u0_2 capturedB, int lambdaId) {
        this.lambdaId = lambdaId;
        this.capturedA = capturedA;
        this.capturedC = capturedC;
        this.capturedB = capturedB;
    }

    /**
     * Fixes lambdaId at 7 and spreads the three states so that case 7 reads the first argument as
     * firstState, the second as secondState and the third as logoutState.
     */
    public SettingsLambda(s0.u0_2 capturedB, s0.u0_2 capturedC, s0.u0_2 capturedA) {
        this.lambdaId = 7;
        this.capturedB = capturedB;
        this.capturedC = capturedC;
        this.capturedA = capturedA;
    }

    /**
     * obj is the s0.o_2 in every numbered branch and a Float in the default one. obj2 is read as
     * an Integer only by the branches that call Q and is ignored elsewhere. Every path returns
     * z7.n_2.a, so callers get no value back, only the calls made on the composer.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Nothing checks the id against the constructor that was used. If a field does not hold
        // the type the selected branch casts it to, that cast throws ClassCastException.
        switch (this.lambdaId) {
            // Case 0 calls p0.q1_2.e with ConnectScreens.skipButtonLambda as content. Its first
            // argument is a TaskRunnable built from the captured content and both states.
            case 0:
                n8.e_2 function2Content = (n8.e_2) this.capturedA;
                s0.u0_2 showInput = (s0.u0_2) this.capturedB;
                s0.u0_2 phone = (s0.u0_2) this.capturedC;
                s0.o_2 composer = (s0.o_2) obj;
                int changed = (Integer) obj2;
                // Q gets bit 0 of changed and whether bits 0 to 1 differ from 2. Worked values:
                // changed = 2 gives Q(0, false), changed = 3 gives Q(1, true) and changed = 0
                // gives Q(0, true). When Q returns false, the body is skipped and T() runs
                // instead.
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    // Only the captured content is passed to f; the two states are never checked.
                    // A new TaskRunnable is therefore built only when f reports true or N()
                    // returns s0.k_2.a.
                    boolean invalid = composer.f(function2Content);
                    Object cached = composer.N();
                    if (invalid || cached == s0.k_2.a) {
                        // The final argument 3 goes to TaskRunnable with the content and both
                        // states. Cases 1 and 6 pass 2 and 4 with other captured values.
                        cached = new TaskRunnable(function2Content, showInput, phone, 3);
                        composer.i0(cached);
                    }
                    // The first argument is whichever object the check above produced, either the
                    // one from N() or the new TaskRunnable.
                    p0.q1_2.e((n8.a_2) cached, null, false, null, null, null, ConnectScreens.skipButtonLambda, composer, 805306368);
                } else {
                    composer.T();
                }
                return z7.n_2.a;
            // Case 1 differs from case 0 in two ways. It also checks pairFillCached (capturedC, a
            // z7.f_2) with f and passes it to TaskRunnable, and it uses
            // ConnectScreens.backButtonLambda as content.
            case 1:
                n8.e_2 function2Content2 = (n8.e_2) this.capturedA;
                z7.f_2 pairFillCached = (z7.f_2) this.capturedC;
                s0.u0_2 showInput2 = (s0.u0_2) this.capturedB;
                s0.o_2 composer2 = (s0.o_2) obj;
                int changed2 = (Integer) obj2;
                if (composer2.Q(changed2 & 1, (changed2 & 3) != 2)) {
                    // The single | evaluates both f calls on every pass, even when the first
                    // already reports true. invalid is true if either one does.
                    boolean invalid = composer2.f(function2Content2) | composer2.f(pairFillCached);
                    Object cached = composer2.N();
                    if (invalid || cached == s0.k_2.a) {
                        cached = new TaskRunnable(function2Content2, pairFillCached, showInput2, 2);
                        composer2.i0(cached);
                    }
                    p0.q1_2.e((n8.a_2) cached, null, false, null, null, null, ConnectScreens.backButtonLambda, composer2, 805306368);
                } else {
                    composer2.T();
                }
                return z7.n_2.a;
            // Cases 2, 3, 4, 8, 11, 12 and 13 each make one call with the three captured values
            // and obj. They ignore obj2 and pass s0.p.F of a constant in its place.
            case 2:
                ConnectScreens.ActionButton((String) this.capturedA, (n8.a_2) this.capturedB, (n8.c_2) this.capturedC, (s0.o_2) obj, s0.p.F(1));
                return z7.n_2.a;
            case 3:
                CaneHomeScreenKt.ProductList((NavCallbacks) this.capturedA, (CaneSnapshot) this.capturedB, (n8.c_2) this.capturedC, (s0.o_2) obj, s0.p.F(1));
                return z7.n_2.a;
            case 4:
                CaneHomeScreenKt.ShowConnectPrompt((TopicTag) this.capturedA, (String) this.capturedB, (n8.a_2) this.capturedC, (s0.o_2) obj, s0.p.F(7));
                return z7.n_2.a;
            // Case 5 builds one group with three children. First, the capturedA String in
            // AppColors.textSecondary at size 13. Then a 12-unit spacer. Last, p0.e1_2.a given
            // capturedB as a String, capturedC as an n8.c_2 and a z.b1_2.b modifier with 1.0F.
            case 5:
                s0.o_2 composer3 = (s0.o_2) obj;
                int changed3 = (Integer) obj2;
                if (composer3.Q(changed3 & 1, (changed3 & 3) != 2)) {
                    // This group setup repeats in cases 7, 9 and 10. It computes a layout value,
                    // the hash of composer field T, the l() map and a modifier, and then opens the
                    // node with b0().
                    z.s_2 alignment = z.r_2.a(z.h_2.c, g1.c_2.u, composer3, 0);
                    int hashCode = Long.hashCode(composer3.T);
                    s0.i1_2 localMap = composer3.l();
                    g1.p modifier = g1.a_2.c(g1.m_2.a, composer3);
                    f2.b0_2 materializer = f2.i.b;
                    composer3.b0();
                    // When S is true, k(materializer) runs; otherwise l0() runs. Either way, the D
                    // calls that follow store the layout value and the local map first and the
                    // modifier last.
                    if (composer3.S) {
                        composer3.k(materializer);
                    } else {
                        composer3.l0();
                    }
                    s0.p.D(alignment, f2.i.e, composer3);
                    s0.p.D(localMap, f2.i.d, composer3);
                    f2.h_2 hashKey = f2.i.f;
                    // a5.d_2.t runs when S is set, or when N() does not hold the Integer form of
                    // the current hash. For example, if T hashes to 42 and N() holds 42 while S is
                    // false, the call is skipped.
                    if (composer3.S || !Intrinsics.areEqual(composer3.N(), Integer.valueOf(hashCode))) {
                        a5.d_2.t(hashCode, composer3, hashCode, hashKey);
                    }
                    s0.p.D(modifier, f2.i.c, composer3);
                    // The style comes from field l of the value read with j(p0.q2_2.a), passed
                    // through withWeightDefault with 13.
                    q2.n0_2 smallText = TypographyDefaults.withWeightDefault(((p0.p2_2) composer3.j(p0.q2_2.a)).l, 13);
                    p0.o2_2.b((String) this.capturedA, null, AppColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, smallText, composer3, 384, 0, 131066);
                    z.b_2.c(z.b1_2.c(g1.m_2.a, 12), composer3);
                    p0.e1_2.a((String) this.capturedB, (n8.c_2) this.capturedC, z.b1_2.b(g1.m_2.a, 1.0F), false, null, null, null, false, null, null, null, true, 0, 0, null, null, composer3, 384, 12582912, 8257528);
                    // Closes the group opened by b0() above. In this branch and in cases 7, 9 and
                    // 10, each b0() is matched by one p(true), so a child placed after the p(true)
                    // falls outside the group.
                    composer3.p(true);
                } else {
                    composer3.T();
                }
                return z7.n_2.a;
            // Case 6 mirrors case 0, with three differences. It checks the Context with h and the
            // callback with f. It passes both, plus the state, to TaskRunnable with 4. It uses
            // CaneHomeScreenKt.TitleModifier as content.
            case 6:
                Context context = (Context) this.capturedA;
                n8.a_2 onClick = (n8.a_2) this.capturedC;
                s0.u0_2 state = (s0.u0_2) this.capturedB;
                s0.o_2 composer4 = (s0.o_2) obj;
                int changed4 = (Integer) obj2;
                if (composer4.Q(changed4 & 1, (changed4 & 3) != 2)) {
                    // Both h and f always run because of the single |. state is not checked, so
                    // only a changed context or callback forces a new TaskRunnable.
                    boolean invalid = composer4.h(context) | composer4.f(onClick);
                    Object cached = composer4.N();
                    if (invalid || cached == s0.k_2.a) {
                        cached = new TaskRunnable(context, onClick, state, 4);
                        composer4.i0(cached);
                    }
                    p0.q1_2.e((n8.a_2) cached, null, false, null, null, null, CaneHomeScreenKt.TitleModifier, composer4, 805306368);
                } else {
                    composer4.T();
                }
                return z7.n_2.a;
            // Case 7 builds two icon rows with a Separator between them. The group-add row gets a
            // MapViewResetAction over firstState and secondState as its click object. The logout
            // row gets a CaneStateSetter over logoutState.
            case 7:
                s0.u0_2 firstState = (s0.u0_2) this.capturedB;
                s0.u0_2 secondState = (s0.u0_2) this.capturedC;
                s0.u0_2 logoutState = (s0.u0_2) this.capturedA;
                s0.o_2 composer5 = (s0.o_2) obj;
                int changed5 = (Integer) obj2;
                if (composer5.Q(changed5 & 1, (changed5 & 3) != 2)) {
                    z.s_2 alignment = z.r_2.a(z.h_2.c, g1.c_2.u, composer5, 0);
                    int hashCode = Long.hashCode(composer5.T);
                    s0.i1_2 localMap = composer5.l();
                    g1.p modifier = g1.a_2.c(g1.m_2.a, composer5);
                    f2.b0_2 materializer = f2.i.b;
                    composer5.b0();
                    if (composer5.S) {
                        composer5.k(materializer);
                    } else {
                        composer5.l0();
                    }
                    s0.p.D(alignment, f2.i.e, composer5);
                    s0.p.D(localMap, f2.i.d, composer5);
                    f2.h_2 hashKey = f2.i.f;
                    if (composer5.S || !Intrinsics.areEqual(composer5.N(), Integer.valueOf(hashCode))) {
                        a5.d_2.t(hashCode, composer5, hashCode, hashKey);
                    }
                    s0.p.D(modifier, f2.i.c, composer5);
                    // "Rounded.GroupAdd" icon, built once and cached
                    t1.e_2 groupAddIcon = a.a_2.f;
                    if (groupAddIcon == null) {
                        // The builder receives five filled shapes in turn, each with its own
                        // n1.p0_2 made from the same n1.s_2.b value. The first comes from an h9.p
                        // path and the other four from hand-built node lists.
                        t1.d_2 builder = new t1.d_2("Rounded.GroupAdd", false);
                        int fillType = t1.b0_2.a;
                        long black = n1.s_2.b;
                        n1.p0_2 fill = new n1.p0_2(black);
                        h9.p path = new h9.p(1);
                        path.j(22.0F, 9.0F);
                        path.n(8.0F);
                        path.e(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.g(0.0F);
                        path.e(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.o(1.0F);
                        path.g(-1.0F);
                        path.e(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.o(0.0F);
                        path.e(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.g(1.0F);
                        path.o(1.0F);
                        path.e(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.g(0.0F);
                        path.e(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.o(-1.0F);
                        path.g(1.0F);
                        path.e(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.o(0.0F);
                        path.e(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.f(22.0F);
                        path.c();
                        // path.a is added before the four node lists below. Every t1.d_2.a call in
                        // this icon gets a separate fill instance, not a shared one.
                        t1.d_2.a(builder, path.a, fill);
                        n1.p0_2 fill2 = new n1.p0_2(black);
                        // Each list is created with capacity 32, more than the six or seven nodes
                        // it receives, so no list grows while it is filled.
                        ArrayList nodes = new ArrayList<>(32);
                        nodes.add(new t1.l_2(8.0F, 12.0F));
                        nodes.add(new t1.o_2(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F));
                        nodes.add(new t1.s_2(-1.79F, -4.0F, -4.0F, -4.0F));
                        nodes.add(new t1.m_2(4.0F, 5.79F, 4.0F, 8.0F));
                        nodes.add(new t1.m_2(5.79F, 12.0F, 8.0F, 12.0F));
                        // t1.h_2.b is read once here, and that same instance ends every node list
                        // in this icon.
                        t1.h_2 close = t1.h_2.b;
                        nodes.add(close);
                        t1.d_2.a(builder, nodes, fill2);
                        n1.p0_2 fill3 = new n1.p0_2(black);
                        ArrayList nodes2 = new ArrayList<>(32);
                        nodes2.add(new t1.l_2(8.0F, 13.0F));
                        nodes2.add(new t1.o_2(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F));
                        nodes2.add(new t1.t_2(3.0F));
                        nodes2.add(new t1.p(16.0F));
                        nodes2.add(new t1.t_2(-3.0F));
                        nodes2.add(new t1.i(16.0F, 14.34F, 10.67F, 13.0F, 8.0F, 13.0F));
                        nodes2.add(close);
                        t1.d_2.a(builder, nodes2, fill3);
                        n1.p0_2 fill4 = new n1.p0_2(black);
                        ArrayList nodes3 = new ArrayList<>(32);
                        nodes3.add(new t1.l_2(12.51F, 4.05F));
                        nodes3.add(new t1.i(13.43F, 5.11F, 14.0F, 6.49F, 14.0F, 8.0F));
                        nodes3.add(new t1.s_2(-0.57F, 2.89F, -1.49F, 3.95F));
                        nodes3.add(new t1.i(14.47F, 11.7F, 16.0F, 10.04F, 16.0F, 8.0F));
                        nodes3.add(new t1.m_2(14.47F, 4.3F, 12.51F, 4.05F));
                        nodes3.add(close);
                        t1.d_2.a(builder, nodes3, fill4);
                        n1.p0_2 fill5 = new n1.p0_2(black);
                        ArrayList nodes4 = new ArrayList<>(32);
                        nodes4.add(new t1.l_2(16.53F, 13.83F));
                        nodes4.add(new t1.i(17.42F, 14.66F, 18.0F, 15.7F, 18.0F, 17.0F));
                        nodes4.add(new t1.t_2(3.0F));
                        nodes4.add(new t1.p(2.0F));
                        nodes4.add(new t1.t_2(-3.0F));
                        nodes4.add(new t1.i(20.0F, 15.55F, 18.41F, 14.49F, 16.53F, 13.83F));
                        nodes4.add(close);
                        t1.d_2.a(builder, nodes4, fill5);
                        // builder.b() is called only after all five shapes are added. Its result
                        // is used for this row and also stored in a.a_2.f.
                        groupAddIcon = builder.b();
                        a.a_2.f = groupAddIcon;
                    }
                    // Only the s0.k_2.a check decides whether a new MapViewResetAction is built;
                    // there is no f or h check. The object therefore keeps the firstState and
                    // secondState it was built with, even if this branch later runs with other
                    // captured states.
                    Object cached = composer5.N();
                    if (cached == s0.k_2.a) {
                        cached = new MapViewResetAction(firstState, secondState, 0);
                        composer5.i0(cached);
                    }
                    // Shows the group-add icon with two fixed strings and the click object from
                    // the check above. The ints 12586032 and 116 are passed through unchanged.
                    NorvoNiaHelpers.ListItemWithIcon(groupAddIcon, "用邀请码加另一个家", null, "比如老伴儿那边已经建过家了", null, null, (n8.a_2) cached, composer5, 12586032, 116);
                    NorvoNiaHelpers.Separator(null, 0L, composer5, 0);
                    // "Rounded.Logout" icon, built once and cached
                    t1.e_2 logoutIcon = NorvoNiaHelpers.logoutIcon;
                    if (logoutIcon == null) {
                        t1.d_2 builder = new t1.d_2("Rounded.Logout", false);
                        int fillType = t1.b0_2.a;
                        long black = n1.s_2.b;
                        n1.p0_2 fill = new n1.p0_2(black);
                        h9.p path = new h9.p(1);
                        path.j(5.0F, 5.0F);
                        path.g(6.0F);
                        path.e(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.o(0.0F);
                        path.e(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.f(5.0F);
                        path.d(3.9F, 3.0F, 3.0F, 3.9F, 3.0F, 5.0F);
                        path.o(14.0F);
                        path.e(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.g(6.0F);
                        path.e(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.o(0.0F);
                        path.e(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.f(5.0F);
                        path.n(5.0F);
                        path.c();
                        t1.d_2.a(builder, path.a, fill);
                        n1.p0_2 fill2 = new n1.p0_2(black);
                        h9.p path2 = new h9.p(1);
                        path2.j(20.65F, 11.65F);
                        path2.i(-2.79F, -2.79F);
                        path2.d(17.54F, 8.54F, 17.0F, 8.76F, 17.0F, 9.21F);
                        path2.n(11.0F);
                        path2.g(-7.0F);
                        path2.e(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path2.o(0.0F);
                        path2.e(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path2.g(7.0F);
                        path2.o(1.79F);
                        path2.e(0.0F, 0.45F, 0.54F, 0.67F, 0.85F, 0.35F);
                        path2.i(2.79F, -2.79F);
                        path2.d(20.84F, 12.16F, 20.84F, 11.84F, 20.65F, 11.65F);
                        path2.c();
                        t1.d_2.a(builder, path2.a, fill2);
                        logoutIcon = builder.b();
                        NorvoNiaHelpers.logoutIcon = logoutIcon;
                    }
                    // As with the first row, only the s0.k_2.a check decides whether a new
                    // CaneStateSetter is built. The constant 21 goes in together with logoutState.
                    Object cached2 = composer5.N();
                    if (cached2 == s0.k_2.a) {
                        cached2 = new CaneStateSetter(logoutState, 21);
                        composer5.i0(cached2);
                    }
                    NorvoNiaHelpers.ListItemWithIcon(logoutIcon, "退出登录", null, "退出后报警只在这台手机上，家人那边收不到", null, null, (n8.a_2) cached2, composer5, 12586032, 116);
                    // Closes the branch's group after both rows and the separator, matching the
                    // single b0() above.
                    composer5.p(true);
                } else {
                    composer5.T();
                }
                return z7.n_2.a;
            // Case 8 passes an AlarmMode and two callbacks to ModeButton. Here s0.p.F receives 49
            // rather than 1.
            case 8:
                CaneHomeScreenKt.ModeButton((AlarmMode) this.capturedA, (n8.a_2) this.capturedB, (n8.c_2) this.capturedC, (s0.o_2) obj, s0.p.F(49));
                return z7.n_2.a;
            // Case 9 builds three icon rows with a Separator after each of the first two. The
            // first and third click objects are ReferenceAction instances naming openPermissions
            // and openAppSystemSettings on navCallbacks. The middle one is a CaneStateSetter over
            // modeDialogState, built with 23.
            case 9:
                NavCallbacks navCallbacks = (NavCallbacks) this.capturedA;
                s0.o2_2 modeState = (s0.o2_2) this.capturedC;
                s0.u0_2 modeDialogState = (s0.u0_2) this.capturedB;
                s0.o_2 composer6 = (s0.o_2) obj;
                int changed6 = (Integer) obj2;
                if (composer6.Q(changed6 & 1, (changed6 & 3) != 2)) {
                    z.s_2 alignment = z.r_2.a(z.h_2.c, g1.c_2.u, composer6, 0);
                    int hashCode = Long.hashCode(composer6.T);
                    s0.i1_2 localMap = composer6.l();
                    g1.p modifier = g1.a_2.c(g1.m_2.a, composer6);
                    f2.b0_2 materializer = f2.i.b;
                    composer6.b0();
                    if (composer6.S) {
                        composer6.k(materializer);
                    } else {
                        composer6.l0();
                    }
                    s0.p.D(alignment, f2.i.e, composer6);
                    s0.p.D(localMap, f2.i.d, composer6);
                    f2.h_2 hashKey = f2.i.f;
                    if (composer6.S || !Intrinsics.areEqual(composer6.N(), Integer.valueOf(hashCode))) {
                        a5.d_2.t(hashCode, composer6, hashCode, hashKey);
                    }
                    s0.p.D(modifier, f2.i.c, composer6);
                    // "Rounded.BatteryChargingFull" icon, built once and cached
                    t1.e_2 batteryChargingFull = q8.a_2.b;
                    if (batteryChargingFull == null) {
                        t1.d_2 builder = new t1.d_2("Rounded.BatteryChargingFull", false);
                        int fillType = t1.b0_2.a;
                        n1.p0_2 fill = new n1.p0_2(n1.s_2.b);
                        h9.p path = new h9.p(1);
                        path.j(15.67F, 4.0F);
                        path.h(14.0F, 4.0F);
                        path.h(14.0F, 3.0F);
                        path.e(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.g(-2.0F);
                        path.e(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.o(1.0F);
                        path.h(8.33F, 4.0F);
                        path.d(7.6F, 4.0F, 7.0F, 4.6F, 7.0F, 5.33F);
                        path.o(15.33F);
                        path.d(7.0F, 21.4F, 7.6F, 22.0F, 8.34F, 22.0F);
                        path.g(7.32F);
                        path.e(0.74F, 0.0F, 1.34F, -0.6F, 1.34F, -1.33F);
                        path.h(17.0F, 5.33F);
                        path.d(17.0F, 4.6F, 16.4F, 4.0F, 15.67F, 4.0F);
                        path.c();
                        path.j(14.61F, 13.24F);
                        path.i(-2.67F, 5.0F);
                        path.e(-0.24F, 0.45F, -0.94F, 0.28F, -0.94F, -0.24F);
                        path.o(-3.5F);
                        path.h(9.83F, 14.5F);
                        path.e(-0.38F, 0.0F, -0.62F, -0.4F, -0.44F, -0.74F);
                        path.i(2.67F, -5.0F);
                        path.e(0.24F, -0.45F, 0.94F, -0.28F, 0.94F, 0.24F);
                        path.o(3.5F);
                        path.g(1.17F);
                        path.e(0.37F, 0.0F, 0.62F, 0.4F, 0.44F, 0.74F);
                        path.c();
                        t1.d_2.a(builder, path.a, fill);
                        batteryChargingFull = builder.b();
                        q8.a_2.b = batteryChargingFull;
                    }
                    // When h reports true for navCallbacks, or N() returns s0.k_2.a, a new
                    // ReferenceAction for openPermissions is built. A different NavCallbacks
                    // instance can therefore get its own reference.
                    boolean invalid = composer6.h(navCallbacks);
                    Object cached = composer6.N();
                    if (invalid || cached == s0.k_2.a) {
                        cached = new ReferenceAction(0, navCallbacks, NavCallbacks.class, "openPermissions", "openPermissions()V", 0, 0, 25);
                        composer6.i0(cached);
                    }
                    NorvoNiaHelpers.ListItemWithIcon(batteryChargingFull, "后台常驻", null, "电池优化白名单、自启动、后台弹出界面", null, null, (n8.a_2) cached, composer6, 3120, 116);
                    NorvoNiaHelpers.Separator(null, 0L, composer6, 0);
                    // "Rounded.Dashboard" icon, built once and cached
                    t1.e_2 dashboard = IconCache.dashboardIcon;
                    if (dashboard == null) {
                        t1.d_2 builder = new t1.d_2("Rounded.Dashboard", false);
                        int fillType = t1.b0_2.a;
                        n1.p0_2 fill = new n1.p0_2(n1.s_2.b);
                        h9.p path = new h9.p(1);
                        path.j(4.0F, 13.0F);
                        path.g(6.0F);
                        path.e(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.h(11.0F, 4.0F);
                        path.e(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.h(4.0F, 3.0F);
                        path.e(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.o(8.0F);
                        path.e(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.c();
                        path.j(4.0F, 21.0F);
                        path.g(6.0F);
                        path.e(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.o(-4.0F);
                        path.e(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.h(4.0F, 15.0F);
                        path.e(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.o(4.0F);
                        path.e(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.c();
                        path.j(14.0F, 21.0F);
                        path.g(6.0F);
                        path.e(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.o(-8.0F);
                        path.e(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.g(-6.0F);
                        path.e(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.o(8.0F);
                        path.e(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.c();
                        path.j(13.0F, 4.0F);
                        path.o(4.0F);
                        path.e(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.g(6.0F);
                        path.e(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.h(21.0F, 4.0F);
                        path.e(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.g(-6.0F);
                        path.e(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.c();
                        t1.d_2.a(builder, path.a, fill);
                        dashboard = builder.b();
                        IconCache.dashboardIcon = dashboard;
                    }
                    // The mode is read from modeState on every pass. Only ELDER selects the first
                    // text; FAMILY, any other value and null all take the FAMILY label. For
                    // example, ELDER gives ELDER.label followed by " · 字大按钮大，一屏一件事".
                    AlarmMode alarmMode = (AlarmMode) modeState.getValue();
                    AlarmMode alarmMode2 = AlarmMode.ELDER;
                    String str3 = alarmMode == alarmMode2
                            ? alarmMode2.label.concat(" · 字大按钮大，一屏一件事")
                            : AlarmMode.FAMILY.label.concat(" · 设备与设置一屏看全");
                    // There is no invalidation input here: the CaneStateSetter with 23 is built
                    // only when N() returns s0.k_2.a.
                    Object cached2 = composer6.N();
                    if (cached2 == s0.k_2.a) {
                        cached2 = new CaneStateSetter(modeDialogState, 23);
                        composer6.i0(cached2);
                    }
                    NorvoNiaHelpers.ListItemWithIcon(dashboard, "界面模式", null, str3, null, null, (n8.a_2) cached2, composer6, 12582960, 116);
                    NorvoNiaHelpers.Separator(null, 0L, composer6, 0);
                    // The settings icon comes from n0.d_2.C() rather than from a build in this
                    // branch.
                    t1.e_2 settingsIcon = n0.d_2.C();
                    // A second h check on navCallbacks guards the openAppSystemSettings reference
                    // separately from the openPermissions one. When it is rebuilt, the same object
                    // goes to i0 and into cached3.
                    boolean invalid2 = composer6.h(navCallbacks);
                    Object cached3 = composer6.N();
                    if (invalid2 || cached3 == s0.k_2.a) {
                        ReferenceAction openSettings = new ReferenceAction(0, navCallbacks, NavCallbacks.class, "openAppSystemSettings", "openAppSystemSettings()V", 0, 0, 26);
                        composer6.i0(openSettings);
                        cached3 = openSettings;
                    }
                    NorvoNiaHelpers.ListItemWithIcon(settingsIcon, "应用系统设置", null, "去手机系统里改通知、权限与电池", null, null, (n8.a_2) cached3, composer6, 3120, 116);
                    composer6.p(true);
                } else {
                    composer6.T();
                }
                return z7.n_2.a;
            // Case 10 nests three groups. An outer group holds a row group, which holds a weighted
            // inner group and a Badge. Below the row come a spacer, MemberList and a hint text.
            case 10:
                List list = (List) this.capturedA;
                // currentMode is read from the snapshot once per pass, and that one value feeds
                // both the label and MemberList.
                String currentMode = ((CaneSnapshot) this.capturedB).alarmMode;
                NavCallbacks callbacks = (NavCallbacks) this.capturedC;
                s0.o_2 composer7 = (s0.o_2) obj;
                int changed7 = (Integer) obj2;
                if (composer7.Q(changed7 & 1, (changed7 & 3) != 2)) {
                    z.c_2 vertical = z.h_2.c;
                    g1.f_2 start = g1.c_2.u;
                    z.s_2 alignment = z.r_2.a(vertical, start, composer7, 0);
                    int hashCode = Long.hashCode(composer7.T);
                    s0.i1_2 localMap = composer7.l();
                    g1.m_2 modifierCompanion = g1.m_2.a;
                    g1.p modifier = g1.a_2.c(modifierCompanion, composer7);
                    f2.b0_2 materializer = f2.i.b;
                    composer7.b0();
                    if (composer7.S) {
                        composer7.k(materializer);
                    } else {
                        composer7.l0();
                    }
                    // The four f2.i keys are kept in locals because each is reused by all three
                    // groups below.
                    f2.h_2 setPolicy = f2.i.e;
                    s0.p.D(alignment, setPolicy, composer7);
                    f2.h_2 setLocals = f2.i.d;
                    s0.p.D(localMap, setLocals, composer7);
                    f2.h_2 hashKey = f2.i.f;
                    if (composer7.S || !Intrinsics.areEqual(composer7.N(), Integer.valueOf(hashCode))) {
                        a5.d_2.t(hashCode, composer7, hashCode, hashKey);
                    }
                    f2.h_2 setModifier = f2.i.c;
                    s0.p.D(modifier, setModifier, composer7);
                    // Row: title and current mode on the left, recommendation badge on the right
                    g1.g_2 centerVertically = g1.c_2.s;
                    // The row group repeats the setup with its own hash, locals and modifier. It
                    // passes 48 to z.x0_2.a, where the column layouts pass 0 to z.r_2.a.
                    z.y0_2 rowPolicy = z.x0_2.a(z.h_2.a, centerVertically, composer7, 48);
                    int rowHash = Long.hashCode(composer7.T);
                    s0.i1_2 rowLocals = composer7.l();
                    g1.p rowModifier = g1.a_2.c(modifierCompanion, composer7);
                    composer7.b0();
                    if (composer7.S) {
                        composer7.k(materializer);
                    } else {
                        composer7.l0();
                    }
                    s0.p.D(rowPolicy, setPolicy, composer7);
                    s0.p.D(rowLocals, setLocals, composer7);
                    if (composer7.S || !Intrinsics.areEqual(composer7.N(), Integer.valueOf(rowHash))) {
                        a5.d_2.t(rowHash, composer7, rowHash, hashKey);
                    }
                    s0.p.D(rowModifier, setModifier, composer7);
                    // With the constant 1.0F the condition is false, so a0.a_2.a is not called.
                    // Only a zero or negative weight would reach it with the message shown.
                    if (!(1.0F > 0.0)) {
                        a0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // z.l0 is built with 1.0F and true and becomes the inner group's modifier
                    // through g1.a_2.c. The other two groups use the plain companion instead.
                    z.l0 weight = new z.l0(1.0F, true);
                    z.s_2 innerPolicy = z.r_2.a(vertical, start, composer7, 0);
                    int innerHash = Long.hashCode(composer7.T);
                    s0.i1_2 innerLocals = composer7.l();
                    g1.p innerModifier = g1.a_2.c(weight, composer7);
                    composer7.b0();
                    if (composer7.S) {
                        composer7.k(materializer);
                    } else {
                        composer7.l0();
                    }
                    s0.p.D(innerPolicy, setPolicy, composer7);
                    s0.p.D(innerLocals, setLocals, composer7);
                    if (composer7.S || !Intrinsics.areEqual(composer7.N(), Integer.valueOf(innerHash))) {
                        a5.d_2.t(innerHash, composer7, innerHash, hashKey);
                    }
                    s0.p.D(innerModifier, setModifier, composer7);
                    s0.p2_2 localTypography = p0.q2_2.a;
                    // The title style takes field h of the value read with j(localTypography),
                    // with size 18 and u2.k_2.n.
                    q2.n0_2 titleText = TypographyDefaults.withSizeAndWeight(((p0.p2_2) composer7.j(localTypography)).h, 18, u2.k_2.n);
                    p0.o2_2.b("报警方式", null, AppColors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleText, composer7, 390, 0, 131066);
                    z.b_2.c(z.b1_2.c(modifierCompanion, 3), composer7);
                    // Maps the mode string to its label. "sound" gives 响铃 and "both" gives 震动 +
                    // 响铃. Every other value, null included since areEqual accepts null, gives 震动.
                    // For example, "both" yields 当前：震动 + 响铃.
                    String strConcat = "当前：".concat(Intrinsics.areEqual(currentMode, "sound") ? "响铃"
                            : Intrinsics.areEqual(currentMode, "both") ? "震动 + 响铃" : "震动");
                    q2.n0_2 smallText = TypographyDefaults.withWeightDefault(((p0.p2_2) composer7.j(localTypography)).l, 13);
                    p0.o2_2.b(strConcat, null, AppColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, smallText, composer7, 384, 0, 131066);
                    // This p(true) closes the inner weighted group, so the Badge after it becomes
                    // the row's second child. The next p(true) closes the row.
                    composer7.p(true);
                    NorvoNiaHelpers.Badge("推荐震动", AppColors.accent, AppColors.accentSoft, null, composer7, 438);
                    composer7.p(true);
                    z.b_2.c(z.b1_2.c(modifierCompanion, 14), composer7);
                    // A new CaneEventHandler naming setAlarmMode on callbacks is built when h
                    // reports true for callbacks or N() returns s0.k_2.a. It is then passed to
                    // MemberList as its n8.c_2.
                    boolean invalid = composer7.h(callbacks);
                    Object cached = composer7.N();
                    if (invalid || cached == s0.k_2.a) {
                        CaneEventHandler setAlarmMode = new CaneEventHandler(1, callbacks, NavCallbacks.class, "setAlarmMode", "setAlarmMode(Ljava/lang/String;)V", 0, 0, 0);
                        composer7.i0(setAlarmMode);
                        cached = setAlarmMode;
                    }
                    CaneHomeScreenKt.MemberList(list, currentMode, (n8.c_2) cached, composer7, 0);
                    // a5.d_2.h receives the companion, 12, the composer and the typography key.
                    // Its result is cast to p0.p2_2, and that value's l field is styled at 13 for
                    // the hint.
                    q2.n0_2 hintText = TypographyDefaults.withWeightDefault(((p0.p2_2) a5.d_2.h(modifierCompanion, 12, composer7, localTypography)).l, 13);
                    p0.o2_2.b("手机常年静音时纯响铃容易漏；震动放在贴身口袋里更可靠。", null, AppColors.textHint, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintText, composer7, 390, 0, 131066);
                    // Closes the outer group, so this branch's three b0() calls and three p(true)
                    // calls balance.
                    composer7.p(true);
                } else {
                    composer7.T();
                }
                return z7.n_2.a;
            case 11:
                CaneHomeScreenKt.ItemIcon((t1.e_2) this.capturedA, (String) this.capturedB, (String) this.capturedC, (s0.o_2) obj, s0.p.F(433));
                return z7.n_2.a;
            case 12:
                CaneHomeScreenKt.MemberList((List) this.capturedA, (String) this.capturedB, (n8.c_2) this.capturedC, (s0.o_2) obj, s0.p.F(1));
                return z7.n_2.a;
            // Case 13 passes a w4.d_2, a d1.c_2 and an a1.i to n0.e_2.a, with s0.p.F(385).
            case 13:
                n0.e_2.a((w4.d_2) this.capturedA, (d1.c_2) this.capturedB, (a1.i) this.capturedC, (s0.o_2) obj, s0.p.F(385));
                return z7.n_2.a;
            // Reached by any lambdaId outside 0 to 13. obj is unboxed from Float, so a null first
            // argument throws NullPointerException and a non-Float one throws ClassCastException.
            // obj2 is ignored.
            default:
                y8.s_2 scope = (y8.s_2) this.capturedA;
                t.v0_2 floatStates = (t.v0_2) this.capturedB;
                w4.d_2 config = (w4.d_2) this.capturedC;
                float floatValue = (Float) obj;
                // A new o0.g_2 holding the float, floatStates, config and null is passed to
                // y8.u_2.q with scope, two nulls and 3. The value returned by q is not kept.
                y8.u_2.q(scope, null, null, new o0.g_2(floatValue, floatStates, config, null), 3);
                return z7.n_2.a;
        }
    }
}
