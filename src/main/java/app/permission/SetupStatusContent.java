/*
 * Draws one permission entry. A top row holds a tinted status icon card, a weighted column with
 * the title and a status tag, and, unless the item is enabled, a button that runs onOpenSettings.
 * Below the row come the item's why text and, when pending is set and the item is
 * manualConfirmable, a confirm button that runs onConfirm. The enabled flag takes precedence over
 * pending when colours, icons and labels are chosen. Each click action is an InvokeCallbackAction
 * that is kept across compositions through the composer and rebuilt only when its callback or the
 * item changes.
 */
package app.permission;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

import app.norvonia.support.NorvoNiaHelpers;

import d2.q0_2;

import p0.q2_2;

import s0.i1_2;
import s0.o2_2;

import ui.theme.AppColors;
import ui.theme.TypographyDefaults;

import z.b1_2;
import z.x0_2;
import z.y0_2;

// Composable lambda that draws one permission entry.
public final class SetupStatusContent implements n8.e_2 {
    /**
     * Supplies the title, the why text and the manualConfirmable flag, and is passed to both click
     * actions, so a different item rebuilds those actions.
     */
    public final PermissionItem item;
    /**
     * Chooses the pending colours and labels only when enabled is false, but the confirm section
     * reads it regardless of enabled.
     */
    public final boolean pending;
    public final n8.c_2 onConfirm;
    public final boolean enabled;
    public final n8.c_2 onOpenSettings;
    /**
     * Its current value is read on every composition and goes only into the icon card modifier; no
     * other part of the entry reads it.
     */
    public final o2_2 alpha;
    public SetupStatusContent(PermissionItem item,
                              boolean pending,
                              n8.c_2 onConfirm,
                              boolean enabled,
                              n8.c_2 onOpenSettings,
                              o2_2 alpha) {
        this.item = item; this.pending = pending; this.onConfirm = onConfirm;
        this.enabled = enabled; this.onOpenSettings = onOpenSettings; this.alpha = alpha;
    }
    /**
     * Every node is opened with b0 and closed later by a matching p(true), and each optional
     * section is bracketed by its own Y group and p(false). Keep every opening call paired with
     * its closing call, in the same nesting order.
     */
    @Override public final Object invoke(Object o, Object o1) {
        s0.o_2 composer = (s0.o_2) o;
        int flags = (Integer) o1;
        // When Q returns false, T is called and the body is skipped, returning the unit value
        // without emitting anything or reading any field.
        if (!composer.Q(flags & 1, (flags & 3) != 2)) {
            composer.T(); return z7.n_2.a;
        }
        z.c_2 columnArrangement = z.h_2.c;
        g1.f_2 centerAlign = g1.c_2.u;

        // Main column: [row with icon, texts and action button] [hint] [confirm button]
        z.s_2 boxPolicy = z.r_2.a(columnArrangement, centerAlign, composer, 0);
        // Every node repeats this sequence: read the compound hash, the local scope and the
        // modifier, then call b0. Next it calls k when composer.S is set and l0 otherwise. It then
        // sets the policy, the scope, the hash (only when inserting or changed) and the modifier
        // through s0.p.D, in that order.
        int mergedHash = Long.hashCode(composer.T);
        i1_2 boxScope = composer.l();
        g1.p boxModifier = g1.a_2.c(g1.m_2.a, composer);
        composer.b0();
        if (composer.S) composer.k(f2.i.b);
        else composer.l0();
        s0.p.D(boxPolicy, f2.i.e, composer);
        s0.p.D(boxScope, f2.i.d, composer);
        if (composer.S || !Intrinsics.areEqual(composer.N(), mergedHash))
            a5.d_2.t(mergedHash, composer, mergedHash, f2.i.f);
        s0.p.D(boxModifier, f2.i.c, composer);

        // Row: status icon card, title column and action button
        y0_2 leftPolicy = x0_2.a(z.h_2.a, g1.c_2.s, composer, 48);
        int leftHash = Long.hashCode(composer.T);
        i1_2 leftScope = composer.l();
        g1.p leftModifier = g1.a_2.c(g1.m_2.a, composer);
        composer.b0();
        if (composer.S) composer.k(f2.i.b);
        else composer.l0();
        s0.p.D(leftPolicy, f2.i.e, composer);
        s0.p.D(leftScope, f2.i.d, composer);
        if (composer.S || !Intrinsics.areEqual(composer.N(), leftHash))
            a5.d_2.t(leftHash, composer, leftHash, f2.i.f);
        s0.p.D(leftModifier, f2.i.c, composer);

        // Status icon card
        g1.p iconCard = b1_2.g(g1.m_2.a, 34);
        // The alpha state's value is applied after the size 34 and before the shape and colour, so
        // it covers the whole card including its icon.
        iconCard = k1.g_2.h(iconCard, ((Number) this.alpha.getValue()).floatValue());
        iconCard = k1.g_2.b(iconCard, f0.e_2.a);
        boolean enabled = this.enabled;
        // Example: enabled=false with pending=true gives pendingBackground. With enabled=true,
        // pending is ignored and the card gets enabledBackground.
        long cardColor = enabled
                ? AppColors.enabledBackground
                : (pending ? AppColors.pendingBackground : AppColors.disabledBackground);
        g1.p coloredCard = u.k_2.d(iconCard, cardColor, n1.z_2.b);
        q0_2 centerBox = z.m_2.d(g1.c_2.m, false);
        int cardHash = Long.hashCode(composer.T);
        i1_2 cardScope = composer.l();
        g1.p cardModifier = g1.a_2.c(coloredCard, composer);
        composer.b0();
        if (composer.S) composer.k(f2.i.b);
        else composer.l0();
        s0.p.D(centerBox, f2.i.e, composer);
        s0.p.D(cardScope, f2.i.d, composer);
        if (composer.S || !Intrinsics.areEqual(composer.N(), cardHash))
            a5.d_2.t(cardHash, composer, cardHash, f2.i.f);
        s0.p.D(cardModifier, f2.i.c, composer);
        t1.e_2 iconVec;
        // The icon follows the same precedence: r5.c_2.p() when enabled, n0.c_2.s() when pending,
        // and otherwise the static n0.a_2.c.
        if (enabled) iconVec = r5.c_2.p();
        else if (pending) iconVec = n0.c_2.s();
        else { iconVec = n0.a_2.c;
            // Build and cache the icon on first use
            if (iconVec == null) {
                // The vector is assembled from two paths that share fillColor, each added through
                // t1.d_2.a, and then built by vb.b(). Storing the result in n0.a_2.c means later
                // compositions skip this block entirely.
                t1.d_2 vb = new t1.d_2("Rounded.PriorityHigh", false);
                long fillColor = n1.s_2.b;
                ArrayList cmds = new ArrayList(32);
                cmds.add(new t1.l_2(12.0f, 19.0f));
                cmds.add(new t1.r_2(-2.0f, 0.0f));
                cmds.add(new t1.n_2(2.0f, 2.0f, 4.0f));
                cmds.add(new t1.n_2(2.0f, 2.0f, -4.0f));
                t1.d_2.a(vb, cmds, new n1.p0_2(fillColor));
                cmds = new ArrayList(32);
                cmds.add(new t1.l_2(12.0f, 3.0f));
                cmds.add(new t1.o_2(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f));
                cmds.add(new t1.t_2(8.0f));
                cmds.add(new t1.o_2(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f));
                cmds.add(new t1.s_2(2.0f, -0.9f, 2.0f, -2.0f));
                cmds.add(new t1.u_2(5.0f));
                cmds.add(new t1.o_2(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f));
                cmds.add(t1.h_2.b);
                t1.d_2.a(vb, cmds, new n1.p0_2(fillColor));
                iconVec = vb.b();
                n0.a_2.c = iconVec;
            }
        }
        // Only pending entries differ between icon and tag colour: the icon uses pendingTint here
        // while the tag uses secondaryText. Enabled and disabled entries use the same foreground
        // for both.
        long tintColor = enabled
                ? AppColors.enabledForeground
                : (pending ? AppColors.pendingTint : AppColors.disabledForeground);
        // The icon is drawn at size 17 inside the size 34 card, then p(true) closes the card box.
        p0.k0_2.a(iconVec, null, b1_2.g(g1.m_2.a, 17), tintColor, composer, 432, 0);
        composer.p(true);

        // A width-11 spacer in the row separates the card from the text column.
        z.b_2.c(b1_2.j(11), composer);

        // Weighted column (title + status tag)
        if (!(1.0F > 0.0)) {
            a0.a_2.a("invalid weight; must be greater than zero");
        }
        // The column gets weight 1.0 and is the only weighted child of the row, which sits between
        // the card and the optional button.
        z.l0 entryModifier = new z.l0(1.0f, true);
        z.s_2 col2 = z.r_2.a(columnArrangement, centerAlign, composer, 0);
        int col2Hash = Long.hashCode(composer.T);
        i1_2 col2Scope = composer.l();
        g1.p col2Modifier = g1.a_2.c(entryModifier, composer);
        composer.b0();
        if (composer.S) composer.k(f2.i.b);
        else composer.l0();
        s0.p.D(col2, f2.i.e, composer);
        s0.p.D(col2Scope, f2.i.d, composer);
        if (composer.S || !Intrinsics.areEqual(composer.N(), col2Hash))
            a5.d_2.t(col2Hash, composer, col2Hash, f2.i.f);
        s0.p.D(col2Modifier, f2.i.c, composer);

        // Title
        PermissionItem itemArg = this.item;
        String titleText = itemArg.title;
        q2.n0_2 bodyStyle = ((p0.p2_2) composer.j(q2_2.a)).i;
        q2.n0_2 titleStyleBase = bodyStyle;
        int fontSize = 16;
        u2.k_2 weight = u2.k_2.m;
        // The title takes theme style i at size 16 with weight u2.k_2.m; the same weight is reused
        // for the button label further down.
        q2.n0_2 titleStyle = TypographyDefaults.withWeight(titleStyleBase, fontSize, weight);
        p0.o2_2.b(titleText, null, AppColors.titleText, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 384, 24960, 110586);

        z.b_2.c(b1_2.c(g1.m_2.a, 2), composer);

        // Status tag (已开启 / 待确认 / 未开启)
        String tagText = enabled ? "\u5df2\u5f00\u542f" : (pending ? "\u5f85\u786e\u8ba4" : "\u672a\u5f00\u542f");
        // The tag background uses exactly the same expression as the card colour, so tag and card
        // always share a background in every state.
        long tagTextColor = enabled
                ? AppColors.enabledForeground
                : (pending ? AppColors.secondaryText : AppColors.disabledForeground);
        long tagBg = enabled
                ? AppColors.enabledBackground
                : (pending ? AppColors.pendingBackground : AppColors.disabledBackground);
        NorvoNiaHelpers.Heading(tagText, tagTextColor, tagBg, null, composer, 0);
        composer.p(true);

        // Action button, shown while the permission is not enabled
        boolean composingPending = this.pending;
        s0.f_2 emptyMarker = s0.k_2.a;
        boolean isEnabled = enabled;
        // Each branch opens a Y group with its own key and closes it with p(false), so both
        // branches leave the composer at the same depth when enabled flips.
        if (!isEnabled) {
            composer.Y(-583284435);
            g1.p b0button = g1.m_2.a;
            b0button = k1.g_2.b(b0button, f0.e_2.a);
            b0button = u.k_2.d(b0button, AppColors.buttonBackground, n1.z_2.b);
            g1.p bgModifier = b0button;
            n8.c_2 onOpen = this.onOpenSettings;
            // A new InvokeCallbackAction is created and stored with i0 only when either f check is
            // true or N yields the empty marker. Otherwise the stored action is reused across
            // recompositions.
            boolean openChanged = composer.f(onOpen);
            boolean itemChanged = composer.f(this.item);
            Object openCb = composer.N();
            if (openChanged || itemChanged || openCb == emptyMarker) {
                openCb = new InvokeCallbackAction(onOpen, this.item, 0);
                composer.i0(openCb);
            }
            bgModifier = u.k_2.h(bgModifier, false, null, (n8.a_2) openCb, 7);
            float hPad = 13;
            bgModifier = z.b_2.m(bgModifier, hPad, 7);
            q0_2 rowPolicy = z.m_2.d(g1.c_2.i, false);
            int btnHash = Long.hashCode(composer.T);
            i1_2 btnScope = composer.l();
            g1.p btnModifier = g1.a_2.c(bgModifier, composer);
            composer.b0();
            if (composer.S) composer.k(f2.i.b);
            else composer.l0();
            s0.p.D(rowPolicy, f2.i.e, composer);
            s0.p.D(btnScope, f2.i.d, composer);
            if (composer.S || !Intrinsics.areEqual(composer.N(), btnHash))
                a5.d_2.t(btnHash, composer, btnHash, f2.i.f);
            s0.p.D(btnModifier, f2.i.c, composer);
            // Pending items get the first label and disabled items the second; enabled items never
            // reach this text.
            String btnText = composingPending ? "\u53bb\u8bbe\u7f6e" : "\u53bb\u5f00\u542f"; // 去设置 / 去开启
            q2.n0_2 bodyStyle2 = ((p0.p2_2) composer.j(q2_2.a)).n;
            q2.n0_2 btnStyle = TypographyDefaults.withWeight(bodyStyle2, 13, weight);
            p0.o2_2.b(btnText, null, AppColors.buttonText, 0L, null, 0L, null, 0L, 0, false, 1, 0, btnStyle, composer, 384, 24576, 114682);
            // p(true) closes the button box, and p(false) then ends the Y group opened for this
            // branch.
            composer.p(true);
            composer.p(false);
        } else {
            composer.Y(-582642487);
            composer.p(false);
        }
        // Closes the top row, so the spacer, hint and confirm section that follow belong to the
        // main column.
        composer.p(true);

        // Spacer
        z.b_2.c(b1_2.c(g1.m_2.a, 9), composer);

        // Hint text (why str)
        String whyText = this.item.why;
        // The hint uses theme style l at size 13 and the secondaryText colour; the confirm row
        // reuses that colour for its icon and label.
        q2.n0_2 bodyStyle3 = ((p0.p2_2) composer.j(q2_2.a)).l;
        q2.n0_2 hintStyle = TypographyDefaults.withWeightDefault(bodyStyle3, 13);
        long hintColor = AppColors.secondaryText;
        p0.o2_2.b(whyText, null, hintColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 384, 0, 131066);

        // "我已经开好了" confirmation button (if pending and manually confirmable)
        if (!composingPending || !this.item.manualConfirmable) {
            composer.Y(-334288155);
            composer.p(false);
        } else {
            composer.Y(-335196300);
            z.b_2.c(b1_2.c(g1.m_2.a, 8), composer);
            g1.p confirmCard = g1.m_2.a;
            confirmCard = k1.g_2.b(confirmCard, f0.e_2.a);
            long btnColor = AppColors.pendingBackground;
            confirmCard = u.k_2.d(confirmCard, btnColor, n1.z_2.b);
            n8.c_2 onConfirm = this.onConfirm;
            boolean confirmChanged = composer.f(onConfirm);
            boolean itemChanged2 = composer.f(this.item);
            Object confirmCb = composer.N();
            if (confirmChanged || itemChanged2 || confirmCb == emptyMarker) {
                // Mode 1 marks this as the confirm action. It is remembered the same way as the
                // settings action, keyed on onConfirm and the item.
                confirmCb = new InvokeCallbackAction(onConfirm, this.item, 1);
                composer.i0(confirmCb);
            }
            confirmCard = u.k_2.h(confirmCard, false, null, (n8.a_2) confirmCb, 7);
            confirmCard = z.b_2.m(confirmCard, 11, 5);
            y0_2 confirmRow = x0_2.a(z.h_2.a, g1.c_2.s, composer, 48);
            int confirmHash = Long.hashCode(composer.T);
            i1_2 confirmScope = composer.l();
            g1.p confirmModifier = g1.a_2.c(confirmCard, composer);
            composer.b0();
            if (composer.S) composer.k(f2.i.b);
            else composer.l0();
            s0.p.D(confirmRow, f2.i.e, composer);
            s0.p.D(confirmScope, f2.i.d, composer);
            if (composer.S || !Intrinsics.areEqual(composer.N(), confirmHash))
                a5.d_2.t(confirmHash, composer, confirmHash, f2.i.f);
            s0.p.D(confirmModifier, f2.i.c, composer);
            // The same vector that marks an enabled card is reused here, drawn at size 13 in the
            // hint colour.
            t1.e_2 checkIcon = r5.c_2.p();
            p0.k0_2.a(checkIcon, null, b1_2.g(g1.m_2.a, 13), hintColor, composer, 3504, 0);
            float spaceW = 4;
            z.b_2.c(b1_2.j(spaceW), composer);
            String confirmText = "\u6211\u5df2\u7ecf\u5f00\u597d\u4e86"; // 我已经开好了
            q2.n0_2 descStyle = ((p0.p2_2) composer.j(q2_2.a)).o;
            q2.n0_2 btnLabelStyle = TypographyDefaults.withWeightDefault(descStyle, 12);
            p0.o2_2.b(confirmText, null, hintColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, btnLabelStyle, composer, 390, 0, 131066);
            composer.p(true);
            composer.p(false);
        }

        // Close the main column
        composer.p(true);
        // The unit value is returned only after every node opened above has been closed, whichever
        // optional sections were emitted.
        return z7.n_2.a;
    }
}
