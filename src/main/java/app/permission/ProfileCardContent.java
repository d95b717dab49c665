/*
 * Renders one of five pieces of UI content, picked by the branch number. Branch 0 draws an
 * AlarmMode card here; branches 1, 2, 3 and every other value pass target and compact on to
 * another screen function. The card is a padded column. It holds a header row (a rounded badge
 * with an icon, a weighted text column with title and tagline, and a round marker), then the
 * mode's description and one bulleted row per feature. The compact flag switches colours across
 * the card and decides whether the marker shows an icon. Every node opened for the card is closed
 * again in reverse order.
 */
package app.permission;

import kotlin.jvm.internal.Intrinsics;
import app.callbacks.NavCallbacks;
import app.ui.CaneHomeScreenKt;
import app.ui.dimens.Dimens;
import ui.theme.AppColors;
import ui.theme.TypographyDefaults;

import d2.q0_2;

import java.util.List;

import p0.o2_2;
import p0.q2_2;

import s0.i1_2;
import s0.p2_2;

import z.b1_2;
import z.x0_2;
import z.y0_2;

/**
 * Composable content lambda shared by several call sites; {@link #branch} selects what is rendered.
 */
public final class ProfileCardContent implements n8.e_2 {
    /**
     * Selects the switch case in invoke. 0 draws the card here; 1, 2 and 3 call AgreementCheck,
     * StatusCard and bindingGuide; any other value calls n0.a_2.c.
     */
    public final int branch;
    /**
     * Cast in invoke to the type its branch expects: AlarmMode for 0, n8.c_2 for 1, TimelineItem
     * for 2, NavCallbacks for 3 and n8.e_2 otherwise. A mismatched pair fails with
     * ClassCastException only when invoke runs, not at construction.
     */
    public final Object target;
    /**
     * When true in branch 0, picks the stronger colours and the marker icon; the other branches
     * pass it straight through.
     */
    public final boolean compact;

    /**
     * Card constructor: branch is fixed at 0, so target must be the AlarmMode to draw.
     */
    public ProfileCardContent(com.fennevia.norvonia.core.AlarmMode target, boolean compact) {
        branch = 0;
        this.target = target;
        this.compact = compact;
    }

