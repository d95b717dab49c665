/*
 * Lazy-list item content taking item scope, index, composer and change flags. Both branches derive
 * a dirty mask and skip the body through composer.T() when Q allows. Kind 0 reads a (label, price)
 * pair from `list`, finds its position among the pairs held in `context`, and animates a card. The
 * card is remembered together with a click action that writes the pair into `state`. The default
 * branch renders a reminder card with `context` as an Android Context.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import app.reminder.ReminderItem;
import app.norvonia.support.NorvoNiaHelpers;
import app.ui.TipCardRenderer;

import o8.n_2;

import java.util.ArrayList;
import java.util.List;

import s0.i1_2;

public final class ProductListItem extends n_2 implements n8.g_2 {
    public final int kind;
    public final Object context;
    public final s0.u0_2 state;
    public final List list;
    /**
     * `context` holds an ArrayList of pairs for kind 0 and a Context for the default branch.
     */
    public ProductListItem(List list, Object context, s0.u0_2 state, int kind) { super(4); this.kind = kind; this.list = list; this.context = context; this.state = state; }
    @Override public final Object e(Object value1, Object value2, Object value3, Object value4) {
        switch (kind) {
case 0: {
            final b0.d_2 itemScope = (b0.d_2) value1;
            int index = ((Number) value2).intValue();
            s0.o_2 composer = (s0.o_2) value3;
            int changed = ((Number) value4).intValue();
            int dirty;
            // When bits 6 of changed are clear, the scope's status is computed: 4 if composer.f
            // reports it changed, 2 if not. Bits 0x30 do the same for the index with 32 or 16.
            if ((changed & 6) == 0) {
                dirty = (composer.f(itemScope) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
            if ((changed & 0x30) == 0) {
                dirty |= composer.d(index) ? 32 : 16;
            }
            // Example: changed = 0 with nothing changed gives dirty = 2 | 16 = 18, and 18 & 0x93 =
            // 18, which is not 146, so Q receives true.
            if (composer.Q(dirty & 1, (dirty & 0x93) != 146)) {
                z7.f_2 p = (z7.f_2) ((ArrayList) list).get(index);
                composer.Y(-367640424);
                String label = (String) p.i;
                String price = (String) p.j;
                // Position of the first option whose value equals this item's value, or -1
                ArrayList options = (ArrayList) context;
                int size = options.size();
                int position = 0;
                int i = 0;
                // i walks the list while position counts non-matches. Example: options [(a, "5"),
                // (b, "9")] with price "9" stops at position 1; no match sets -1.
                while (true) {
                    if (i >= size) {
                        position = -1;
                        break;
                    }
                    Object option = options.get(i);
                    i++;
                    if (Intrinsics.areEqual(((z7.f_2) option).j, price)) {
                        break;
                    }
                    position++;
                }
                // A price with no match is clamped to position 0, so it animates like the first
                // option.
                g1.p entrance = NorvoNiaHelpers.entranceTransition(position < 0 ? 0 : position, 6, g1.m_2.a, composer);
                d2.q0_2 measurePolicy = z.m_2.d(g1.c_2.i, false);
                int keyHash = Long.hashCode(composer.T);
                i1_2 localMap = composer.l();
                g1.p modifier = g1.a_2.c(entrance, composer);
                f2.b0_2 constructor = f2.i.b;
                composer.b0();
                // When composer.S is set, a new node is created with the constructor; otherwise
                // the existing node is reused.
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.l0();
                }
                s0.p.D(measurePolicy, f2.i.e, composer);
                s0.p.D(localMap, f2.i.d, composer);
                f2.h_2 setKeyHash = f2.i.f;
                // The key hash is written only when inserting or when the stored value differs.
                if (composer.S || !Intrinsics.areEqual(composer.N(), keyHash)) {
                    a5.d_2.t(keyHash, composer, keyHash, setKeyHash);
                }
                s0.p.D(modifier, f2.i.c, composer);
                // The non-short-circuit `|` makes both f calls run on every pass, so both label
                // and price are always checked.
                boolean invalid = composer.f(label) | composer.f(price);
                Object value = composer.N();
                if (invalid || value == s0.k_2.a) {
                    // Clicking stores a new pair built from this item's label and price into
                    // `state`.
                    value = new StateUpdateAction(label, price, state, 0);
                    composer.i0(value);
                }
                NorvoNiaHelpers.CardContainer(null, (n8.a_2) value, 0L, 0.0f, a1.o_2.c(275864084, new ScreenLambda(0, label, price), composer), composer, 24576, 13);
                // This branch opened a node with b0 and a group with Y, so it closes twice. The
                // default branch opens only a group and closes once.
                composer.p(true);
                composer.p(false);
            }
            else { composer.T(); }
            return z7.n_2.a;
        }
default: {
            final b0.d_2 itemScope = (b0.d_2) value1;
            int index = ((Number) value2).intValue();
            s0.o_2 composer = (s0.o_2) value3;
            int changed = ((Number) value4).intValue();
            int dirty;
            if ((changed & 6) == 0) {
                dirty = (composer.f(itemScope) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
            if ((changed & 0x30) == 0) {
                dirty |= composer.d(index) ? 32 : 16;
            }
            if (composer.Q(dirty & 1, (dirty & 0x93) != 146)) {
                ReminderItem item = (ReminderItem) list.get(index);
                composer.Y(141043884);
                g1.p modifier = NorvoNiaHelpers.entranceTransition(2, 54, g1.m_2.a, composer);
                // Reminder cards get no click action; the renderer receives the context, item and
                // state directly.
                NorvoNiaHelpers.CardContainer(modifier, null, 0L, 0.0f, a1.o_2.c(-494705598, new TipCardRenderer((Context) context, item, state), composer), composer, 24576, 14);
                composer.p(false);
            }
            else { composer.T(); }
            return z7.n_2.a;
        }
}
    }
}
