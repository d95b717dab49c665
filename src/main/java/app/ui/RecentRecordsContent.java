/*
 * Shows a list of timeline records in one of two bodies picked by variant. Variant 0 shows a fixed
 * empty-state card when the list is empty. Otherwise it emits one CaneHomeScreenKt.StatusCard per
 * element of a8.n_2.u0(list, 5), inside a single node built like those of the other content
 * classes. Variant 1 hands the whole list to CaneHomeScreenKt.RecordList.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.List;

import app.norvonia.support.NorvoNiaHelpers;
import com.fennevia.norvonia.core.TimelineItem;

public final class RecentRecordsContent implements n8.e_2 {
    // Selects which composable body this lambda runs.
    public final int variant;
    public final List records;

    /**
     * variant 0 selects the inline body in invoke.
     */
    public RecentRecordsContent(List list) {
        variant = 0;
        this.records = list;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (variant) {
            case 0:
                {
                    s0.o_2 composer = (s0.o_2) composerObj;
                    int changed = (Integer) changedObj;
                    if (composer.Q(changed & 1, (changed & 3) != 2)) {
                        List list = this.records;
                        // An empty list never reaches the node setup. Instead,
                        // NorvoNiaHelpers.StatusCard gets an icon from q8.a_2.q() and fixed title
                        // and hint texts.
                        if (list.isEmpty()) {
                            composer.Y(-1581630760);
                            NorvoNiaHelpers.StatusCard(q8.a_2.q(), "还没有记录", "绑好拐杖后，报警、定位、对话都会记在这里",
                                    null, composer, 432);
                        } else {
                            composer.Y(-1581441350);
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
                            composer.Y(-1589414783);
                            // Each element is cast to TimelineItem when it is passed on, so an
                            // element of any other type throws ClassCastException.
                            Iterator it = a8.n_2.u0(list, 5).iterator();
                            int index = 0;
                            while (it.hasNext()) {
                                Object next = it.next();
                                int nextIndex = index + 1;
                                // index turns negative only after int overflow. In that case
                                // a.a_2.W() runs and throw null follows, raising
                                // NullPointerException if W returns.
                                if (index < 0) {
                                    a.a_2.W();
                                    throw null;
                                }
                                // The flag is true only for the element whose index equals a.a_2.G
                                // of a freshly built a8.n_2.u0(list, 5). That call is repeated on
                                // every pass.
                                CaneHomeScreenKt.StatusCard((TimelineItem) next,
                                        index == a.a_2.G(a8.n_2.u0(list, 5)), composer, 0);
                                index = nextIndex;
                            }
                            // This p(false) closes the composer.Y opened before the loop and the
                            // p(true) closes the node. The outer p(false) below closes whichever
                            // composer.Y chose the branch.
                            composer.p(false);
                            composer.p(true);
                        }
                        composer.p(false);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
            default:
                {
                    s0.o_2 composer = (s0.o_2) composerObj;
                    ((Integer) changedObj).getClass();
                    int updatedFlags = s0.p.F(1);
                    CaneHomeScreenKt.RecordList(this.records, composer, updatedFlags);
                    return z7.n_2.a;
                }
        }
    }

    /**
     * The int is ignored. variant 1 falls to the default branch, which calls RecordList.
     */
    public RecentRecordsContent(List list, int ignored) {
        variant = 1;
        this.records = list;
    }
}
