/*
 * Renders one lazy-list item as a SectionCard whose content is a FamilyActionContent built from
 * the alarm flag, label and controller. The content is wrapped by a1.o_2.c under a fixed integer
 * key.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import app.callbacks.NavCallbacks;
import app.norvonia.support.NorvoNiaHelpers;

public final class AlarmItemContent implements n8.f_2 {
    public final NavCallbacks controller;
    public final boolean alarmOn;
    public final String label;

    public AlarmItemContent(boolean z, String str, NavCallbacks navCallbacks) {
        this.alarmOn = z;
        this.label = str;
        this.controller = navCallbacks;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        b0.d_2 itemScope = (b0.d_2) obj;
        s0.o_2 composer = (s0.o_2) obj2;
        int intValue = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // The second argument is false only when bit 4 of intValue is set and bit 0 is clear: 16
        // gives false, while 17 or 0 give true. When Q returns false, T runs instead of building
        // the card.
        if (composer.Q(intValue & 1, (intValue & 17) != 16)) {
            g1.p cardModifier = NorvoNiaHelpers.itemModifier(2, 54, g1.m_2.a, composer);
            NorvoNiaHelpers.SectionCard(cardModifier, null, 0L, 0.0F, a1.o_2.c(-532800557, new FamilyActionContent(this.alarmOn, this.label, this.controller), composer), composer, 24576, 14);
        } else {
            composer.T();
        }
        return z7.n_2.a;
    }
}
