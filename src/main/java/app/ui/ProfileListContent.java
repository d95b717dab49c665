/*
 * Supplies the content of five list items for a profile screen, chosen by kind. c receives the
 * item scope, the composer and the changed flags, and every kind first checks that the scope is
 * non-null. Kind 0 builds a header row with a back action, the name holder's value and the stored
 * account name. Kinds 1 to 3 each wrap a SettingsLambda in a card, and kind 4 shows the
 * default-voice option between spacers above a hint. The three-value constructors fix kind 4 or 1
 * and assign their arguments to fields in shifted orders, so callers must match the casts in c.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import com.fennevia.norvonia.core.CaneSnapshot;
import app.norvonia.support.NorvoNiaHelpers;
import helpers.TextJoiner;
import metrics.Dimens;
import app.callbacks.NavCallbacks;
import app.callbacks.SettingsLambda;
import ui.theme.AppColors;
import ui.theme.TypographyDefaults;

import p0.q2_2;

import s0.o2_2;
import s0.p2_2;

public final class ProfileListContent implements n8.f_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Arguments go to second, third and first; kind 4 later reads second as the Context, third as
     * the voice name holder and first as the other holder.
     */
    public ProfileListContent(Context second, s0.u0_2 third, s0.u0_2 first) {
        this.kind = 4;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    public ProfileListContent(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Arguments go to third, first and second, which kind 1 reads as the expanded, leaves-checked
     * and satisfaction holders.
     */
    public ProfileListContent(s0.u0_2 third, s0.u0_2 first, s0.u0_2 second) {
        this.kind = 1;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object c(Object a, Object b, Object c) {
        g1.m_2 modifierCompanion = g1.m_2.a;
        switch (this.kind) {
            case 0:
                {
                    n8.a_2 onBack = (n8.a_2) this.first;
                    Context ctx = (Context) this.second;
                    o2_2 nameState = (s0.u0_2) this.third;
                    b0.d_2 item = (b0.d_2) a;
                    s0.o_2 composer = (s0.o_2) b;
                    int intValue = (Integer) c;
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    // Item content runs only when Q returns true; its second argument is false
                    // only when bits 0 and 4 of the flags equal exactly 16. Example: flags 16 give
                    // false, while 17 and 0 give true.
                    if (composer.Q(intValue & 1, (intValue & 0x11) != 16)) {
                        // This is a full-width row with its content centered vertically; it holds
                        // the back control, a 4-unit spacer and a column.
                        g1.p modifier = z.b1_2.b(modifierCompanion, 1.0F);
                        g1.g_2 centerVertically = g1.c_2.s;
                        z.y0_2 policy = z.x0_2.a(z.h_2.a, centerVertically, composer, 48);
                        int currentCompositeKeyHash = Long.hashCode(composer.T);
                        s0.i1_2 compositionScope1 = composer.l();
                        g1.p modifier2 = g1.a_2.c(modifier, composer);
                        f2.b0_2 factory = f2.i.b;
                        composer.b0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.l0();
                        }
                        f2.h_2 setMeasurePolicy = f2.i.e;
                        s0.p.D(policy, setMeasurePolicy, composer);
                        f2.h_2 setLocals = f2.i.d;
                        s0.p.D(compositionScope1, setLocals, composer);
                        f2.h_2 ref2 = f2.i.f;
                        if (composer.S || !Intrinsics.areEqual(composer.N(), currentCompositeKeyHash)) {
                            TextJoiner.updateCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, ref2);
                        }
                        f2.h_2 ref3 = f2.i.c;
                        s0.p.D(modifier2, ref3, composer);
                        // onBack is passed to the back control, whose content is
                        // CaneHomeScreenKt.cachedLambda33.
                        p0.q1_2.c(1572864, CaneHomeScreenKt.cachedLambda33, null, null, onBack, null, composer, false);
                        z.b_2.c(z.b1_2.j(4), composer);
                        z.s_2 policy1 = z.r_2.a(z.h_2.c, g1.c_2.u, composer, 0);
                        int currentCompositeKeyHash2 = Long.hashCode(composer.T);
                        s0.i1_2 compositionScope2 = composer.l();
                        g1.p combined = g1.a_2.c(modifierCompanion, composer);
                        composer.b0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.l0();
                        }
                        s0.p.D(policy1, setMeasurePolicy, composer);
                        s0.p.D(compositionScope2, setLocals, composer);
                        if (composer.S || !Intrinsics.areEqual(composer.N(), currentCompositeKeyHash2)) {
                            TextJoiner.updateCompositeKeyHash(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, ref2);
                        }
                        s0.p.D(combined, ref3, composer);
                        // The first line shows the name holder's current value at size 24 with
                        // weight u2.k_2.n.
                        String name = (String) nameState.getValue();
                        p2_2 typographyLocal = q2_2.a;
                        q2.n0_2 nameStyle = TypographyDefaults.withSizeAndWeight(
                                ((p0.p2_2) composer.j(typographyLocal)).g, 24, u2.k_2.n);
                        p0.o2_2.b(name, null, AppColors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, nameStyle,
                                composer, 384, 0, 131066);
                        Intrinsics.checkNotNullParameter(ctx, "ctx");
                        // The second line shows the stored account name, else the stored phone,
                        // else an empty string; a null from either read counts as empty. Example:
                        // with no name and phone 13800001234, the phone is shown.
                        SharedPreferences sp = ctx.getSharedPreferences("norvonia_account", Context.MODE_PRIVATE);
                        String fallback = "";
                        String displayName = sp.getString("name", "");
                        if (displayName == null) {
                            displayName = "";
                        }
                        if (displayName.length() == 0) {
                            String phone = ctx.getSharedPreferences("norvonia_account", Context.MODE_PRIVATE).getString("phone", "");
                            displayName = phone != null ? phone : fallback;
                        }
                        q2.n0_2 phoneStyle = TypographyDefaults.withSize(((p0.p2_2) composer.j(typographyLocal)).l, 13);
                        p0.o2_2.b(displayName, null, AppColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                phoneStyle, composer, 384, 0, 131066);
                        // The first p(true) closes the column and the second closes the row,
                        // matching the two nodes opened above.
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
            case 1:
                {
                    s0.u0_2 isExpanded = (s0.u0_2) this.third;
                    s0.u0_2 leavesChecked = (s0.u0_2) this.first;
                    s0.u0_2 showSatisfaction = (s0.u0_2) this.second;
                    b0.d_2 item = (b0.d_2) a;
                    s0.o_2 composer = (s0.o_2) b;
                    int intValue = (Integer) c;
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    if (composer.Q(intValue & 1, (intValue & 0x11) != 16)) {
                        // Kinds 1 to 3 differ only in the captured lambda, its group constant and
                        // the card modifier. Kind 1 uses the plain modifier companion with flags
                        // 24582, while kinds 2 and 3 pass cardModifier results with flags 24576.
                        a1.i content = a1.o_2.c(-1289347490, new SettingsLambda(isExpanded, leavesChecked, showSatisfaction),
                                composer);
                        NorvoNiaHelpers.card(g1.m_2.a, null, 0L, 0.0F, content, composer, 24582, 14);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
            case 2:
                {
                    // Kind 2 casts second to o2_2 and passes it, with the nav callbacks and the
                    // holder, into a SettingsLambda with selector 9; cardModifier receives 4 and
                    // 54.
                    NavCallbacks navCallbacks = (NavCallbacks) this.first;
                    o2_2 state = (o2_2) this.second;
                    s0.u0_2 mutableState = (s0.u0_2) this.third;
                    b0.d_2 item = (b0.d_2) a;
                    s0.o_2 composer = (s0.o_2) b;
                    int intValue = (Integer) c;
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    if (composer.Q(intValue & 1, (intValue & 0x11) != 16)) {
                        NorvoNiaHelpers.card(NorvoNiaHelpers.cardModifier(4, 54, modifierCompanion, composer), null, 0L, 0.0F,
                                a1.o_2.c(-1071131313, new SettingsLambda(navCallbacks, state, mutableState, 9), composer),
                                composer, 24576, 14);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
            case 3:
                {
                    // Kind 3 passes the list, CaneSnapshot and NavCallbacks unchanged into a
                    // SettingsLambda with selector 10; cardModifier receives 1 and 54.
                    List list = (List) this.first;
                    CaneSnapshot snapshot = (CaneSnapshot) this.second;
                    NavCallbacks navCallbacks = (NavCallbacks) this.third;
                    b0.d_2 item = (b0.d_2) a;
                    s0.o_2 composer = (s0.o_2) b;
                    int intValue = (Integer) c;
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    if (composer.Q(intValue & 1, (intValue & 0x11) != 16)) {
                        NorvoNiaHelpers.card(NorvoNiaHelpers.cardModifier(1, 54, modifierCompanion, composer), null, 0L, 0.0F,
                                a1.o_2.c(384429358, new SettingsLambda(list, snapshot, navCallbacks, 10), composer),
                                composer, 24576, 14);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
            default:
                {
                    Context ctx = (Context) this.second;
                    s0.u0_2 voiceName = (s0.u0_2) this.third;
                    s0.u0_2 otherState = (s0.u0_2) this.first;
                    b0.d_2 item = (b0.d_2) a;
                    s0.o_2 composer = (s0.o_2) b;
                    int intValue = (Integer) c;
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    if (composer.Q(intValue & 1, (intValue & 0x11) != 16)) {
                        // Equal sectionGap spacers sit above the option and between the option and
                        // the hint.
                        float gap = Dimens.sectionGap;
                        z.b_2.c(z.b1_2.c(modifierCompanion, gap), composer);
                        // isDefaultVoice is true only when the holder's value equals that literal
                        // exactly; any other value, including null, gives false.
                        boolean isDefaultVoice = Intrinsics.areEqual((String) voiceName.getValue(), "小波·A3");
                        boolean contextChanged = composer.h(ctx);
                        Object action = composer.N();
                        // The VoiceCatalogAction with mode 2 is rebuilt and stored with i0 when
                        // h(ctx) returns true or N() returns s0.k_2.a; otherwise the remembered
                        // one is reused, keeping the holders it first captured.
                        if (contextChanged || action == s0.k_2.a) {
                            action = new VoiceCatalogAction(ctx, voiceName, otherState, 2);
                            composer.i0(action);
                        }
                        CaneHomeScreenKt.defaultVoiceOption(isDefaultVoice, (n8.a_2) action, composer, 0);
                        z.b_2.c(z.b1_2.c(modifierCompanion, gap), composer);
                        q2.n0_2 hintStyle = TypographyDefaults.withSize(((p0.p2_2) composer.j(q2_2.a)).l, 13);
                        p0.o2_2.b("声音只在这台手机上生效。家里人各自的手机可以不一样。", null, AppColors.textHint, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, hintStyle, composer, 390, 0, 131066);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
        }
    }
}
