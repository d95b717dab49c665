/*
 * Renders one indexed list entry as an animated card holding a DeviceRowContent for the
 * VoiceOption at that index, followed by an 8-unit spacer. The four-argument e receives the item
 * scope, the index, the composer and change flags. The two variants differ only in the key passed
 * to Y, the key for the cached card body, and the mode handed to DeviceRowContent. Every row built
 * by one instance shares the same context, selectedState and listState.
 */
package app.ui;

import android.content.Context;

import java.util.ArrayList;

import app.norvonia.support.NorvoNiaHelpers;
import app.voice2.VoiceOption;

public final class MemberCardContent extends o8.n_2 implements n8.g_2 {
    public final int variant;
    public final ArrayList members;
    public final Context context;
    public final s0.u0_2 selectedState;
    public final s0.u0_2 listState;

    public MemberCardContent(ArrayList members, Context context, s0.u0_2 selectedState, s0.u0_2 listState, int variant) {
        super(4);
        this.variant = variant;
        this.members = members;
        this.context = context;
        this.selectedState = selectedState;
        this.listState = listState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3, Object obj4) {
        // Variant 0 takes the first branch; any other value takes the default branch, which passes
        // mode 1 to DeviceRowContent.
        switch (this.variant) {
            case 0:
                b0.d_2 lazyItemScope = (b0.d_2) obj;
                int index = ((Number) obj2).intValue();
                s0.o_2 composer = (s0.o_2) obj3;
                int changed = ((Number) obj4).intValue();
                // When bits 6 are still clear, f tests the scope and records 4 or 2. Likewise,
                // when bits 48 are clear, d tests the index and records 32 or 16.
                if ((changed & 6) == 0) {
                    changed |= composer.f(lazyItemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                // Mask 147 covers bits 1, 2, 16 and 128. Only a masked value of exactly 146 passes
                // false: for example changed = 146, or 210, since 210 & 147 = 146.
                if (composer.Q(changed & 1, (changed & 147) != 146)) {
                    // An index outside members throws IndexOutOfBoundsException, and an element
                    // that is not a VoiceOption fails the cast.
                    VoiceOption m = (VoiceOption) members.get(index);
                    composer.Y(877861900);
                    g1.m_2 modifierCompanion = g1.m_2.a;
                    g1.p entranceTransition = NorvoNiaHelpers.entranceTransition(0, 54, modifierCompanion, composer);
                    s0.u0_2 listState = this.listState;
                    Context context = this.context;
                    s0.u0_2 selectedState = this.selectedState;
                    // The DeviceRowContent captures m, so each card shows the member at its own
                    // index. The entrance transition uses offset 0 for every row, so rows are not
                    // staggered by index.
                    NorvoNiaHelpers.card(entranceTransition, null, 0L, 0.0f, a1.o_2.c(-1959669123, new DeviceRowContent(m, context, selectedState, listState, 0), composer), composer, 24576, 14);
                    z.b_2.c(z.b1_2.c(modifierCompanion, 8), composer);
                    composer.p(false);
                } else {
                    composer.T();
                }
                return z7.n_2.a;
            default:
                b0.d_2 lazyItemScope2 = (b0.d_2) obj;
                int index2 = ((Number) obj2).intValue();
                s0.o_2 composer2 = (s0.o_2) obj3;
                int changed2 = ((Number) obj4).intValue();
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.f(lazyItemScope2) ? 4 : 2;
                }
                // Same flag merging as variant 0, applied to the second set of locals.
                if ((changed2 & 48) == 0) {
                    changed2 |= composer2.d(index2) ? 32 : 16;
                }
                if (composer2.Q(changed2 & 1, (changed2 & 147) != 146)) {
                    VoiceOption m2 = (VoiceOption) members.get(index2);
                    composer2.Y(-1742970237);
                    g1.m_2 modifierCompanion2 = g1.m_2.a;
                    g1.p entranceTransition2 = NorvoNiaHelpers.entranceTransition(0, 54, modifierCompanion2, composer2);
                    s0.u0_2 listState2 = this.listState;
                    Context context2 = this.context;
                    s0.u0_2 selectedState2 = this.selectedState;
                    // Identical to the first branch except for the keys and mode 1.
                    NorvoNiaHelpers.card(entranceTransition2, null, 0L, 0.0f, a1.o_2.c(-874223450, new DeviceRowContent(m2, context2, selectedState2, listState2, 1), composer2), composer2, 24576, 14);
                    z.b_2.c(z.b1_2.c(modifierCompanion2, 8), composer2);
                    composer2.p(false);
                } else {
                    composer2.T();
                }
                return z7.n_2.a;
        }
    }
}
