/*
 * Draws one block of the cane home list for each instance, using the NavCallbacks and CaneSnapshot
 * it was built with. Case 0 places the permissions section, case 1 the binding guide, case 2 a
 * column of four action buttons, and any other id the product card. Each case first asks
 * composer.Q whether to emit; when Q returns false, composer.T is called and nothing else happens.
 * Each block opens a layout node with the same sequence (begin, insert or reuse, then set the
 * measure policy, locals, composite key and modifier), emits its content, and closes the node with
 * composer.p(true).
 */
package app.ui;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import app.callbacks.NavCallbacks;
import app.norvonia.support.NorvoNiaHelpers;
import app.style.ButtonStyle;
import com.fennevia.norvonia.core.CaneSnapshot;

/** Item blocks of the cane home list; {@link #caseId} selects which block is drawn. */
public final class CaneHomeCards implements n8.f_2 {

    /**
     * Chosen at construction; the switch in c maps 0, 1 and 2 to their blocks and sends every
     * other value, negatives included, to the product card.
     */
    public final int caseId;
    public final NavCallbacks viewModel;
    public final CaneSnapshot caneState;

    public CaneHomeCards(NavCallbacks viewModel, CaneSnapshot caneState, int id) {
        this.caseId = id; this.viewModel = viewModel; this.caneState = caneState;
    }