    /**
     * Takes a composer and a boxed int of change bits. Every branch returns the same unit value
     * z7.n_2.a, so the only effect is what gets written through the composer.
     */
    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int branch = this.branch;
        z7.n_2 unit = z7.n_2.a;
        Object target = this.target;
        boolean compact = this.compact;
        switch (branch) {
            case 0: {
                com.fennevia.norvonia.core.AlarmMode mode = (com.fennevia.norvonia.core.AlarmMode) target;
                s0.o_2 composer = (s0.o_2) composerValue;
                int changed = (Integer) changedValue;
                g1.g_2 centerVertically = g1.c_2.s;
                // Only the low two bits of changed are read: the second argument is false just
                // when they equal 2 (for example changed 2 or 6) and true for 0, 1 or 3. If Q
                // returns false, nothing is emitted and the else branch calls composer.T()
                // instead.
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    float spacing = Dimens.contentSpacing;
                    g1.m_2 modifier = g1.m_2.a;
                    g1.p paddedModifier = z.b_2.l(modifier, spacing);
                    z.c_2 top = z.h_2.c;
                    g1.f_2 start = g1.c_2.u;
                    // Every layout node below repeats the same sequence: compute its policy and
                    // read the key hash, locals and materialized modifier; call b0; call
                    // k(factory) or l0 depending on S; then write the policy, locals, key hash and
                    // modifier through the f2.i setters e, d, f and c in that order.
                    z.s_2 columnPolicy = z.r_2.a(top, start, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    i1_2 locals = composer.l();
                    g1.p materialized = g1.a_2.c(paddedModifier, composer);
                    f2.b0_2 factory = f2.i.b;
                    composer.b0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.l0();
                    }
                    f2.h_2 setMeasurePolicy = f2.i.e;
                    s0.p.D(columnPolicy, setMeasurePolicy, composer);
                    f2.h_2 setLocals = f2.i.d;
                    s0.p.D(locals, setLocals, composer);
                    f2.h_2 setKeyHash = f2.i.f;
                    // The key-hash write is skipped when S is false and N() already equals
                    // keyHash; the same test repeats for every node.
                    if (composer.S || !Intrinsics.areEqual(composer.N(), keyHash)) {
                        a5.d_2.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    f2.h_2 setModifier = f2.i.c;
                    s0.p.D(materialized, setModifier, composer);
                    y0_2 rowPolicy = x0_2.a(z.h_2.a, centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.T);
                    i1_2 rowLocals = composer.l();
                    g1.p rowModifier = g1.a_2.c(modifier, composer);
                    composer.b0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.l0();
                    }
                    s0.p.D(rowPolicy, setMeasurePolicy, composer);
                    s0.p.D(rowLocals, setLocals, composer);
                    if (composer.S || !Intrinsics.areEqual(composer.N(), rowKeyHash)) {
                        a5.d_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    s0.p.D(rowModifier, setModifier, composer);
                    // Badge: sized 46 and clipped with f0.e_2.a(15). It is filled with primary
                    // when compact and primaryLight otherwise, and its box centres the icon.
                    g1.p badgeSize = b1_2.g(modifier, 46);
                    float mediumSize = 15;
                    g1.p badgeClip = k1.g_2.b(badgeSize, f0.e_2.a(mediumSize));
                    long badgeColor = compact ? AppColors.primary : AppColors.primaryLight;
                    n1.j0_2 rectangle = n1.z_2.b;
                    g1.p badgeModifier = u.k_2.d(badgeClip, badgeColor, rectangle);
                    g1.h_2 center = g1.c_2.m;
                    q0_2 boxPolicy = z.m_2.d(center, false);
                    int badgeKeyHash = Long.hashCode(composer.T);
                    i1_2 badgeLocals = composer.l();
                    g1.p badgeMaterialized = g1.a_2.c(badgeModifier, composer);
                    composer.b0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.l0();
                    }
                    s0.p.D(boxPolicy, setMeasurePolicy, composer);
                    s0.p.D(badgeLocals, setLocals, composer);
                    if (composer.S || !Intrinsics.areEqual(composer.N(), badgeKeyHash)) {
                        a5.d_2.t(badgeKeyHash, composer, badgeKeyHash, setKeyHash);
                    }
                    s0.p.D(badgeMaterialized, setModifier, composer);
                    t1.e_2 icon;
                    // ELDER takes its icon from q8.a_2.q(); every other mode shares the icon held
                    // in the static field p9.l_2.i_2.
                    if (mode == com.fennevia.norvonia.core.AlarmMode.ELDER) {
                        icon = q8.a_2.q();
                    } else {
                        // Icon is built once and cached
                        icon = p9.l_2.i_2;
                        // On the first non-ELDER render the field is null, so the vector is built
                        // here from its path commands with an n1.s_2.b fill and stored. Later
                        // renders, from any instance, reuse the stored value.
                        if (icon == null) {
                            t1.d_2 iconBuilder = new t1.d_2("Rounded.FamilyRestroom", false);
                            n1.p0_2 fill = new n1.p0_2(n1.s_2.b);
                            h9.p path = a5.d_2.g(16.0F, 4.0F);
                            path.e(0.0F, -1.11F, 0.89F, -2.0F, 2.0F, -2.0F);
                            path.l(2.0F, 0.89F, 2.0F, 2.0F);
                            path.l(-0.89F, 2.0F, -2.0F, 2.0F);
                            path.k(16.0F, 5.11F, 16.0F, 4.0F);
                            path.c();
                            path.j(20.0F, 21.0F);
                            path.o(-5.0F);
                            path.g(1.11F);
                            path.e(0.68F, 0.0F, 1.16F, -0.67F, 0.95F, -1.32F);
                            path.i(-2.1F, -6.31F);
                            path.d(19.68F, 7.55F, 18.92F, 7.0F, 18.06F, 7.0F);
                            path.g(-0.12F);
                            path.e(-0.86F, 0.0F, -1.63F, 0.55F, -1.9F, 1.37F);
                            path.i(-0.86F, 2.58F);
                            path.d(16.26F, 11.55F, 17.0F, 12.68F, 17.0F, 14.0F);
                            path.o(8.0F);
                            path.g(2.0F);
                            path.d(19.55F, 22.0F, 20.0F, 21.55F, 20.0F, 21.0F);
                            path.c();
                            path.j(12.5F, 11.5F);
                            path.e(0.83F, 0.0F, 1.5F, -0.67F, 1.5F, -1.5F);
                            path.l(-0.67F, -1.5F, -1.5F, -1.5F);
                            path.k(11.0F, 9.17F, 11.0F, 10.0F);
                            path.k(11.67F, 11.5F, 12.5F, 11.5F);
                            path.c();
                            path.j(5.5F, 6.0F);
                            path.e(1.11F, 0.0F, 2.0F, -0.89F, 2.0F, -2.0F);
                            path.l(-0.89F, -2.0F, -2.0F, -2.0F);
                            path.l(-2.0F, 0.89F, -2.0F, 2.0F);
                            path.k(4.39F, 6.0F, 5.5F, 6.0F);
                            path.c();
                            path.j(7.5F, 21.0F);
                            path.o(-6.0F);
                            path.f(8.0F);
                            path.e(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            path.n(9.0F);
                            path.e(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.f(4.0F);
                            path.d(2.9F, 7.0F, 2.0F, 7.9F, 2.0F, 9.0F);
                            path.o(5.0F);
                            path.e(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            path.g(0.5F);
                            path.o(6.0F);
                            path.e(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            path.g(2.0F);
                            path.d(7.05F, 22.0F, 7.5F, 21.55F, 7.5F, 21.0F);
                            path.c();
                            path.j(10.0F, 14.0F);
                            path.o(3.0F);
                            path.e(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            path.g(0.0F);
                            path.o(3.0F);
                            path.e(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            path.g(1.0F);
                            path.e(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            path.o(-3.0F);
                            path.g(0.0F);
                            path.e(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            path.o(-3.0F);
                            path.e(0.0F, -0.82F, -0.68F, -1.5F, -1.5F, -1.5F);
                            path.g(-2.0F);
                            path.d(10.68F, 12.5F, 10.0F, 13.18F, 10.0F, 14.0F);
                            // The path is added to the builder with its fill before b() produces
                            // the icon, so every path command must come before this call.
                            t1.d_2.a(iconBuilder, path.a, fill);
                            icon = iconBuilder.b();
                            p9.l_2.i_2 = icon;
                        }
                    }
                    // The tint pairs with the badge colour: n1.s_2.c on the primary badge when
                    // compact, primary on the light badge otherwise.
                    long iconTint = compact ? n1.s_2.c : AppColors.primary;
                    p0.k0_2.a(icon, null, b1_2.g(modifier, 24), iconTint, composer, 432, 0);
                    // Closes the badge box; the header row is still open.
                    composer.p(true);
                    z.b_2.c(b1_2.j(spacing), composer);
                    // The constant weight 1.0 always passes this check; a weight of zero or less
                    // would reach the error call.
                    if (!(1.0F > 0.0)) {
                        a0.a_2.a("invalid weight; must be greater than zero");
                    }
                    z.l0 weight = new z.l0(1.0F, true);
                    z.s_2 textColumnPolicy = z.r_2.a(top, start, composer, 0);
                    int textKeyHash = Long.hashCode(composer.T);
                    i1_2 textLocals = composer.l();
                    g1.p textModifier = g1.a_2.c(weight, composer);
                    composer.b0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.l0();
                    }
                    s0.p.D(textColumnPolicy, setMeasurePolicy, composer);
                    s0.p.D(textLocals, setLocals, composer);
                    if (composer.S || !Intrinsics.areEqual(composer.N(), textKeyHash)) {
                        a5.d_2.t(textKeyHash, composer, textKeyHash, setKeyHash);
                    }
                    s0.p.D(textModifier, setModifier, composer);
                    // The title uses the theme's g style, read through composer.j, resized to 21
                    // with weight u2.k_2.n. The tagline below uses style l at 13 in textSecondary.
                    String title = mode.title;
                    p2_2 localTypography = q2_2.a;
                    q2.n0_2 titleBase = ((p0.p2_2) composer.j(localTypography)).g;
                    u2.k_2 titleWeight = u2.k_2.n;
                    q2.n0_2 titleStyle = TypographyDefaults.withSizeAndWeight(titleBase, 21, titleWeight);
                    long textMain = AppColors.textMain;
                    o2_2.b(title, null, textMain, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 384, 0, 131066);
                    String tagline = mode.tagline;
                    q2.n0_2 taglineStyle = TypographyDefaults.withSize(((p0.p2_2) composer.j(localTypography)).l, 13);
                    o2_2.b(tagline, null, AppColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, taglineStyle, composer, 384, 0, 131066);
                    composer.p(true);
                    // Marker: a 26-unit circle filled with primary when compact and n1.s_2.f
                    // otherwise. Only the non-compact marker chains a 1.5 border in
                    // AppColors.border on the same circle shape; compact chains the bare modifier
                    // instead.
                    g1.p checkSize = b1_2.g(modifier, 26);
                    f0.d_2 circle = f0.e_2.a;
                    g1.p checkModifier = u.k_2.d(k1.g_2.b(checkSize, circle), compact ? AppColors.primary : n1.s_2.f, rectangle);
                    g1.p border;
                    if (compact) {
                        border = modifier;
                    } else {
                        long borderColor = AppColors.border;
                        n1.p0_2 borderBrush = new n1.p0_2(borderColor);
                        border = new u.r_2((float) 1.5, borderBrush, circle);
                    }
                    g1.p checkFull = checkModifier.d(border);
                    q0_2 checkPolicy = z.m_2.d(center, false);
                    int checkKeyHash = Long.hashCode(composer.T);
                    i1_2 checkLocals = composer.l();
                    g1.p checkMaterialized = g1.a_2.c(checkFull, composer);
                    composer.b0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.l0();
                    }
                    s0.p.D(checkPolicy, setMeasurePolicy, composer);
                    s0.p.D(checkLocals, setLocals, composer);
                    if (composer.S || !Intrinsics.areEqual(composer.N(), checkKeyHash)) {
                        a5.d_2.t(checkKeyHash, composer, checkKeyHash, setKeyHash);
                    }
                    s0.p.D(checkMaterialized, setModifier, composer);
                    // Both branches open a group with Y, each under its own key, and close it with
                    // p(false). Only the compact branch draws a 16-unit check icon tinted
                    // n1.s_2.c.
                    if (compact) {
                        composer.Y(-702496781);
                        t1.e_2 checkIcon = r5.c_2.p();
                        long checkTint = n1.s_2.c;
                        p0.k0_2.a(checkIcon, null, b1_2.g(modifier, 16), checkTint, composer, 3504, 0);
                        composer.p(false);
                    } else {
                        composer.Y(-702194097);
                        composer.p(false);
                    }
                    // These two closes end the marker box and then the header row, leaving only
                    // the outer column open.
                    composer.p(true);
                    composer.p(true);
                    // A contentSpacing gap precedes the description. The description is drawn at
                    // size 15 with the title's weight, in primaryDark when compact and textMain
                    // otherwise.
                    z.b_2.c(b1_2.c(modifier, spacing), composer);
                    String description = mode.description;
                    q2.n0_2 descriptionStyle = TypographyDefaults.withSizeAndWeight(((p0.p2_2) composer.j(localTypography)).i, 15, titleWeight);
                    o2_2.b(description, null, compact ? AppColors.primaryDark : textMain, 0L, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0,
                            131066);
                    z.b_2.c(b1_2.c(modifier, Dimens.sectionSpacing), composer);
                    // The feature loop sits in one group that is closed by p(false) after the
                    // loop; an empty features list leaves the group with no children.
                    composer.Y(-939373559);
                    // Each feature gets a vertically centred row holding a bullet icon of size 15
                    // (mediumSize), a 7-unit spacer, and the text at style l size 13 in
                    // textSecondary. A 6-unit gap follows each row. The bullet is tinted primary
                    // when compact and textHint otherwise.
                    for (String feature : mode.features) {
                        y0_2 featureRowPolicy = x0_2.a(z.h_2.a, centerVertically, composer, 48);
                        int featureKeyHash = Long.hashCode(composer.T);
                        i1_2 featureLocals = composer.l();
                        g1.p featureModifier = g1.a_2.c(modifier, composer);
                        f2.b0_2 featureFactory = f2.i.b;
                        composer.b0();
                        if (composer.S) {
                            composer.k(featureFactory);
                        } else {
                            composer.l0();
                        }
                        s0.p.D(featureRowPolicy, f2.i.e, composer);
                        s0.p.D(featureLocals, f2.i.d, composer);
                        f2.h_2 featureSetKeyHash = f2.i.f;
                        if (composer.S || !Intrinsics.areEqual(composer.N(), featureKeyHash)) {
                            a5.d_2.t(featureKeyHash, composer, featureKeyHash, featureSetKeyHash);
                        }
                        s0.p.D(featureModifier, f2.i.c, composer);
                        t1.e_2 bulletIcon = q8.a_2.s();
                        long bulletTint = compact ? AppColors.primary : AppColors.textHint;
                        p0.k0_2.a(bulletIcon, null, b1_2.g(modifier, mediumSize), bulletTint, composer, 432, 0);
                        z.b_2.c(b1_2.j(7), composer);
                        q2.n0_2 featureStyle = TypographyDefaults.withSize(((p0.p2_2) composer.j(q2_2.a)).l, 13);
                        o2_2.b(feature, null, AppColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, featureStyle, composer, 384, 0, 131066);
                        composer.p(true);
                        z.b_2.c(b1_2.c(modifier, 6), composer);
                    }
                    // Closes the feature group; p(true) then closes the outer padded column.
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.T();
                }
                return unit;
            }
            // Branches 1 to 3 and the default unbox the change bits and discard them, so null or a
            // non-Integer still throws here. In place of those bits they pass s0.p.F with a fixed
            // argument: 49 for AgreementCheck and 1 for the others.
            case 1: {
                n8.c_2 callback = (n8.c_2) target;
                s0.o_2 composer = (s0.o_2) composerValue;
                ((Integer) changedValue).intValue();
                OnboardingScreensKt.AgreementCheck(compact, callback, composer, s0.p.F(49));
                return unit;
            }
            case 2: {
                com.fennevia.norvonia.core.TimelineItem timelineItem = (com.fennevia.norvonia.core.TimelineItem) target;
                s0.o_2 composer = (s0.o_2) composerValue;
                ((Integer) changedValue).intValue();
                CaneHomeScreenKt.StatusCard(timelineItem, compact, composer, s0.p.F(1));
                return unit;
            }
            case 3: {
                NavCallbacks navCallbacks = (NavCallbacks) target;
                s0.o_2 composer = (s0.o_2) composerValue;
                ((Integer) changedValue).intValue();
                app.ui.HomeSections.bindingGuide(navCallbacks, compact, composer, s0.p.F(1));
                return unit;
            }
            // Every branch value outside 0 to 3, negatives included, lands here, so target must
            // then be an n8.e_2, the interface this class implements.
            default: {
                n8.e_2 content = (n8.e_2) target;
                s0.o_2 composer = (s0.o_2) composerValue;
                ((Integer) changedValue).intValue();
                n0.a_2.c(compact, content, composer, s0.p.F(1));
                return unit;
            }
        }
    }

    /**
     * General constructor for any branch. target is stored as given, and its type is checked only
     * when invoke casts it.
     */
    public ProfileCardContent(Object target, boolean compact, int leafId, int branch) {
        this.branch = branch;
        this.target = target;
        this.compact = compact;
    }

    /**
     * Same as the general constructor but with target typed as z7.c_2; the cast in invoke still
     * decides which branch accepts it.
     */
    public ProfileCardContent(boolean compact, z7.c_2 target, int leafId, int branch) {
        this.branch = branch;
        this.compact = compact;
        this.target = target;
    }
}
