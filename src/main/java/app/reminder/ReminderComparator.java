/*
 * Packs several unrelated orderings into one Comparator, chosen once by the kind passed to the
 * constructor. compare casts both arguments to the type that kind expects, so passing elements of
 * another type throws ClassCastException. Kind 0 orders reminders by time, 1 ranks recycler items,
 * 2 and 3 put longer strings first, and 4 ranks candidates by score. Kinds 5 and 6 sort by index
 * or view top, 7 by elevation, and 8 or any other value by file age.
 */
package app.reminder;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.order.OrderedItem;
import app.recycler.ItemInfo;
import app.voice2.Candidate;

import java.io.File;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ReminderComparator implements Comparator {
    public final int kind;

    public ReminderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0: {
                ReminderItem ra = (ReminderItem)a, rb = (ReminderItem)b;
                return ComparisonsKt.compareValues(ra.atMillis, rb.atMillis);
            }
            case 1: {
                ItemInfo ia = (ItemInfo)a, ib = (ItemInfo)b;
                RecyclerView ra = ia.recyclerView, rb = ib.recyclerView;
                // Items whose recyclerView is set sort before those without one; when both are
                // null or both are set, the next rule decides.
                if (ra == null != (rb == null)) {
                    int r = ra == null ? 1 : -1;
                    return r;
                }
                boolean aa = ia.attached, ab = ib.attached;
                if (aa != ab) { int r = aa ? -1 : 1; return r; }
                // Reversed subtraction puts higher priority first: priorities 5 and 2 give 2 - 5 =
                // -3, so the priority-5 item comes first. Equal priorities fall back to ascending
                // order.
                int a1 = ib.priority - ia.priority;
                if (a1 != 0) return a1;
                int o = ia.order - ib.order;
                int r = o != 0 ? o : 0;
                return r;
            }
            case 2: {
                String sa = (String)a, sb = (String)b;
                return ComparisonsKt.compareValues(sb.length(), sa.length());
            }
            case 3: {
                String sa = (String)a, sb = (String)b;
                return ComparisonsKt.compareValues(sb.length(), sa.length());
            }
            case 4: {
                Candidate ca = (Candidate)a, cb = (Candidate)b;
                return ComparisonsKt.compareValues(cb.score, ca.score);
            }
            case 5: {
                OrderedItem oa = (OrderedItem)a, ob = (OrderedItem)b;
                return oa.index - ob.index;
            }
            case 6: {
                View va = (View)a, vb = (View)b;
                return va.getTop() - vb.getTop();
            }
            case 7: {
                View va = (View)a, vb = (View)b;
                float za = ViewCompat.getZ(va), zb = ViewCompat.getZ(vb);
                // Higher Z sorts first, so the view drawn on top comes before the views beneath
                // it.
                int r = za > zb ? -1 : za < zb ? 1 : 0;
                return r;
            }
            case 8: {
                File fa = (File)a, fb = (File)b;
                // compareValues on the two lastModified values puts the oldest file first.
                return ComparisonsKt.compareValues(fa.lastModified(), fb.lastModified());
            }
            default: {
                File fa = (File)a, fb = (File)b;
                return ComparisonsKt.compareValues(fa.lastModified(), fb.lastModified());
            }
        }
    }
}
