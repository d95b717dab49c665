/*
 * Renders one alarm list entry per call. It reads the element at the given index, casts it to
 * JSONObject when caseId is 0 or to AlarmEntry otherwise, and places an AlertCard built from it
 * inside a NorvoNiaHelpers.ContentCard. Before composer.Q decides whether to emit or skip, the
 * change flags are filled in from composer.f and composer.d.
 */
package app.ui;

import java.util.List;

import org.json.JSONObject;

import alarm.AlarmEntry;
import app.norvonia.support.NorvoNiaHelpers;

/** Item content for alarm lists: JSON entries (case 0) or alarm entries (otherwise), each in a card. */
public final class JsonItemContent extends o8.n_2 implements n8.g_2 {

    public final int caseId;
    public final List items;

    public JsonItemContent(List items, int id) {
        super(4); this.caseId = id; this.items = items;
    }

    @Override
    public final Object e(Object p1, Object p2, Object p3, Object p4) {
        switch (caseId) {
        case 0: {
            b0.d_2 $this$items = (b0.d_2) p1; int index = ((Number) p2).intValue(); s0.o_2 $composer = (s0.o_2) p3; int $changed = ((Number) p4).intValue();
            // Bits are only added when absent from the caller's flags. With both fields at zero
            // and f and d returning false, changed becomes 2 | 16 = 18; since 18 & 147 is 18, not
            // 146, Q receives true as its second argument.
            if (($changed & 6) == 0) $changed |= ($composer.f($this$items) ? 4 : 2);
            if (($changed & 48) == 0) $changed |= ($composer.d(index) ? 32 : 16);
            if ($composer.Q($changed & 1, ($changed & 147) != 146)) {
                // A list element of another type fails this cast with a ClassCastException.
                JSONObject json = (JSONObject) items.get(index);
                // Y with this fixed key opens a group that p(false) closes after the card; the
                // default branch uses its own key.
                $composer.Y(-1127198144);
                NorvoNiaHelpers.ContentCard(NorvoNiaHelpers.itemModifier(3, 54,
                        g1.m_2.a, $composer), null, 0L, 0.0F, a1.o_2.c(1608417569, new AlertCard(0, json), $composer), $composer, 24576, 14);
                $composer.p(false);
            } else $composer.T();
            return z7.n_2.a;
        }
        default: {
            b0.d_2 $this$items = (b0.d_2) p1; int index = ((Number) p2).intValue(); s0.o_2 $composer = (s0.o_2) p3; int $changed = ((Number) p4).intValue();
            if (($changed & 6) == 0) $changed |= ($composer.f($this$items) ? 4 : 2);
            if (($changed & 48) == 0) $changed |= ($composer.d(index) ? 32 : 16);
            if ($composer.Q($changed & 1, ($changed & 147) != 146)) {
                // Same flow as case 0, but each element must be an AlarmEntry and the card uses
                // AlertCard variant 1.
                AlarmEntry item = (AlarmEntry) items.get(index);
                $composer.Y(-33848818);
                NorvoNiaHelpers.ContentCard(NorvoNiaHelpers.itemModifier(2, 54,
                        g1.m_2.a, $composer), null, 0L, 0.0F, a1.o_2.c(-1644944568, new AlertCard(1, item), $composer), $composer, 24576, 14);
                $composer.p(false);
            } else $composer.T();
            return z7.n_2.a;
        }
        }
    }
}
