/*
 * Provides three composable bodies behind one two-argument invoke, picked by kind from the
 * constructor used. Kind 0 lays out a column of three action rows with separators between them;
 * each row's checked flag comes from Capabilities, and its click handler is stored in composer and
 * reused. Kind 1 forwards its captured navigation callbacks, snapshot, list and handlers to
 * Screens.DeviceTimeline. Kind 2 builds a PermissionAction from a three-argument function and four
 * state holders and passes it, with Screens.iconButtonContent, to p0.q1_2.e. The five Object
 * fields hold different types for each kind, so each case casts them back.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import app.callbacks.NavCallbacks;
import app.permission.CaneStateSetter;
import app.permission.PermissionAction;
import app.norvonia.support.NorvoNiaHelpers;

import com.fennevia.norvonia.core.CaneEngine;
import com.fennevia.norvonia.core.CaneSnapshot;
import com.fennevia.norvonia.core.Capabilities;

import java.util.List;

import s0.o2_2;

public final class HomeScreenLambda implements n8.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public HomeScreenLambda(Capabilities capabilities, Context context, CaneEngine engine, s0.u0_2 state, s0.u0_2 state2) {
        this.kind = 0;
        this.first = capabilities;
        this.second = context;
        this.third = engine;
        this.fourth = state;
        this.fifth = state2;
    }

    public HomeScreenLambda(NavCallbacks navCallbacks, CaneSnapshot caneSnapshot, List list, n8.c_2 function1, n8.a_2 onClose, int flags) {
        this.kind = 1;
        this.first = navCallbacks;
        this.second = caneSnapshot;
        this.third = list;
        this.fourth = function1;
        this.fifth = onClose;
    }

    /**
     * The holders are stored out of parameter order (fourth, fifth, second, third); case 2 reads
     * them in that same order, so PermissionAction receives state, state2, state3, state4 as
     * passed here.
     */
    public HomeScreenLambda(n8.f_2 function3, s0.u0_2 state, s0.u0_2 state2, s0.u0_2 state3, s0.u0_2 state4) {
        this.kind = 2;
        this.first = function3;
        this.fourth = state;
        this.fifth = state2;
        this.second = state3;
        this.third = state4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        z7.n_2 unit = z7.n_2.a;
        // When composer.N() returns this marker, a new handler is built and handed to composer.i0;
        // any other returned object is reused as the handler.
        s0.f_2 empty = s0.k_2.a;
        Object obj3 = this.first;
        Object obj4 = this.second;
        Object obj5 = this.third;
        Object obj6 = this.fourth;
        Object obj7 = this.fifth;
        switch (this.kind) {
            case 0: {
                Capabilities capabilities = (Capabilities) obj3;
                final Context context = (Context) obj4;
                CaneEngine engine = (CaneEngine) obj5;
                o2_2 query = (s0.u0_2) obj6;
                final s0.u0_2 state = (s0.u0_2) obj7;
                s0.o_2 composer = (s0.o_2) obj;
                int changed = (Integer) obj2;
                // Example: changed = 2 makes the second argument false and changed = 3 makes it
                // true; when Q returns false, composer.T() is called and none of the layout below
                // runs.
                if (!composer.Q(changed & 1, (changed & 3) != 2)) {
                    composer.T();
                    return unit;
                }
                // Column layout node setup.
                z.s_2 measurePolicy = z.r_2.a(z.h_2.c, g1.c_2.u, composer, 0);
                int compositeKeyHash = Long.hashCode(composer.T);
                s0.i1_2 localMap = composer.l();
                g1.p modifier = g1.a_2.c(g1.m_2.a, composer);
                f2.b0_2 constructor = f2.i.b;
                composer.b0();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.l0();
                }
                s0.p.D(measurePolicy, f2.i.e, composer);
                s0.p.D(localMap, f2.i.d, composer);
                f2.h_2 setCompositeKeyHash = f2.i.f;
                // The hash is written through a5.d_2.t only when composer.S is true or the value
                // read back from composer differs from the current hash.
                if (composer.S || !Intrinsics.areEqual(composer.N(), compositeKeyHash)) {
                    a5.d_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                s0.p.D(modifier, f2.i.c, composer);
                t1.e_2 dragHandle = n0.b_2.n();
                String title = "搜评书";
                // The subtitle embeds the query's current value between the two bracket strings.
                String subtitle = s.t0_2.g("现在搜的是「", (String) query.getValue(), "」");
                boolean change = capabilities.story;
                Object obj8 = composer.N();
                // This handler depends only on state, so it is built once as CaneStateSetter with
                // argument 12 and is not rebuilt when context or engine change, unlike the two
                // rows below.
                if (obj8 == empty) {
                    obj8 = new CaneStateSetter(state, 12);
                    composer.i0(obj8);
                }
                n8.a_2 onClick = (n8.a_2) obj8;
                Screens.ActionRow(dragHandle, title, subtitle, change, false, onClick, composer, 196656, 16);
                NorvoNiaHelpers.Separator(null, 0L, composer, 0);
                t1.e_2 dragHandle2 = n0.e_2.o();
                String title2 = "下一回";
                String subtitle2 = "接着往下听";
                boolean checked2 = capabilities.nextEpisode;
                // The non-short-circuit | calls composer.h for both context and engine on every
                // pass; if either returns true, or the marker is seen, a new CaneCommandAction is
                // built with the current engine and context.
                boolean changed2 = composer.h(context) | composer.h(engine);
                Object obj9 = composer.N();
                if (changed2 || obj9 == empty) {
                    // Argument 0 here and 1 in the weather row is the only difference between the
                    // two handlers.
                    obj9 = new CaneCommandAction(engine, context, 0);
                    composer.i0(obj9);
                }
                Screens.ActionRow(dragHandle2, title2, subtitle2, checked2, false, (n8.a_2) obj9, composer, 432, 16);
                NorvoNiaHelpers.Separator(null, 0L, composer, 0);
                t1.e_2 dragHandle3 = n0.f_2.m;
                // Lazily build and cache the Rounded.WbSunny icon.
                if (dragHandle3 == null) {
                    t1.d_2 vectorBuilder = new t1.d_2("Rounded.WbSunny", false);
                    n1.p0_2 fill = new n1.p0_2(n1.s_2.b);
                    h9.p pathBuilder = new h9.p(1);
                    pathBuilder.j(6.05f, 4.14f);
                    pathBuilder.i(-0.39f, -0.39f);
                    pathBuilder.e(-0.39f, -0.39f, -1.02f, -0.38f, -1.4f, 0.0f);
                    pathBuilder.i(-0.01f, 0.01f);
                    pathBuilder.e(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.4f);
                    pathBuilder.i(0.39f, 0.39f);
                    pathBuilder.e(0.39f, 0.39f, 1.01f, 0.39f, 1.4f, 0.0f);
                    pathBuilder.i(0.01f, -0.01f);
                    pathBuilder.e(0.39f, -0.38f, 0.39f, -1.02f, 0.0f, -1.4f);
                    a5.d_2.u(pathBuilder, 3.01f, 10.5f, 1.99f, 10.5f);
                    pathBuilder.e(-0.55f, 0.0f, -0.99f, 0.44f, -0.99f, 0.99f);
                    pathBuilder.o(0.01f);
                    pathBuilder.e(0.0f, 0.55f, 0.44f, 0.99f, 0.99f, 0.99f);
                    pathBuilder.h(3.0f, 12.49f);
                    pathBuilder.e(0.56f, 0.01f, 1.0f, -0.43f, 1.0f, -0.98f);
                    pathBuilder.o(-0.01f);
                    pathBuilder.e(0.0f, -0.56f, -0.44f, -1.0f, -0.99f, -1.0f);
                    a5.d_2.u(pathBuilder, 12.01f, 0.55f, 12.0f, 0.55f);
                    pathBuilder.e(-0.56f, 0.0f, -1.0f, 0.44f, -1.0f, 0.99f);
                    pathBuilder.o(0.96f);
                    pathBuilder.e(0.0f, 0.55f, 0.44f, 0.99f, 0.99f, 0.99f);
                    pathBuilder.h(12.0f, 3.49f);
                    pathBuilder.e(0.56f, 0.01f, 1.0f, -0.43f, 1.0f, -0.98f);
                    pathBuilder.o(-0.97f);
                    pathBuilder.e(0.0f, -0.55f, -0.44f, -0.99f, -0.99f, -0.99f);
                    pathBuilder.c();
                    pathBuilder.j(19.75f, 3.76f);
                    pathBuilder.e(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, -0.01f);
                    pathBuilder.i(-0.39f, 0.39f);
                    pathBuilder.e(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.4f);
                    pathBuilder.i(0.01f, 0.01f);
                    pathBuilder.e(0.39f, 0.39f, 1.02f, 0.39f, 1.4f, 0.0f);
                    pathBuilder.i(0.39f, -0.39f);
                    pathBuilder.e(0.39f, -0.39f, 0.39f, -1.01f, 0.0f, -1.4f);
                    pathBuilder.c();
                    pathBuilder.j(17.94f, 18.86f);
                    pathBuilder.i(0.39f, 0.39f);
                    pathBuilder.e(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                    pathBuilder.e(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                    pathBuilder.i(-0.39f, -0.39f);
                    pathBuilder.e(-0.39f, -0.39f, -1.02f, -0.38f, -1.4f, 0.0f);
                    pathBuilder.e(-0.4f, 0.4f, -0.4f, 1.02f, -0.01f, 1.41f);
                    pathBuilder.c();
                    pathBuilder.j(20.0f, 11.49f);
                    pathBuilder.o(0.01f);
                    pathBuilder.e(0.0f, 0.55f, 0.44f, 0.99f, 0.99f, 0.99f);
                    pathBuilder.h(22.0f, 12.49f);
                    pathBuilder.e(0.55f, 0.0f, 0.99f, -0.44f, 0.99f, -0.99f);
                    pathBuilder.o(-0.01f);
                    pathBuilder.e(0.0f, -0.55f, -0.44f, -0.99f, -0.99f, -0.99f);
                    pathBuilder.g(-1.01f);
                    pathBuilder.e(-0.55f, 0.0f, -0.99f, 0.44f, -0.99f, 0.99f);
                    pathBuilder.c();
                    pathBuilder.j(12.0f, 5.5f);
                    pathBuilder.e(-3.31f, 0.0f, -6.0f, 2.69f, -6.0f, 6.0f);
                    pathBuilder.l(2.69f, 6.0f, 6.0f, 6.0f);
                    pathBuilder.l(6.0f, -2.69f, 6.0f, -6.0f);
                    pathBuilder.l(-2.69f, -6.0f, -6.0f, -6.0f);
                    a5.d_2.u(pathBuilder, 11.99f, 22.45f, 12.0f, 22.45f);
                    pathBuilder.e(0.55f, 0.0f, 0.99f, -0.44f, 0.99f, -0.99f);
                    pathBuilder.o(-0.96f);
                    pathBuilder.e(0.0f, -0.55f, -0.44f, -0.99f, -0.99f, -0.99f);
                    pathBuilder.g(-0.01f);
                    pathBuilder.e(-0.55f, 0.0f, -0.99f, 0.44f, -0.99f, 0.99f);
                    pathBuilder.o(0.96f);
                    pathBuilder.e(0.0f, 0.55f, 0.44f, 0.99f, 0.99f, 0.99f);
                    pathBuilder.c();
                    pathBuilder.j(4.25f, 19.24f);
                    pathBuilder.e(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                    pathBuilder.i(0.39f, -0.39f);
                    pathBuilder.e(0.39f, -0.39f, 0.38f, -1.02f, 0.0f, -1.4f);
                    pathBuilder.i(-0.01f, -0.01f);
                    pathBuilder.e(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                    pathBuilder.i(-0.39f, 0.39f);
                    pathBuilder.e(-0.38f, 0.4f, -0.38f, 1.02f, 0.01f, 1.41f);
                    pathBuilder.c();
                    t1.d_2.a(vectorBuilder, pathBuilder.a, fill);
                    t1.e_2 dragHandle4 = vectorBuilder.b();
                    n0.f_2.m = dragHandle4;
                    dragHandle3 = dragHandle4;
                }
                // capabilities.weather sets the checked flag of this row, as story and nextEpisode
                // do for the two rows above.
                boolean change2 = capabilities.weather;
                t1.e_2 itemIcon = dragHandle3;
                String title3 = "查天气";
                String subtitle3 = "用手机定位 + 网络查当地天气";
                boolean checked3 = change2;
                boolean equals2 = composer.h(context) | composer.h(engine);
                Object obj12 = composer.N();
                if (equals2 || obj12 == empty) {
                    obj12 = new CaneCommandAction(engine, context, 1);
                    composer.i0(obj12);
                }
                n8.a_2 onClick2 = (n8.a_2) obj12;
                Screens.ActionRow(itemIcon, title3, subtitle3, checked3, false, onClick2, composer, 432, 16);
                composer.p(true);
                return unit;
            }
            case 1: {
                s0.o_2 composer2 = (s0.o_2) obj;
                CaneSnapshot snapshot = (CaneSnapshot) obj4;
                // The last argument is s0.p.F(1) rather than the incoming obj2, and this case runs
                // no Q check first.
                Screens.DeviceTimeline((NavCallbacks) obj3, snapshot, (List) obj5, (n8.c_2) obj6, (n8.a_2) obj7, composer2, s0.p.F(1));
                return unit;
            }
            default: {
                s0.o_2 composer3 = (s0.o_2) obj;
                int changed3 = (Integer) obj2;
                // Same skip check as in case 0.
                if (!composer3.Q(changed3 & 1, (changed3 & 3) != 2)) {
                    composer3.T();
                    return unit;
                }
                n8.f_2 action = (n8.f_2) obj3;
                final s0.u0_2 state4 = (s0.u0_2) obj6;
                // The PermissionAction is rebuilt only when composer.f returns true for the
                // function or the marker is seen; the four state holders are not checked, so a
                // stored handler keeps the holders it was built with.
                boolean actionChanged = composer3.f(action);
                Object obj13 = composer3.N();
                if (actionChanged || obj13 == empty) {
                    obj13 = new PermissionAction(action, state4, (s0.u0_2) obj7, (s0.u0_2) obj4, (s0.u0_2) obj5, 2);
                    composer3.i0(obj13);
                }
                p0.q1_2.e((n8.a_2) obj13, null, false, null, null, null, Screens.iconButtonContent, composer3, 805306368);
                return unit;
            }
        }
    }
}
