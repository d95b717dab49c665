package app.ui;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.Date;
import java.util.List;
import java.util.Map;

import p0.o2_2;

/**
 * Lazy-list item body taking four arguments: the item scope, the index, the composer and the
 * changed mask. super(4) declares that arity.
 */
public final class RecordListContent extends o8.n_2 implements n8.g_2 {
    public final List records;
    public final Map namesById;
    public final long textColor;
    public RecordListContent(List list, Map map, long textColor) {
        super(4);
        this.records = list;
        this.namesById = map;
        this.textColor = textColor;
    }

    @Override
    public final Object e(Object p0, Object p1, Object p2, Object p3) {
        b0.d_2 items = (b0.d_2)p0;
        int index = ((java.lang.Number)p1).intValue();
        s0.o_2 composer = (s0.o_2)p2;
        int $changed = ((java.lang.Number)p3).intValue();
        g1.g_2 centerVertically = g1.c_2.r;
        int $dirty;
        // When bits 1–2 of $changed are clear, the state of the items argument is unknown, so the
        // composer is asked: 4 means changed, 2 means unchanged.
        if (($changed & 6) == 0) {
            $dirty = (composer.f(items) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // The same check for index, using bits 4–5: 32 means changed, 16 means unchanged.
        if (($changed & 48) == 0) {
            $dirty |= composer.d(index) ? 32 : 16;
        }
        // 147 masks bits 1|2|16|128, and 146 = 2 + 16 + 128. The body is therefore forced whenever
        // either argument reports changed (4 or 32).
        if (composer.Q($dirty & 1, ($dirty & 147) != 146)) {
            // index must be within the bounds of records, and every element must be a
            // ConversationTurn.
            com.fennevia.norvonia.core.Turn turn = (com.fennevia.norvonia.core.Turn)this.records.get(index);
            composer.Y(-1316026897);
            g1.m_2 modMixed = g1.m_2.a;
            g1.p pVar = z.b1_2.b(modMixed, 1.0f);
            z.s_2 s_2Var = z.r_2.a(z.h_2.c, g1.c_2.u, composer, 0);
            int compositeKeyHash$iv = Long.hashCode(composer.T);
            s0.i1_2 compositionScope = composer.l();
            g1.p pVar2 = g1.a_2.c(pVar, composer);
            f2.b0_2 adapter$iv$iv$iv = f2.i.b;
            composer.b0();
            if (composer.S) {
                composer.k(adapter$iv$iv$iv);
            } else {
                composer.l0();
            }
            f2.h_2 setMeasurePolicy = f2.i.e;
            s0.p.D(s_2Var, setMeasurePolicy, composer);
            f2.h_2 setLocals = f2.i.d;
            s0.p.D(compositionScope, setLocals, composer);
            f2.h_2 setHash = f2.i.f;
            if (composer.S || !Intrinsics.areEqual(composer.N(), compositeKeyHash$iv)) {
                a5.d_2.t(compositeKeyHash$iv, composer, compositeKeyHash$iv, setHash);
            }
            f2.h_2 setModifier = f2.i.c;
            s0.p.D(pVar2, setModifier, composer);
            Long key = turn.timestamp;
            String str = (String)this.namesById.get(key);
            // Names are looked up by the turn's timestamp. A missing entry shows as an empty
            // string.
            String name = str == null ? "" : str;
            u2.k_2 weight = u2.k_2.k;
            q2.n0_2 nameStyle = Screens.textStyle(r5.c_2.y(11), weight);
            long mutedColor = ui.theme.AppColors.textMuted;
            o2_2.b(name, null, mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, nameStyle, composer, 384, 0, 131066);
            long time = turn.timestamp;
            // The timestamp is taken as epoch milliseconds and formatted with the shared
            // timeFormat instance.
            String formatted = com.fennevia.norvonia.core.ChatLog.timeFormat.format(new Date(time));
            Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
            o2_2.b(formatted, null, mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, Screens.textStyle(r5.c_2.y(12), weight), composer, 384, 0, 131066);
            // An exact, case-sensitive match on "local". source must not be null.
            if (turn.source.equals("local")) {
                composer.Y(194711659);
                z.b_2.c(z.b1_2.c(modMixed, 4), composer);
                app.norvonia.support.CommonWidgets.Tag("本机直接办的", ui.theme.AppColors.tagText, ui.theme.AppColors.tagBackground, null, composer, 438);
                composer.p(false);
            } else {
                composer.Y(194857731);
                composer.p(false);
            }
            float spacing = d6.Dimens.itemSpacing;
            app.norvonia.support.CommonWidgets.VerticalSpace(spacing, composer, 6);
            // When Y reports true for the text, the user row and its trailing spacer are both
            // skipped.
            boolean userTextBlank = StringsKt.isBlank(turn.userText);
            long textColor = this.textColor;
            if (!userTextBlank) {
                composer.Y(194997448);
                g1.p pVar3 = z.b1_2.b(modMixed, 1.0f);
                z.y0_2 y0_2Var = z.x0_2.a(z.h_2.b, centerVertically, composer, 6);
                int compositeKeyHash$iv2 = Long.hashCode(composer.T);
                s0.i1_2 compositionScope2 = composer.l();
                g1.p pVar4 = g1.a_2.c(pVar3, composer);
                composer.b0();
                if (composer.S) {
                    composer.k(adapter$iv$iv$iv);
                } else {
                    composer.l0();
                }
                s0.p.D(y0_2Var, setMeasurePolicy, composer);
                s0.p.D(compositionScope2, setLocals, composer);
                if (composer.S || !Intrinsics.areEqual(composer.N(), compositeKeyHash$iv2)) {
                    a5.d_2.t(compositeKeyHash$iv2, composer, compositeKeyHash$iv2, setHash);
                }
                s0.p.D(pVar4, setModifier, composer);
                String userText = turn.userText;
                q2.n0_2 textStyle = Screens.textStyle(textColor, weight);
                long textColor$default = n1.s_2.c;
                // User bubble: width modifier k(300), radius 16 with the third corner at 4, placed
                // using the z.h_2.b arrangement.
                g1.p bubbleWidth = z.b1_2.k(300);
                long bubbleColor = ui.theme.AppColors.primary;
                float radius = 16;
                g1.p pVar5 = z.b_2.m(u.k_2.d(bubbleWidth, bubbleColor, f0.e_2.b(radius, radius, 4, radius)), d6.Dimens.bubblePadding, 12);
                o2_2.b(userText, pVar5, textColor$default, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 384, 0, 131064);
                composer.p(true);
                app.norvonia.support.CommonWidgets.VerticalSpace(spacing, composer, 6);
                composer.p(false);
            } else {
                composer.Y(195699939);
                composer.p(false);
            }
            // Agent bubble: the same as the user bubble but with the fourth corner at 4, the
            // z.h_2.a arrangement and the surfaceVariant background.
            if (!StringsKt.isBlank(turn.agentText)) {
                composer.Y(195804874);
                g1.p pVar6 = z.b1_2.b(modMixed, 1.0f);
                z.y0_2 y0_2Var2 = z.x0_2.a(z.h_2.a, centerVertically, composer, 6);
                int compositeKeyHash$iv4 = Long.hashCode(composer.T);
                s0.i1_2 compositionScope3 = composer.l();
                g1.p pVar7 = g1.a_2.c(pVar6, composer);
                composer.b0();
                if (composer.S) {
                    composer.k(adapter$iv$iv$iv);
                } else {
                    composer.l0();
                }
                s0.p.D(y0_2Var2, setMeasurePolicy, composer);
                s0.p.D(compositionScope3, setLocals, composer);
                if (composer.S || !Intrinsics.areEqual(composer.N(), compositeKeyHash$iv4)) {
                    a5.d_2.t(compositeKeyHash$iv4, composer, compositeKeyHash$iv4, setHash);
                }
                s0.p.D(pVar7, setModifier, composer);
                String agentText = turn.agentText;
                q2.n0_2 textStyle2 = Screens.textStyle(textColor, weight);
                long textColor$default2 = ui.theme.AppColors.textPrimary;
                g1.p bubbleWidth2 = z.b1_2.k(300);
                long bubbleColor2 = ui.theme.AppColors.surfaceVariant;
                float radius2 = 16;
                g1.p pVar8 = z.b_2.m(u.k_2.d(bubbleWidth2, bubbleColor2, f0.e_2.b(radius2, radius2, radius2, 4)), d6.Dimens.bubblePadding, 12);
                o2_2.b(agentText, pVar8, textColor$default2, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 384, 0, 131064);
                composer.p(true);
                composer.p(false);
            } else {
                composer.Y(196443939);
                composer.p(false);
            }
            // Closes the column node and then the outer keyed group opened for this item.
            composer.p(true);
            composer.p(false);
        } else {
            composer.T();
        }
        return z7.n_2.a;
    }
}
