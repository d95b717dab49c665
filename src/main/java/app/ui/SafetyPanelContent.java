/*
 * Builds a panel whose rows call methods on a NavCallbacks instance. Variant 1 lays out four rows
 * in one node, each made of an icon, a title, a subtitle and a callback, with separators between
 * them. Variant 0 hands the NavCallbacks to CaneHomeScreenKt.SafetyPanel. Each row's callback
 * object is kept through the composer. It is rebuilt only when composer.h reports true for the
 * NavCallbacks or composer.N returns the s0.k_2.a value.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import app.callbacks.NavCallbacks;
import app.norvonia.support.NorvoNiaHelpers;
import cane.dispatch.FunctionRef;

public final class SafetyPanelContent implements n8.e_2 {
    // Selects which composable body this lambda runs.
    public final int variant;
    /**
     * Each FunctionRef and NodeActionLambda built below names a method of this object together
     * with a ()V descriptor, which is JVM notation for no arguments and a void return.
     */
    public final NavCallbacks viewModel;

    /**
     * variant 1 selects the four-row body in invoke.
     */
    public SafetyPanelContent(NavCallbacks viewModel) {
        variant = 1;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (variant) {
            case 0:
                {
                    s0.o_2 composer = (s0.o_2) composerObj;
                    ((Integer) changedObj).getClass();
                    int updatedFlags = s0.p.F(1);
                    CaneHomeScreenKt.SafetyPanel(this.viewModel, composer, updatedFlags);
                    return z7.n_2.a;
                }
            default:
                {
                    s0.o_2 composer = (s0.o_2) composerObj;
                    int changed = (Integer) changedObj;
                    // The body runs when composer.Q returns true; otherwise only composer.T() is
                    // called. Node setup follows the same order as in the other content classes.
                    if (composer.Q(changed & 1, (changed & 3) != 2)) {
                        z.s_2 alignmentRememberAlignment = z.r_2.a(z.h_2.c, g1.c_2.u, composer, 0);
                        int iHashCode = Long.hashCode(composer.T);
                        s0.i1_2 currentScope = composer.l();
                        g1.p modifierMaterialize = g1.a_2.c(g1.m_2.a, composer);
                        f2.b0_2 nodeType = f2.i.b;
                        composer.b0();
                        if (composer.S) {
                            composer.k(nodeType);
                        } else {
                            composer.l0();
                        }
                        s0.p.D(alignmentRememberAlignment, f2.i.e, composer);
                        s0.p.D(currentScope, f2.i.d, composer);
                        f2.h_2 hashKey = f2.i.f;
                        if (composer.S || !Intrinsics.areEqual(composer.N(), iHashCode)) {
                            a5.d_2.t(iHashCode, composer, iHashCode, hashKey);
                        }
                        s0.p.D(modifierMaterialize, f2.i.c, composer);
                        t1.e_2 itemIconLocationIcon = n0.c_2.p();
                        NavCallbacks navCallbacks = this.viewModel;
                        // A new FunctionRef is created and stored with composer.i0 only when
                        // composer.h(navCallbacks) is true or composer.N() returned the s0.k_2.a
                        // value. Otherwise the object read from composer.N() is reused.
                        boolean zChanged = composer.h(navCallbacks);
                        Object objRememberedValue = composer.N();
                        s0.f_2 empty = s0.k_2.a;
                        if (zChanged || objRememberedValue == empty) {
                            FunctionRef locationRef = new FunctionRef(0, navCallbacks, NavCallbacks.class,
                                    "requestLocationFix", "requestLocationFix()V", 0, 0, 27);
                            composer.i0(locationRef);
                            objRememberedValue = locationRef;
                        }
                        CaneHomeScreenKt.StatusRow(itemIconLocationIcon, "我在外面", "把当前位置发给紧急联系人",
                                (n8.a_2) (o8.k_2) objRememberedValue, composer, 432);
                        NorvoNiaHelpers.Separator(null, 0L, composer, 0);
                        t1.e_2 itemIconAlarmIcon = a8.z_2.q();
                        // The second row is cached the same way. Only the method name, the
                        // descriptor and the last FunctionRef argument (28 here, 27 and 29 in the
                        // other rows) differ.
                        boolean zChanged2 = composer.h(navCallbacks);
                        Object objRememberedValue2 = composer.N();
                        if (zChanged2 || objRememberedValue2 == empty) {
                            objRememberedValue2 = new FunctionRef(0, navCallbacks, NavCallbacks.class, "testLockedAlarm",
                                    "testLockedAlarm()V", 0, 0, 28);
                            composer.i0(objRememberedValue2);
                        }
                        CaneHomeScreenKt.StatusRow(itemIconAlarmIcon, "报警自检", "模拟摔倒，测试紧急通知效果",
                                (n8.a_2) (o8.k_2) objRememberedValue2, composer, 432);
                        NorvoNiaHelpers.Separator(null, 0L, composer, 0);
                        t1.e_2 itemIconFallIcon = n0.d_2.B();
                        boolean zChanged3 = composer.h(navCallbacks);
                        Object objRememberedValue3 = composer.N();
                        if (zChanged3 || objRememberedValue3 == empty) {
                            objRememberedValue3 = new FunctionRef(0, navCallbacks, NavCallbacks.class, "testFallConfirm",
                                    "testFallConfirm()V", 0, 0, 29);
                            composer.i0(objRememberedValue3);
                        }
                        CaneHomeScreenKt.StatusRow(itemIconFallIcon, "摔倒确认自检", "走真摔那条路：先问一句，没回应才报警",
                                (n8.a_2) (o8.k_2) objRememberedValue3, composer, 432);
                        NorvoNiaHelpers.Separator(null, 0L, composer, 0);
                        t1.e_2 itemIconReminderIcon = a.a_2.B();
                        boolean zChanged4 = composer.h(navCallbacks);
                        Object objRememberedValue4 = composer.N();
                        if (zChanged4 || objRememberedValue4 == empty) {
                            // The fourth row uses NodeActionLambda instead of FunctionRef, with 0
                            // as its last argument, but is cached the same way.
                            NodeActionLambda remindersRef = new NodeActionLambda(0, navCallbacks, NavCallbacks.class,
                                    "openReminders", "openReminders()V", 0, 0, 0);
                            composer.i0(remindersRef);
                            objRememberedValue4 = remindersRef;
                        }
                        CaneHomeScreenKt.StatusRow(itemIconReminderIcon, "定时提醒", "到点拐杖会念出来，说一句就能设",
                                (n8.a_2) (o8.k_2) objRememberedValue4, composer, 432);
                        // Closes the node opened by composer.b0(). Three separators split the four
                        // rows, and none follows the last row.
                        composer.p(true);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
        }
    }

    /**
     * The int is ignored. variant 0 routes invoke to CaneHomeScreenKt.SafetyPanel.
     */
    public SafetyPanelContent(NavCallbacks viewModel, int ignored) {
        variant = 0;
        this.viewModel = viewModel;
    }
}
