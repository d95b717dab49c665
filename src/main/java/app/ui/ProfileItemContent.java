package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import app.callbacks.NavCallbacks;
import app.permission.SettingsContent;
import app.norvonia.support.NorvoNiaHelpers;

import com.fennevia.norvonia.core.CaneSnapshot;

/**
 * Builds a section card whose content is SettingsContent. It receives the bind action, snapshot,
 * controller, context, enabled flag and both mutable states.
 */
public final class ProfileItemContent implements n8.f_2 {
    public final NavCallbacks controller;
    public final CaneSnapshot engine;
    public final boolean enabled;
    public final n8.a_2 onBind;
    public final s0.u0_2 state;
    public final Context context;
    public final s0.u0_2 flag;

    /**
     * The two mutable states are stored as state and flag in that order, and SettingsContent receives
     * them in the same order.
     */
    public ProfileItemContent(n8.a_2 actionCallback, CaneSnapshot caneSnapshot, NavCallbacks navCallbacks, Context context, boolean z, s0.u0_2 mutableState, s0.u0_2 mutableState2) {
        this.onBind = actionCallback;
        this.engine = caneSnapshot;
        this.controller = navCallbacks;
        this.context = context;
        this.enabled = z;
        this.state = mutableState;
        this.flag = mutableState2;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        b0.d_2 itemScope = (b0.d_2) obj;
        s0.o_2 composer = (s0.o_2) obj2;
        int intValue = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // A changed value of 16 skips the card via T(), while 17 builds it.
        if (composer.Q(intValue & 1, (intValue & 17) != 16)) {
            NorvoNiaHelpers.SectionCard(NorvoNiaHelpers.itemModifier(2, 54, g1.m_2.a, composer), null, 0L, 0.0F, a1.o_2.c(-801965935, new SettingsContent((app.functional.ActionCallback) onBind, engine, controller, context, enabled, state, flag), composer), composer, 24576, 14);
        } else {
            composer.T();
        }
        return z7.n_2.a;
    }
}
