/*
 * Supplies three item bodies over one CaneSnapshot, and switchId picks the body in c. Ids 1 and 0
 * each emit a column padded by Dimens.itemSpacing that holds a CardContainer; the card's content
 * is a DeviceStatusContent on the same snapshot. Any other id emits a box carrying the entrance
 * modifier and draws CaneHomeScreenKt.FamilySection. The first argument to c is ignored. The
 * second must be the composer and the third an Integer.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import app.norvonia.support.NorvoNiaHelpers;
import app.style.Dimens;
import com.fennevia.norvonia.core.CaneSnapshot;

public final class ListItemContent implements n8.f_2 {

    /**
     * Ids 1 and 0 cross over. Id 1 uses entranceTransition 2 with DeviceStatusContent variant 0,
     * and id 0 uses entranceTransition 0 with variant 1.
     */
    public final int switchId;
    public final CaneSnapshot caneSnapshot;

    public ListItemContent(CaneSnapshot caneSnapshot, int i) {
        this.switchId = i;
        this.caneSnapshot = caneSnapshot;
    }

    @Override
    public final Object c(Object objItem, Object composerObj, Object changedObj) {

        switch (this.switchId) {
            case 1: {
                s0.o_2 composer = (s0.o_2) composerObj;
                int i = (Integer) changedObj;

                // The mask here is 17 rather than 3. For i = 16, (16 & 17) == 16, so the second
                // argument to composer.Q is false; for i = 17 it is true. When Q returns false,
                // composer.T() runs instead of the body.
                if (composer.Q(i & 1, (i & 17) != 16)) {
                    g1.m_2 modifier = g1.m_2.a;
                    g1.p padding = z.b_2.n(modifier, Dimens.itemSpacing, 0.0f, 2);
                    z.s_2 columnPolicy = z.r_2.a(z.h_2.c, g1.c_2.u, composer, 0);
                    int compositeKey = Long.hashCode(composer.T);
                    s0.i1_2 localMap = composer.l();
                    // The padded modifier goes into the column node. The card's entranceTransition
                    // below receives the bare g1.m_2.a, so the padding applies around the card,
                    // not inside it.
                    g1.p modifierComposed = g1.a_2.c(padding, composer);
                    f2.b0_2 nodeFactory = f2.i.b;
                    composer.b0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }

                    s0.p.D(columnPolicy, f2.i.e, composer);
                    s0.p.D(localMap, f2.i.d, composer);
                    f2.h_2 setCompositeKey = f2.i.f;
                    if (composer.S || !Intrinsics.areEqual(composer.N(), compositeKey)) {
                        a5.d_2.t(compositeKey, composer, compositeKey, setCompositeKey);
                    }

                    s0.p.D(modifierComposed, f2.i.c, composer);
                    // The integer passed to a1.o_2.c here differs from the one in the id-0 branch,
                    // so the two card bodies are kept apart.
                    NorvoNiaHelpers.CardContainer(NorvoNiaHelpers.entranceTransition(2, 54, modifier, composer), null, 0L, 0.0f,
                            a1.o_2.c(-1472743840, new DeviceStatusContent(caneSnapshot, 0, (byte) 0), composer), composer, 24576, 14);
                    // Closes the column node begun by composer.b0 in this branch. Without this
                    // call the node stays open.
                    composer.p(true);
                } else {
                    composer.T();
                }
                return z7.n_2.a;

            }
            case 0: {
                s0.o_2 composer = (s0.o_2) composerObj;
                int i = (Integer) changedObj;

                if (composer.Q(i & 1, (i & 17) != 16)) {
                    g1.m_2 modifier = g1.m_2.a;
                    g1.p padding = z.b_2.n(modifier, Dimens.itemSpacing, 0.0f, 2);
                    z.s_2 columnPolicy = z.r_2.a(z.h_2.c, g1.c_2.u, composer, 0);
                    int compositeKey = Long.hashCode(composer.T);
                    s0.i1_2 localMap = composer.l();
                    g1.p modifierComposed = g1.a_2.c(padding, composer);
                    f2.b0_2 nodeFactory = f2.i.b;
                    composer.b0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }

                    s0.p.D(columnPolicy, f2.i.e, composer);
                    s0.p.D(localMap, f2.i.d, composer);
                    f2.h_2 setCompositeKey = f2.i.f;
                    if (composer.S || !Intrinsics.areEqual(composer.N(), compositeKey)) {
                        a5.d_2.t(compositeKey, composer, compositeKey, setCompositeKey);
                    }

                    s0.p.D(modifierComposed, f2.i.c, composer);
                    NorvoNiaHelpers.CardContainer(NorvoNiaHelpers.entranceTransition(0, 54, modifier, composer), null, 0L, 0.0f,
                            a1.o_2.c(-1835737628, new DeviceStatusContent(caneSnapshot, 1, (byte) 0), composer), composer, 24576, 14);
                    composer.p(true);
                } else {
                    composer.T();
                }
                return z7.n_2.a;

            }

            // This branch uses a box measure policy from z.m_2.d(g1.c_2.i, false) instead of a
            // column, and puts the entrance modifier on the box node itself, not on a child card.
            default: {
                s0.o_2 composer = (s0.o_2) composerObj;
                int i = (Integer) changedObj;

                if (composer.Q(i & 1, (i & 17) != 16)) {
                    g1.p entranceTransition = NorvoNiaHelpers.entranceTransition(0, 54, g1.m_2.a, composer);
                    d2.q0_2 boxMeasurePolicy = z.m_2.d(g1.c_2.i, false);
                    int compositeKey = Long.hashCode(composer.T);
                    s0.i1_2 localMap = composer.l();
                    g1.p modifierComposed = g1.a_2.c(entranceTransition, composer);
                    f2.b0_2 nodeFactory = f2.i.b;
                    composer.b0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }

                    s0.p.D(boxMeasurePolicy, f2.i.e, composer);
                    s0.p.D(localMap, f2.i.d, composer);
                    f2.h_2 setCompositeKey = f2.i.f;
                    if (composer.S || !Intrinsics.areEqual(composer.N(), compositeKey)) {
                        a5.d_2.t(compositeKey, composer, compositeKey, setCompositeKey);
                    }

                    s0.p.D(modifierComposed, f2.i.c, composer);
                    // FamilySection receives a literal 0 as its last argument, not a value derived
                    // from changedObj.
                    CaneHomeScreenKt.FamilySection(caneSnapshot, composer, 0);
                    composer.p(true);
                } else {
                    composer.T();
                }
                return z7.n_2.a;

            }
        }
    }
}
