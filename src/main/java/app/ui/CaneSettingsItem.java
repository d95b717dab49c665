/*
 * Renders one of four lazy-list items, chosen by switchIndex. Item 0 is a padded column with a
 * SectionCard wired to clearBind. Item 1 is a column of five ActionRows wired to openVoice,
 * openBind, testAlarm, requestLocationFix and openRouteToCane. Item 2 is a box holding BindPrompt
 * wired to openBind. Any other index gives a SectionCard around SafetyPanelContent. Each
 * controller method reference is kept in the composer's slot table and rebuilt only when
 * composer.h reports the controller changed or the slot holds s0.k_2.a. Every branch returns
 * z7.n_2.a.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import app.callbacks.NavCallbacks;
import app.norvonia.support.NorvoNiaHelpers;
import app.theme.ActionStyle;
import app.theme.Dimens;

public final class CaneSettingsItem implements n8.f_2 {
    public final NavCallbacks controller;
    // Selects which lazy-list item this instance renders.
    public final int switchIndex;

    /**
     * The index is fixed at construction, so one instance always renders the same item. Values
     * other than 0, 1 and 2 all fall through to the default branch.
     */
    public CaneSettingsItem(NavCallbacks navCallbacks, int i) {
        this.switchIndex = i;
        this.controller = navCallbacks;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        int i = this.switchIndex;
        // These values are read once before the switch because every branch uses the slot marker,
        // the unit result and the modifier companion.
        s0.f_2 emptyMarker = s0.k_2.a;
        z7.n_2 unit = z7.n_2.a;
        g1.m_2 modifierCompanion = g1.m_2.a;
        boolean shouldCompose = false;
        switch (i) {
            case 0:
                b0.d_2 itemScope = (b0.d_2) obj;
                s0.o_2 composer = (s0.o_2) obj2;
                int changed = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // The gate is the same in every branch: the second argument is false only when
                // bits 0 and 4 of changed read as 16 (for example, changed = 16). In that case T
                // is called and nothing is built.
                if (composer.Q(changed & 1, (changed & 17) != 16)) {
                    g1.p padded = z.b_2.n(modifierCompanion, Dimens.screenPadding, 0.0F, 2);
                    z.s_2 columnPolicy = z.r_2.a(z.h_2.c, g1.c_2.u, composer, 0);
                    // The hash, the locals and the materialized modifier are taken before b0 so
                    // they can be written into the node after it is created or reused.
                    int hashCode = Long.hashCode(composer.T);
                    s0.i1_2 locals = composer.l();
                    g1.p modifier = g1.a_2.c(padded, composer);
                    f2.b0_2 nodeFactory = f2.i.b;
                    // The calls from b0 through the final p(true) form one fixed sequence that
                    // branches 1 and 2 repeat. If S is set, k is called with the node factory;
                    // otherwise l0 is called. Then the policy, locals and modifier are passed to
                    // s0.p.D. Keep b0 and p(true) paired inside the composing path.
                    composer.b0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    s0.p.D(columnPolicy, f2.i.e, composer);
                    s0.p.D(locals, f2.i.d, composer);
                    f2.h_2 setHash = f2.i.f;
                    // a5.d_2.t runs only when S is set or the value read from N() differs from the
                    // current hash, so an unchanged hash skips the write.
                    if (composer.S || !Intrinsics.areEqual(composer.N(), hashCode)) {
                        a5.d_2.t(hashCode, composer, hashCode, setHash);
                    }
                    s0.p.D(modifier, f2.i.c, composer);
                    g1.p cardModifier = NorvoNiaHelpers.itemModifier(3, 54, modifierCompanion, composer);
                    boolean controllerChanged = composer.h(this.controller);
                    Object clearBindAction = composer.N();
                    // Reuse rule for the cached action: the stored reference is kept unless h
                    // reports a changed controller or the slot still holds the marker s0.k_2.a. A
                    // new b.z_2 is then built and handed to i0, so a stable controller keeps the
                    // same reference across passes.
                    if (controllerChanged || clearBindAction == emptyMarker) {
                        b.z_2 reference = new b.z_2(0, this.controller, NavCallbacks.class, "clearBind", "clearBind()V", 0, 0, 7);
                        composer.i0(reference);
                        clearBindAction = reference;
                    }
                    // The card's content is CaneHomeScreenKt.clearBindCardContent, taken as is;
                    // only the action depends on the controller.
                    NorvoNiaHelpers.SectionCard(cardModifier, (n8.a_2) (o8.k_2) clearBindAction, 0L, 0.0F, CaneHomeScreenKt.clearBindCardContent, composer, 24576, 12);
                    composer.p(true);
                } else {
                    composer.T();
                }
                return unit;
            case 1:
                b0.d_2 itemScope2 = (b0.d_2) obj;
                s0.o_2 composer2 = (s0.o_2) obj2;
                int changed2 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope2, "$this$item");
                if (composer2.Q(changed2 & 1, (changed2 & 17) != 16)) {
                    // Unlike item 0, the padding modifier is wrapped by itemModifier before it
                    // becomes the column's modifier, and the column uses z.e_2(10) for
                    // arrangement.
                    g1.p columnModifier2 = NorvoNiaHelpers.itemModifier(1, 48, z.b_2.n(modifierCompanion, Dimens.screenPadding, 0.0F, 2), composer2);
                    z.s_2 columnPolicy2 = z.r_2.a(new z.e_2(10), g1.c_2.u, composer2, 6);
                    int hashCode2 = Long.hashCode(composer2.T);
                    s0.i1_2 locals2 = composer2.l();
                    g1.p modifier2 = g1.a_2.c(columnModifier2, composer2);
                    f2.b0_2 nodeFactory2 = f2.i.b;
                    composer2.b0();
                    if (composer2.S) {
                        composer2.k(nodeFactory2);
                    } else {
                        composer2.l0();
                    }
                    s0.p.D(columnPolicy2, f2.i.e, composer2);
                    s0.p.D(locals2, f2.i.d, composer2);
                    f2.h_2 setHash2 = f2.i.f;
                    if (composer2.S || !Intrinsics.areEqual(composer2.N(), hashCode2)) {
                        a5.d_2.t(hashCode2, composer2, hashCode2, setHash2);
                    }
                    s0.p.D(modifier2, f2.i.c, composer2);
                    t1.e_2 voiceIcon = n0.a_2.l();
                    // Each of the five rows below repeats the same cache check on its own slot.
                    // The slots are read in a fixed order, so reordering or conditionally skipping
                    // a row would change which slot each N() call reads.
                    boolean voiceChanged = composer2.h(this.controller);
                    Object voiceAction = composer2.N();
                    if (voiceChanged || voiceAction == emptyMarker) {
                        b.z_2 voiceReference = new b.z_2(0, this.controller, NavCallbacks.class, "openVoice", "openVoice()V", 0, 0, 2);
                        composer2.i0(voiceReference);
                        voiceAction = voiceReference;
                    }
                    // The rows that pass a style (Primary or Danger) use the trailing pair 197040
                    // and 80. The rows with a null style use 432 and 112, so the two must change
                    // together with the style argument.
                    NorvoNiaHelpers.ActionRow(voiceIcon, "跟小波说话", "按住说话，问时间、要位置、让它联系人", (n8.a_2) (o8.k_2) voiceAction, null, ActionStyle.Primary, composer2, 197040, 80);
                    t1.e_2 bindIcon = r5.c_2.o();
                    boolean bindChanged = composer2.h(this.controller);
                    Object bindAction = composer2.N();
                    if (bindChanged || bindAction == emptyMarker) {
                        b.z_2 bindReference = new b.z_2(0, this.controller, NavCallbacks.class, "openBind", "openBind()V", 0, 0, 3);
                        composer2.i0(bindReference);
                        bindAction = bindReference;
                    }
                    // This openBind reference is built independently of the one in item 2, and the
                    // two carry different final constructor arguments (3 and 8).
                    NorvoNiaHelpers.ActionRow(bindIcon, "重新绑定", "换了拐杖或连不上时用", (n8.a_2) (o8.k_2) bindAction, null, null, composer2, 432, 112);
                    t1.e_2 alarmIcon = n0.f_2.r();
                    boolean alarmChanged = composer2.h(this.controller);
                    Object alarmAction = composer2.N();
                    if (alarmChanged || alarmAction == emptyMarker) {
                        b.z_2 alarmReference = new b.z_2(0, this.controller, NavCallbacks.class, "testAlarm", "testAlarm()V", 0, 0, 4);
                        composer2.i0(alarmReference);
                        alarmAction = alarmReference;
                    }
                    // Only the testAlarm row uses the Danger style; voice and route use Primary.
                    NorvoNiaHelpers.ActionRow(alarmIcon, "测试报警", "试一次，确认通知能收到", (n8.a_2) (o8.k_2) alarmAction, null, ActionStyle.Danger, composer2, 197040, 80);
                    t1.e_2 locationIcon = n0.c_2.p();
                    boolean locationChanged = composer2.h(this.controller);
                    Object locationAction = composer2.N();
                    if (locationChanged || locationAction == emptyMarker) {
                        b.z_2 locationReference = new b.z_2(0, this.controller, NavCallbacks.class, "requestLocationFix", "requestLocationFix()V", 0, 0, 5);
                        composer2.i0(locationReference);
                        locationAction = locationReference;
                    }
                    NorvoNiaHelpers.ActionRow(locationIcon, "补报位置", "重新取一次定位发给紧急联系人", (n8.a_2) (o8.k_2) locationAction, null, null, composer2, 432, 112);
                    t1.e_2 routeIcon = n0.d_2.x();
                    boolean routeChanged = composer2.h(this.controller);
                    Object routeAction = composer2.N();
                    if (routeChanged || routeAction == emptyMarker) {
                        b.z_2 routeReference = new b.z_2(0, this.controller, NavCallbacks.class, "openRouteToCane", "openRouteToCane()V", 0, 0, 6);
                        composer2.i0(routeReference);
                        routeAction = routeReference;
                    }
                    NorvoNiaHelpers.ActionRow(routeIcon, "导航", "算一条从您这儿到拐杖的路线", (n8.a_2) (o8.k_2) routeAction, null, ActionStyle.Primary, composer2, 197040, 80);
                    // Closes the column opened by b0 above, after all five rows.
                    composer2.p(true);
                } else {
                    composer2.T();
                }
                return unit;
            case 2:
                b0.d_2 itemScope3 = (b0.d_2) obj;
                s0.o_2 composer3 = (s0.o_2) obj2;
                int changed3 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope3, "$this$item");
                if (composer3.Q(changed3 & 1, (changed3 & 17) != 16)) {
                    g1.p boxModifier = NorvoNiaHelpers.itemModifier(8, 54, modifierCompanion, composer3);
                    // Item 2 uses a box policy from z.m_2.d with alignment g1.c_2.i, in place of
                    // the column policies used by items 0 and 1.
                    d2.q0_2 boxPolicy = z.m_2.d(g1.c_2.i, false);
                    int hashCode3 = Long.hashCode(composer3.T);
                    s0.i1_2 locals3 = composer3.l();
                    g1.p modifier3 = g1.a_2.c(boxModifier, composer3);
                    f2.b0_2 nodeFactory3 = f2.i.b;
                    composer3.b0();
                    if (composer3.S) {
                        composer3.k(nodeFactory3);
                    } else {
                        composer3.l0();
                    }
                    s0.p.D(boxPolicy, f2.i.e, composer3);
                    s0.p.D(locals3, f2.i.d, composer3);
                    f2.h_2 setHash3 = f2.i.f;
                    if (composer3.S || !Intrinsics.areEqual(composer3.N(), hashCode3)) {
                        a5.d_2.t(hashCode3, composer3, hashCode3, setHash3);
                    }
                    s0.p.D(modifier3, f2.i.c, composer3);
                    boolean rebindChanged = composer3.h(this.controller);
                    Object rebindAction = composer3.N();
                    if (rebindChanged || rebindAction == emptyMarker) {
                        b.z_2 rebindReference = new b.z_2(0, this.controller, NavCallbacks.class, "openBind", "openBind()V", 0, 0, 8);
                        composer3.i0(rebindReference);
                        rebindAction = rebindReference;
                    }
                    // BindPrompt receives only the cached openBind action and a zero flag
                    // argument.
                    CaneHomeScreenKt.BindPrompt((n8.a_2) (o8.k_2) rebindAction, composer3, 0);
                    composer3.p(true);
                } else {
                    composer3.T();
                }
                return unit;
            default:
                b0.d_2 itemScope4 = (b0.d_2) obj;
                s0.o_2 composer4 = (s0.o_2) obj2;
                int changed4 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope4, "$this$item");
                // Here the gate result is stored in shouldCompose first and tested separately, but
                // the outcome matches the other branches: T runs when the gate is false.
                if (composer4.Q(changed4 & 1, (changed4 & 17) != 16)) {
                    shouldCompose = true;
                }
                if (shouldCompose) {
                    // This card has a null action, so it passes 14 rather than the 12 used by item
                    // 0. Its content wraps SafetyPanelContent under a fixed integer key.
                    NorvoNiaHelpers.SectionCard(NorvoNiaHelpers.itemModifier(3, 54, modifierCompanion, composer4), null, 0L, 0.0F, a1.o_2.c(-401568532, new SafetyPanelContent(this.controller), composer4), composer4, 24576, 14);
                } else {
                    composer4.T();
                }
                return unit;
        }
    }
}