    /**
     * p1 is ignored; p2 is the composer and p3 the changed flags, unboxed from an Integer, so a
     * null p3 would throw.
     */
    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        switch (caseId) {
        case 0: {
            s0.o_2 composer = (s0.o_2) p2; int changed = (Integer) p3;
            // The second argument is true unless bits 1 and 16 of changed equal exactly 16. For
            // example, changed = 16 gives 16 & 17 = 16, so false is passed, while changed = 0 or
            // 17 passes true.
            if (composer.Q(changed & 1, (changed & 17) != 16)) {
                // Box node holding the section
                g1.p modifier = NorvoNiaHelpers.itemModifier(0, 54, g1.m_2.a, composer);
                d2.q0_2 measurePolicy = z.m_2.d(g1.c_2.i, false);
                int compositeKey = Long.hashCode(composer.T);
                s0.i1_2 localMap = composer.l();
                g1.p materialized = g1.a_2.c(modifier, composer);
                f2.b0_2 constructor = f2.i.b;
                // composer.S decides between creating the node with the constructor and reusing
                // the existing one through l0; the D calls that follow run in both cases.
                composer.b0();
                if (composer.S) composer.k(constructor);
                else composer.l0();
                s0.p.D(measurePolicy, f2.i.e, composer);
                s0.p.D(localMap, f2.i.d, composer);
                f2.h_2 setCompositeKey = f2.i.f;
                // The composite key is written only when inserting or when the stored value
                // differs, so an unchanged key costs just one comparison on recomposition.
                if (composer.S || !Intrinsics.areEqual(composer.N(), compositeKey)) {
                    a5.d_2.t(compositeKey, composer, compositeKey, setCompositeKey);
                }
                s0.p.D(materialized, f2.i.c, composer);
                // The content is emitted after the modifier is set and before p(true), so it
                // becomes the child of this node.
                HomeSections.PermissionsSection(viewModel, caneState, composer, 0);
                composer.p(true);
            } else composer.T();
            return z7.n_2.a;
        }
        case 1: {
            s0.o_2 composer = (s0.o_2) p2; int changed = (Integer) p3;
            if (composer.Q(changed & 1, (changed & 17) != 16)) {
                // Box node holding the binding guide
                g1.p modifier = NorvoNiaHelpers.itemModifier(1, 54, g1.m_2.a, composer);
                d2.q0_2 measurePolicy = z.m_2.d(g1.c_2.i, false);
                int compositeKey = Long.hashCode(composer.T);
                s0.i1_2 localMap = composer.l();
                g1.p materialized = g1.a_2.c(modifier, composer);
                f2.b0_2 constructor = f2.i.b;
                composer.b0();
                if (composer.S) composer.k(constructor);
                else composer.l0();
                s0.p.D(measurePolicy, f2.i.e, composer);
                s0.p.D(localMap, f2.i.d, composer);
                f2.h_2 setCompositeKey = f2.i.f;
                if (composer.S || !Intrinsics.areEqual(composer.N(), compositeKey)) {
                    a5.d_2.t(compositeKey, composer, compositeKey, setCompositeKey);
                }
                s0.p.D(materialized, f2.i.c, composer);
                // Only the connected flag of the snapshot is passed here, not the whole snapshot
                // as in case 0.
                HomeSections.bindingGuide(viewModel, caneState.connected, composer, 0);
                composer.p(true);
            } else composer.T();
            return z7.n_2.a;
        }
        case 2: {
            s0.o_2 composer = (s0.o_2) p2; int changed = (Integer) p3;
            if (composer.Q(changed & 1, (changed & 17) != 16)) {
                // Column of action buttons, spaced 10 apart
                g1.p modifier = NorvoNiaHelpers.itemModifier(4, 54, g1.m_2.a, composer);
                // Unlike the Box blocks, this node takes its measure policy from z.r_2.a, with a
                // z.e_2 spacing of 10 and g1.c_2.u, so the four buttons stack in a column.
                z.s_2 measurePolicy = z.r_2.a(new z.e_2(10), g1.c_2.u, composer, 6);
                int compositeKey = Long.hashCode(composer.T);
                s0.i1_2 localMap = composer.l();
                g1.p materialized = g1.a_2.c(modifier, composer);
                f2.b0_2 constructor = f2.i.b;
                composer.b0();
                if (composer.S) composer.k(constructor);
                else composer.l0();
                s0.p.D(measurePolicy, f2.i.e, composer);
                s0.p.D(localMap, f2.i.d, composer);
                f2.h_2 setCompositeKey = f2.i.f;
                if (composer.S || !Intrinsics.areEqual(composer.N(), compositeKey)) {
                    a5.d_2.t(compositeKey, composer, compositeKey, setCompositeKey);
                }
                s0.p.D(materialized, f2.i.c, composer);

                // Each callback is a remembered reference to a view model method.
                t1.e_2 alarmIcon = n0.f_2.r();
                // The reference is rebuilt when composer.h reports that viewModel differs from the
                // stored one, or when the slot still holds the empty sentinel s0.k_2.a. Otherwise
                // the stored reference is reused, so the button gets the same function object
                // across passes.
                boolean modelChanged = composer.h(viewModel);
                Object testAlarm = composer.N();
                s0.f_2 empty = s0.k_2.a;
                if (modelChanged || testAlarm == empty) {
                    b.z_2 reference = new b.z_2(0, viewModel, NavCallbacks.class, "testAlarm", "testAlarm()V", 0, 0, 12);
                    composer.i0(reference);
                    testAlarm = reference;
                }
                // Test-alarm button in the Danger style, with a fixed title and subtitle.
                NorvoNiaHelpers.ActionButton(alarmIcon,
                    "测试报警", "试一次，确认通知能收到", (n8.a_2) testAlarm, null,
                    ButtonStyle.Danger, composer, 197040, 80);

                // The same check-then-store pattern repeats for each button. Each pair of N and i0
                // calls reads and writes the next stored value, so the four pairs must keep this
                // order.
                t1.e_2 locationIcon = n0.c_2.p();
                boolean locationChanged = composer.h(viewModel);
                Object requestLocationFix = composer.N();
                if (locationChanged || requestLocationFix == empty) {
                    b.z_2 reference = new b.z_2(0, viewModel, NavCallbacks.class, "requestLocationFix", "requestLocationFix()V",
                            0, 0, 13);
                    composer.i0(reference);
                    requestLocationFix = reference;
                }
                n8.a_2 onRequestLocationFix = (n8.a_2) requestLocationFix;
                // Kept in a local because the bind button below reuses the Neutral style.
                ButtonStyle neutral = ButtonStyle.Neutral;
                NorvoNiaHelpers.ActionButton(locationIcon,
                    "补报当前位置", "重新取一次定位发给紧急联系人", onRequestLocationFix, null,
                        neutral, composer, 197040, 80);

                t1.e_2 contentIcon = n0.c_2.r();
                boolean contentChanged = composer.h(viewModel);
                Object openContent = composer.N();
                if (contentChanged || openContent == empty) {
                    b.z_2 reference = new b.z_2(0, viewModel, NavCallbacks.class, "openContent", "openContent()V", 0, 0, 14);
                    composer.i0(reference);
                    openContent = reference;
                }
                NorvoNiaHelpers.ActionButton(contentIcon,
                        "听点东西", "电台、戏曲、评书，按一下就响",
                        (n8.a_2) openContent, null,
                        ButtonStyle.Primary, composer, 197040, 80);

                t1.e_2 bindIcon = r5.c_2.o();
                // With no deviceId the title offers a first binding; once a deviceId is set, it
                // offers rebinding instead.
                String label = caneState.deviceId == null
                    ? "绑定拐杖"
                    : "重新绑定拐杖";

                String caption = caneState.linkDetail;
                // When isBlank returns true for linkDetail, the fixed searching caption replaces
                // it.
                if (StringsKt.isBlank(caption)) {
                    caption = "正在找您的拐杖";
                }
                boolean bindChanged = composer.h(viewModel);
                Object openBind = composer.N();
                if (bindChanged || openBind == empty) {
                    b.z_2 reference = new b.z_2(0, viewModel, NavCallbacks.class, "openBind", "openBind()V", 0, 0, 15);
                    composer.i0(reference);
                    openBind = reference;
                }
                // Unlike the other three buttons, this call passes 196608 as its flags argument.
                NorvoNiaHelpers.ActionButton(bindIcon,
                    label, caption, (n8.a_2) openBind,
                        null, neutral, composer, 196608, 80);
                // Closes the column node opened above; it must pair with the b0 call.
                composer.p(true);
            } else composer.T();
            return z7.n_2.a;
        }
        default: {
            s0.o_2 composer = (s0.o_2) p2; int changed = (Integer) p3;
            if (composer.Q(changed & 1, (changed & 17) != 16)) {
                // Box node holding the product card
                g1.p modifier = NorvoNiaHelpers.itemModifier(7, 54, g1.m_2.a, composer);
                d2.q0_2 measurePolicy = z.m_2.d(g1.c_2.i, false);
                int compositeKey = Long.hashCode(composer.T);
                s0.i1_2 localMap = composer.l();
                g1.p materialized = g1.a_2.c(modifier, composer);
                f2.b0_2 constructor = f2.i.b;
                composer.b0();
                if (composer.S) composer.k(constructor);
                else composer.l0();
                s0.p.D(measurePolicy, f2.i.e, composer);
                s0.p.D(localMap, f2.i.d, composer);
                f2.h_2 setCompositeKey = f2.i.f;
                if (composer.S || !Intrinsics.areEqual(composer.N(), compositeKey)) {
                    a5.d_2.t(compositeKey, composer, compositeKey, setCompositeKey);
                }
                s0.p.D(materialized, f2.i.c, composer);
                // Same Box sequence as case 0, with the product card as the only child.
                HomeSections.ProductCard(viewModel, caneState, composer, 0);
                composer.p(true);
            } else composer.T();
            return z7.n_2.a;
        }
        }
    }
}
