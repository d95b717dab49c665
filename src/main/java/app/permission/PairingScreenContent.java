/*
 * Builds small blocks of screen content and a few value-folding callbacks, all reached through one
 * two-argument invoke that switches on classId. The UI branches cast the first argument to s0.o_2
 * and the second to an Integer flag word. They run their body only when composer.Q accepts bits
 * taken from that word; otherwise they call composer.T(). Every container they emit follows one
 * call order: read a layout policy, a key hash from T and a local map, call b0(), then k or l0,
 * then feed policy, map, key hash and modifier to their setters, then emit children and finish
 * with p(true). Cases 7 to 12 never touch a composer: they increment, fold or pass through their
 * arguments, and case 8 copies saved maps out of a registry's holder table. Cases 24 and 25 hand
 * off to two private builders that nest several such containers.
 */
package app.permission;

import kotlin.jvm.internal.Intrinsics;
import app.norvonia.support.IconCache;
import app.norvonia.support.NorvoNiaHelpers;

import d2.q0_2;

import java.util.Map;

import p0.o2_2;
import p0.q2_2;

import s0.i1_2;
import s0.p2_2;

import ui.theme.AppColors;
import ui.theme.TypographyDefaults;

import u.j1_2;

import util.TextJoiner;

import y8.h1_2;

import z.b1_2;
import z.x0_2;
import z.y0_2;

/**
 * Composable content and small fold functions, selected by {@link #classId}.
 */
public final class PairingScreenContent implements n8.e_2 {
    /**
     * Set once in the constructor and final afterwards. Values 0 to 28 each have their own branch
     * in invoke, and every other value, negative ones included, falls to the default branch.
     */
    public final int classId;

    /**
     * Stores the id with no range check, so an unknown id is accepted here and only shows its
     * effect when invoke takes the default branch.
     */
    public PairingScreenContent(int classId) {
        this.classId = classId;
    }

    // Row with the link-off icon and the unbind title and hint.
    private final Object unbindContent(Object o, Object o1) {
        s0.o_2 composer = (s0.o_2) o;
        int changed = (Integer) o1;
        // The flag word is split into its lowest bit and a test on its two lowest bits. For
        // changed = 3 Q receives (1, true), for 2 it receives (0, false), and for 0 it receives
        // (0, true). Only a true result runs the body; otherwise the else branch calls
        // composer.T() in its place.
        if (composer.Q(changed & 1, (changed & 3) != 2)) {
            g1.g_2 centerVertically = g1.c_2.s;
            // The row policy pairs arrangement z.h_2.a with the vertical alignment g1.c_2.s, and
            // 48 is passed as the last argument. The first row in comingSoonContent is built the
            // same way.
            y0_2 rowPolicy = x0_2.a(z.h_2.a, centerVertically, composer, 48);
            // Long.hashCode folds the 64-bit T into an int as (int)(T ^ (T >>> 32)); for example T
            // = 0x100000002 gives 1 ^ 2 = 3. This value is compared with composer.N() further down
            // to decide whether the key hash is written again.
            int keyHash = Long.hashCode(composer.T);
            i1_2 localMap = composer.l();
            g1.m_2 modifier = g1.m_2.a;
            g1.p rowModifier = g1.a_2.c(modifier, composer);
            // The constructor value f2.i.b is read once here and reused for the row, the box and
            // the column, so all three containers in this method pass the same object to k.
            f2.b0_2 constructor = f2.i.b;
            // From this b0() to the matching p(true) the steps keep a fixed order: b0(), then k or
            // l0, then measure policy, local map, key hash and modifier. The box and the column
            // below repeat this order with their own policy, hash, map and modifier.
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            f2.h_2 setMeasurePolicy = f2.i.e;
            // The measure policy goes to s0.p.D with setter f2.i.e, and the local map goes with
            // f2.i.d. The modifier follows later with f2.i.c, after the key hash has been handled.
            s0.p.D(rowPolicy, setMeasurePolicy, composer);
            f2.h_2 setLocalMap = f2.i.d;
            s0.p.D(localMap, setLocalMap, composer);
            f2.h_2 setKeyHash = f2.i.f;
            // The same S flag chooses k(constructor) over l0() above. When S is set, the key hash
            // is always written. Otherwise it is written only when Intrinsics.areEqual(N(), keyHash) returns
            // false.
            if (composer.S || !Intrinsics.areEqual(composer.N(), keyHash)) {
                TextJoiner.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            f2.h_2 setModifier = f2.i.c;
            s0.p.D(rowModifier, setModifier, composer);
            // The box modifier is built outward from the bare modifier: b1_2.g with 38, then
            // k1.g_2.b with a shape from f0.e_2.a(12), then u.k_2.d with AppColors.surfaceColor
            // and n1.z_2.b.
            g1.p sizedModifier = b1_2.g(modifier, 38);
            // cornerRadius does two jobs: it is the 12 given to the shape, and it is the 12 passed
            // to b1_2.j between the box and the column. Changing it moves both.
            float cornerRadius = 12;
            g1.p iconBoxModifier = u.k_2.d(k1.g_2.b(sizedModifier, f0.e_2.a(cornerRadius)), AppColors.surfaceColor, n1.z_2.b);
            // The box policy comes from z.m_2.d with alignment g1.c_2.m and false. Its key hash
            // and local map are read afresh from the composer after the row's have been applied.
            q0_2 boxPolicy = z.m_2.d(g1.c_2.m, false);
            int boxKeyHash = Long.hashCode(composer.T);
            i1_2 boxLocalMap = composer.l();
            g1.p boxModifier = g1.a_2.c(iconBoxModifier, composer);
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            s0.p.D(boxPolicy, setMeasurePolicy, composer);
            s0.p.D(boxLocalMap, setLocalMap, composer);
            if (composer.S || !Intrinsics.areEqual(composer.N(), boxKeyHash)) {
                TextJoiner.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            s0.p.D(boxModifier, setModifier, composer);
            // Rounded link-off icon, built once and cached
            t1.e_2 linkOffIcon = a.a_2.g_3;
            // On the first call the field is null, so the whole path block runs and the result is
            // stored in a.a_2.g_3. Later calls find it set and skip the block, so edits to these
            // coordinates have no effect while the field still holds an earlier icon.
            if (linkOffIcon == null) {
                // The builder gets the name string and false. The fill wraps n1.s_2.b and is
                // attached together with the finished path through t1.d_2.a before b() produces
                // the icon.
                t1.d_2 builder = new t1.d_2("Rounded.LinkOff", false);
                n1.p0_2 fill = new n1.p0_2(n1.s_2.b);
                // The path is made of three subpaths, each opened by j with (14, 9), (3.51, 3.51)
                // and (14, 11) and each ended by c(). h9.p is built with 1, and path.a is the
                // value handed to the builder.
                h9.p path = new h9.p(1);
                path.j(14.0F, 9.0F);
                path.g(2.87F);
                path.e(1.46F, 0.0F, 2.8F, 0.98F, 3.08F, 2.42F);
                path.e(0.31F, 1.64F, -0.74F, 3.11F, -2.22F, 3.48F);
                path.i(1.53F, 1.53F);
                path.e(1.77F, -0.91F, 2.95F, -2.82F, 2.7F, -5.01F);
                path.d(21.68F, 8.86F, 19.37F, 7.0F, 16.79F, 7.0F);
                path.f(14.0F);
                path.e(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.d(13.0F, 8.55F, 13.45F, 9.0F, 14.0F, 9.0F);
                path.c();
                path.j(3.51F, 3.51F);
                path.e(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                path.e(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                path.i(2.64F, 2.64F);
                path.e(-1.77F, 0.91F, -2.95F, 2.82F, -2.7F, 5.01F);
                path.d(2.32F, 15.14F, 4.63F, 17.0F, 7.21F, 17.0F);
                path.f(10.0F);
                path.e(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.e(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                path.f(7.13F);
                path.e(-1.46F, 0.0F, -2.8F, -0.98F, -3.08F, -2.42F);
                path.d(3.74F, 10.94F, 4.8F, 9.47F, 6.27F, 9.1F);
                path.i(2.12F, 2.12F);
                path.d(8.16F, 11.41F, 8.0F, 11.68F, 8.0F, 12.0F);
                path.e(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.g(1.17F);
                path.i(8.9F, 8.9F);
                path.e(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                path.e(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                path.h(3.51F, 3.51F);
                path.c();
                path.j(14.0F, 11.0F);
                path.i(1.71F, 1.71F);
                path.d(15.89F, 12.53F, 16.0F, 12.28F, 16.0F, 12.0F);
                path.e(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                path.f(14.0F);
                path.c();
                t1.d_2.a(builder, path.a, fill);
                linkOffIcon = builder.b();
                a.a_2.g_3 = linkOffIcon;
            }
            // The same iconTint colors both the icon and the title text below, so changing
            // AppColors.iconColor recolors both.
            long iconTint = AppColors.iconColor;
            // The icon is passed with a null second argument and a modifier from b1_2.g(modifier,
            // 19); 432 and 0 are the trailing ints.
            p0.k0_2.a(linkOffIcon, null, b1_2.g(modifier, 19), iconTint, composer, 432, 0);
            // This p(true) pairs with the box's b0(). The two p(true) calls at the end pair with
            // the column and then the row, in the reverse of the order in which they were started.
            composer.p(true);
            z.b_2.c(b1_2.j(cornerRadius), composer);
            if (!(1.0F > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }
            z.l0 weight = new z.l0(1.0F, true);
            // The column policy uses z.h_2.c and g1.c_2.u with 0. Most column branches in invoke
            // build this same policy, as do both columns in comingSoonContent.
            z.s_2 columnPolicy = z.r_2.a(z.h_2.c, g1.c_2.u, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            i1_2 columnLocalMap = composer.l();
            // The weighted z.l0 is the only input to this column's modifier, which makes it the
            // last child of the row and the one given weight 1.0.
            g1.p columnModifier = g1.a_2.c(weight, composer);
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            s0.p.D(columnPolicy, setMeasurePolicy, composer);
            s0.p.D(columnLocalMap, setLocalMap, composer);
            if (composer.S || !Intrinsics.areEqual(composer.N(), columnKeyHash)) {
                TextJoiner.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            s0.p.D(columnModifier, setModifier, composer);
            // typographyLocal is read directly with composer.j for the title. For the caption it
            // is read through TextJoiner.resolveTheme together with the bare modifier and 3.
            p2_2 typographyLocal = q2_2.a;
            // The title style is field i of the p0.p2_2 read from typographyLocal, with 16 and
            // u2.k_2.m passed to TypographyDefaults.withWeight. The color argument is iconTint,
            // not a text color.
            o2_2.b("\u89e3\u9664\u7ed1\u5b9a", null, iconTint, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    TypographyDefaults.withWeight(((p0.p2_2) composer.j(typographyLocal)).i, 16, u2.k_2.m), composer, 6, 0, 131066);
            q2.n0_2 captionStyle = TypographyDefaults.withWeightDefault(((p0.p2_2) TextJoiner.resolveTheme(modifier, 3, composer, typographyLocal)).l, 13);
            // The caption uses AppColors.bodyColor and style l at 13. Its middle arguments 2,
            // false, 2 and trailing 24960 and 110586 differ from every other text call in this
            // class.
            o2_2.b("\u89e3\u7ed1\u540e\u4e0d\u518d\u63a5\u6536\u62a5\u8b66\uff0c\u76f4\u5230\u91cd\u65b0\u7ed1\u5b9a",
                    null, AppColors.bodyColor, 0L, null, 0L, null, 0L, 2, false, 2, 0, captionStyle, composer, 6, 24960, 110586);
            // Two closing p(true) calls: the first pairs with the column and the second with the
            // row.
            composer.p(true);
            composer.p(true);
        } else {
            composer.T();
        }
        return z7.n_2.a;
    }

    // Placeholder card for a device category that is not available yet.
    private final Object comingSoonContent(Object o, Object o1) {
        s0.o_2 composer = (s0.o_2) o;
        int changed = (Integer) o1;
        if (composer.Q(changed & 1, (changed & 3) != 2)) {
            // verticalArrangement and horizontalAlignment are reused for the text column further
            // down, so the outer column and the text column share one arrangement and alignment.
            z.c_2 verticalArrangement = z.h_2.c;
            g1.f_2 horizontalAlignment = g1.c_2.u;
            z.s_2 columnPolicy = z.r_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            i1_2 localMap = composer.l();
            g1.m_2 modifier = g1.m_2.a;
            g1.p columnModifier = g1.a_2.c(modifier, composer);
            f2.b0_2 constructor = f2.i.b;
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            f2.h_2 setMeasurePolicy = f2.i.e;
            s0.p.D(columnPolicy, setMeasurePolicy, composer);
            f2.h_2 setLocalMap = f2.i.d;
            s0.p.D(localMap, setLocalMap, composer);
            f2.h_2 setKeyHash = f2.i.f;
            if (composer.S || !Intrinsics.areEqual(composer.N(), keyHash)) {
                TextJoiner.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            f2.h_2 setModifier = f2.i.c;
            s0.p.D(columnModifier, setModifier, composer);
            g1.g_2 centerVertically = g1.c_2.s;
            y0_2 rowPolicy = x0_2.a(z.h_2.a, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            i1_2 rowLocalMap = composer.l();
            g1.p rowModifier = g1.a_2.c(modifier, composer);
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            s0.p.D(rowPolicy, setMeasurePolicy, composer);
            s0.p.D(rowLocalMap, setLocalMap, composer);
            if (composer.S || !Intrinsics.areEqual(composer.N(), rowKeyHash)) {
                TextJoiner.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            s0.p.D(rowModifier, setModifier, composer);
            // iconSize 44 is passed both inside c3.f_2 and as a separate float, together with
            // iconCorner 14. iconCorner is reused as the value given to b1_2.c before the items
            // row, so changing it also moves that gap.
            float iconSize = 44;
            c3.f_2 iconWidth = new c3.f_2(iconSize);
            float iconCorner = 14;
            // The first placeholder takes null as its first argument, with 3504 and 1 as the
            // trailing ints; the spacer after it uses b1_2.j with 13.
            NorvoNiaHelpers.VerticalSpacer(null, iconWidth, iconSize, iconCorner, composer, 3504, 1);
            z.b_2.c(b1_2.j(13), composer);
            if (!(1.0F > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }
            z.l0 weight = new z.l0(1.0F, true);
            z.s_2 textColumnPolicy = z.r_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int textColumnKeyHash = Long.hashCode(composer.T);
            i1_2 textColumnLocalMap = composer.l();
            // The text column is the only container here built on the weighted z.l0 rather than on
            // the bare or full-width modifier.
            g1.p textColumnModifier = g1.a_2.c(weight, composer);
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            s0.p.D(textColumnPolicy, setMeasurePolicy, composer);
            s0.p.D(textColumnLocalMap, setLocalMap, composer);
            if (composer.S || !Intrinsics.areEqual(composer.N(), textColumnKeyHash)) {
                TextJoiner.updateKeyHash(textColumnKeyHash, composer, textColumnKeyHash, setKeyHash);
            }
            s0.p.D(textColumnModifier, setModifier, composer);
            // Two VerticalSpacer calls with (118, 15) and (82, 12), separated by b1_2.c(modifier,
            // 8); both pass 432 and 9 as trailing ints.
            NorvoNiaHelpers.VerticalSpacer(null, new c3.f_2(118), 15, 0.0F, composer, 432, 9);
            z.b_2.c(b1_2.c(modifier, 8), composer);
            NorvoNiaHelpers.VerticalSpacer(null, new c3.f_2(82), 12, 0.0F, composer, 432, 9);
            // This p(true) pairs with the text column, so the StatusTag after it is a child of the
            // row and sits beside the text column. The next p(true) pairs with the row.
            composer.p(true);
            // The tag receives AppColors.bodyColor and then AppColors.tagBackgroundColor, a null
            // modifier slot and 438.
            NorvoNiaHelpers.StatusTag("\u5373\u5c06\u63a5\u5165", AppColors.bodyColor, AppColors.tagBackgroundColor, null, composer, 438);
            composer.p(true);
            // The gaps around the separator are 16 above and iconCorner (14) below, both built
            // with b1_2.c on the bare modifier.
            z.b_2.c(b1_2.c(modifier, 16), composer);
            NorvoNiaHelpers.Separator(null, 0L, composer, 0);
            z.b_2.c(b1_2.c(modifier, iconCorner), composer);
            // fullWidth is b1_2.b(modifier, 1.0F). The items row policy pairs z.h_2.f with
            // g1.c_2.r and 6, which differs from the z.h_2.a row above.
            g1.p fullWidth = b1_2.b(modifier, 1.0F);
            y0_2 itemsRowPolicy = x0_2.a(z.h_2.f, g1.c_2.r, composer, 6);
            int itemsRowKeyHash = Long.hashCode(composer.T);
            i1_2 itemsRowLocalMap = composer.l();
            g1.p itemsRowModifier = g1.a_2.c(fullWidth, composer);
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            s0.p.D(itemsRowPolicy, setMeasurePolicy, composer);
            s0.p.D(itemsRowLocalMap, setLocalMap, composer);
            if (composer.S || !Intrinsics.areEqual(composer.N(), itemsRowKeyHash)) {
                TextJoiner.updateKeyHash(itemsRowKeyHash, composer, itemsRowKeyHash, setKeyHash);
            }
            s0.p.D(itemsRowModifier, setModifier, composer);
            // This Y call pairs with the p(false) after the loop. Inside the loop only b0() and
            // p(true) pairs are used, one per item.
            composer.Y(1519437340);
            // Three placeholder items, each a block above a short bar
            for (int i = 0; i < 3; i++) {
                // Each iteration repeats the full container sequence, including a fresh key hash
                // read from T and its own copy of f2.i.b. Changing the bound 3 changes the number
                // of items without affecting the calls around the loop.
                g1.f_2 centerHorizontally = g1.c_2.v;
                z.s_2 itemPolicy = z.r_2.a(z.h_2.c, centerHorizontally, composer, 48);
                int itemKeyHash = Long.hashCode(composer.T);
                i1_2 itemLocalMap = composer.l();
                g1.p itemModifier = g1.a_2.c(modifier, composer);
                f2.b0_2 itemConstructor = f2.i.b;
                composer.b0();
                if (composer.S) {
                    composer.k(itemConstructor);
                } else {
                    composer.l0();
                }
                s0.p.D(itemPolicy, f2.i.e, composer);
                s0.p.D(itemLocalMap, f2.i.d, composer);
                f2.h_2 itemSetKeyHash = f2.i.f;
                if (composer.S || !Intrinsics.areEqual(composer.N(), itemKeyHash)) {
                    TextJoiner.updateKeyHash(itemKeyHash, composer, itemKeyHash, itemSetKeyHash);
                }
                s0.p.D(itemModifier, f2.i.c, composer);
                // Each item is a VerticalSpacer with (46, 20), then b1_2.c with 7, then a
                // VerticalSpacer with (56, 11). The column policy centers with g1.c_2.v and passes
                // 48.
                NorvoNiaHelpers.VerticalSpacer(null, new c3.f_2(46), 20, 0.0F, composer, 432, 9);
                z.b_2.c(b1_2.c(modifier, 7), composer);
                NorvoNiaHelpers.VerticalSpacer(null, new c3.f_2(56), 11, 0.0F, composer, 432, 9);
                composer.p(true);
            }
            // Closing order: p(false) for the Y above the loop, then p(true) for the items row,
            // then p(true) for the outer column.
            composer.p(false);
            composer.p(true);
            composer.p(true);
        } else {
            composer.T();
        }
        return z7.n_2.a;
    }

    /**
     * Single entry point. classId picks the branch, and each branch reads o and o1 in its own way.
     * Composer branches expect (s0.o_2, Integer). Cases 7, 10 and 11 treat o as an accumulator,
     * and cases 10 and 11 take o1 as the next element. Case 8 reads only o1, as a d1.f_2. Cases 9
     * and 12 return one argument unchanged.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        // result starts as o and is reassigned only in case 10; every other branch returns a value
        // of its own.
        Object result = o;
        switch (classId) {
            case 0:
                {
                    s0.o_2 composer = (s0.o_2) o;
                    int changed = (Integer) o1;
                    if (composer.Q(changed & 1, (changed & 3) != 2)) {
                        // The scroll state comes from u.k_2.k and is applied through u.k_2.n. This
                        // makes case 0 the only column in this class whose modifier is built on a
                        // scroll modifier.
                        j1_2 scrollState = u.k_2.k(composer);
                        g1.m_2 modifier = g1.m_2.a;
                        g1.p scrollModifier = u.k_2.n(modifier, scrollState);
                        z.s_2 columnPolicy = z.r_2.a(z.h_2.c, g1.c_2.u, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        i1_2 localMap = composer.l();
                        g1.p columnModifier = g1.a_2.c(scrollModifier, composer);
                        f2.b0_2 constructor = f2.i.b;
                        composer.b0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.l0();
                        }
                        s0.p.D(columnPolicy, f2.i.e, composer);
                        s0.p.D(localMap, f2.i.d, composer);
                        f2.h_2 setKeyHash = f2.i.f;
                        if (composer.S || !Intrinsics.areEqual(composer.N(), keyHash)) {
                            TextJoiner.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        s0.p.D(columnModifier, f2.i.c, composer);
                        p2_2 typographyLocal = q2_2.a;
                        // The title style is field h at 18 with u2.k_2.n. The text calls in this
                        // branch pass 390, where the single-line cases 1, 3 and 4 pass 6.
                        q2.n0_2 titleStyle = TypographyDefaults.withWeight(((p0.p2_2) composer.j(typographyLocal)).h, 18, u2.k_2.n);
                        o2_2.b("\u7528\u6237\u534f\u8bae\u4e0e\u9690\u79c1\u653f\u7b56", null, AppColors.titleColor, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, titleStyle, composer, 390, 0, 131066);
                        // The second line reads style o through resolveTheme with 4, at size 11,
                        // in AppColors.captionColor.
                        q2.n0_2 versionStyle = TypographyDefaults.withWeightDefault(((p0.p2_2) TextJoiner.resolveTheme(modifier, 4, composer, typographyLocal)).o, 11);
                        o2_2.b("\u7248\u672c 1.1 \u00b7 \u66f4\u65b0\u4e8e 2026-11-27", null, AppColors.captionColor, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, versionStyle, composer, 390, 0, 131066);
                        // A fixed gap from b1_2.c(modifier, 14) separates the two header lines
                        // from the six titled sections.
                        z.b_2.c(b1_2.c(modifier, 14), composer);
                        // Six OnboardingScreensKt.TitledMessage calls follow, each given a heading
                        // string, a body string, the composer and 54. They are emitted in call
                        // order, so reordering the calls reorders the sections.
                        OnboardingScreensKt.TitledMessage("\u4e00\u3001\u6211\u4eec\u6536\u96c6\u4ec0\u4e48",
                                "\u4f4d\u7f6e\uff08\u53ea\u5728\u62a5\u8b66\u3001\u4e3b\u52a8\u62a5\u4f4d\u7f6e\u65f6\u53d6\u4e00\u6b21\uff09\u3001\u8bed\u97f3\uff08\u6309\u4f4f\u8bf4\u8bdd\u65f6\u7684\u5f55\u97f3\uff0c\u7528\u6765\u542c\u61c2\u5e76\u56de\u7b54\uff09\u3001\u8bbe\u5907\u7f16\u53f7\uff08\u628a\u62d0\u6756\u548c\u8fd9\u53f0\u624b\u673a\u5bf9\u4e0a\uff09\u3001\u7d27\u6025\u8054\u7cfb\u4eba\u7535\u8bdd\uff08\u60a8\u81ea\u5df1\u586b\u7684\uff09\u3002\u9664\u6b64\u4e4b\u5916\u4e0d\u6536\u96c6\u522b\u7684\u3002",
                                composer, 54);
                        OnboardingScreensKt.TitledMessage("\u4e8c\u3001\u62ff\u53bb\u505a\u4ec0\u4e48",
                                "\u6454\u5012\u65f6\u628a\u4f4d\u7f6e\u548c\u7535\u91cf\u53d1\u7ed9\u60a8\u8bbe\u5b9a\u7684\u7d27\u6025\u8054\u7cfb\u4eba\uff1b\u8bf4\u8bdd\u5185\u5bb9\u8f6c\u6210\u6587\u5b57\u540e\u4ea4\u7ed9\u8bed\u97f3\u670d\u52a1\u7406\u89e3\u5e76\u56de\u7b54\u3002\u4e0d\u7528\u4e8e\u5e7f\u544a\uff0c\u4e0d\u5356\u7ed9\u4efb\u4f55\u4eba\u3002",
                                composer, 54);
                        OnboardingScreensKt.TitledMessage("\u4e09\u3001\u5b58\u5728\u54ea\u91cc",
                                "\u8bf4\u8bdd\u5185\u5bb9\u4e0e\u4f4d\u7f6e\u901a\u8fc7\u52a0\u5bc6\u8fde\u63a5\u9001\u5230\u6211\u4eec\u7684\u670d\u52a1\u5668\u5904\u7406\uff0c\u5904\u7406\u5b8c\u4e0d\u7559\u5b58\uff1b\u62a5\u8b66\u8bb0\u5f55\u4fdd\u5b58\u5728\u8fd9\u53f0\u624b\u673a\u4e0a\uff0c\u60a8\u53ef\u4ee5\u968f\u65f6\u6e05\u7a7a\u3002",
                                composer, 54);
                        OnboardingScreensKt.TitledMessage("\u56db\u3001\u60a8\u80fd\u600e\u4e48\u7ba1",
                                "\u4f4d\u7f6e\u3001\u9ea6\u514b\u98ce\u3001\u901a\u77e5\u90fd\u80fd\u5728\u624b\u673a\u8bbe\u7f6e\u91cc\u968f\u65f6\u5173\u6389\u3002\u5173\u6389\u4f4d\u7f6e\u540e\u62a5\u8b66\u7167\u6837\u4f1a\u5f39\uff0c\u53ea\u662f\u4e0d\u5e26\u4f4d\u7f6e\u3002\u89e3\u7ed1\u62d0\u6756\u4f1a\u6e05\u9664\u672c\u673a\u7684\u7ed1\u5b9a\u5173\u7cfb\u3002",
                                composer, 54);
                        OnboardingScreensKt.TitledMessage("\u4e94\u3001\u4f7f\u7528\u8005\u4e0e\u5bb6\u5c5e",
                                "\u672c\u5e94\u7528\u9762\u5411\u4f7f\u7528\u8005\u53ca\u5176\u5bb6\u5c5e\u5171\u540c\u4f7f\u7528\u3002\u5bb6\u5c5e\u4ee3\u8bbe\u7f6e\u65f6\uff0c\u8bf7\u5f53\u7740\u4f7f\u7528\u8005\u7684\u9762\u8bf4\u660e\u4f1a\u83b7\u53d6\u54ea\u4e9b\u4fe1\u606f\u3002",
                                composer, 54);
                        OnboardingScreensKt.TitledMessage("\u516d\u3001\u672a\u6210\u5e74\u4eba",
                                "\u672c\u5e94\u7528\u4e0d\u9762\u5411\u672a\u6210\u5e74\u4eba\u5355\u72ec\u4f7f\u7528\u3002",
                                composer, 54);
                        // The footer reads style l through resolveTheme with 6, at size 13, in
                        // AppColors.bodyColor. It is the last child before the column's p(true).
                        q2.n0_2 footerStyle = TypographyDefaults.withWeightDefault(((p0.p2_2) TextJoiner.resolveTheme(modifier, 6, composer, typographyLocal)).l, 13);
                        o2_2.b("\u7ee7\u7eed\u4f7f\u7528\u5373\u8868\u793a\u60a8\u5df2\u9605\u8bfb\u5e76\u540c\u610f\u4ee5\u4e0a\u6761\u6b3e\u3002",
                                null, AppColors.bodyColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, footerStyle, composer, 390, 0, 131066);
                        composer.p(true);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
            case 1:
                {
                    s0.o_2 composer = (s0.o_2) o;
                    int changed = (Integer) o1;
                    if (composer.Q(changed & 1, (changed & 3) != 2)) {
                        // A single text line with no container. The color is passed as 0L rather
                        // than an AppColors value, and the style is h at 18 with u2.k_2.n.
                        o2_2.b("\u786e\u8ba4\u7ed1\u5b9a", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                TypographyDefaults.withWeight(((p0.p2_2) composer.j(q2_2.a)).h, 18, u2.k_2.n), composer, 6, 0, 131070);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
            case 2:
                {
                    s0.o_2 composer = (s0.o_2) o;
                    int changed = (Integer) o1;
                    if (composer.Q(changed & 1, (changed & 3) != 2)) {
                        // A column of three lines, with no scroll modifier, unlike case 0.
                        z.s_2 columnPolicy = z.r_2.a(z.h_2.c, g1.c_2.u, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        i1_2 localMap = composer.l();
                        g1.m_2 modifier = g1.m_2.a;
                        g1.p columnModifier = g1.a_2.c(modifier, composer);
                        f2.b0_2 constructor = f2.i.b;
                        composer.b0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.l0();
                        }
                        s0.p.D(columnPolicy, f2.i.e, composer);
                        s0.p.D(localMap, f2.i.d, composer);
                        f2.h_2 setKeyHash = f2.i.f;
                        if (composer.S || !Intrinsics.areEqual(composer.N(), keyHash)) {
                            TextJoiner.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        s0.p.D(columnModifier, f2.i.c, composer);
                        p2_2 typographyLocal = q2_2.a;
                        // The three styles are k at 15 with u2.k_2.m, then o at 12, then l at 14.
                        // resolveTheme receives 4 for the second line and 10 for the third.
                        q2.n0_2 titleStyle = TypographyDefaults.withWeight(((p0.p2_2) composer.j(typographyLocal)).k, 15, u2.k_2.m);
                        o2_2.b("\u667a\u80fd\u62d0\u6756", null, AppColors.titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                                composer, 390, 0, 131066);
                        q2.n0_2 statusStyle = TypographyDefaults.withWeightDefault(((p0.p2_2) TextJoiner.resolveTheme(modifier, 4, composer, typographyLocal)).o, 12);
                        o2_2.b("\u5df2\u627e\u5230\u8fd9\u53f0\u62d0\u6756\uff0c\u79bb\u624b\u673a\u5f88\u8fd1", null,
                                AppColors.captionColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 390, 0, 131066);
                        q2.n0_2 hintStyle = TypographyDefaults.withWeightDefault(((p0.p2_2) TextJoiner.resolveTheme(modifier, 10, composer, typographyLocal)).l, 14);
                        o2_2.b("\u7ed1\u5b9a\u540e APP \u4f1a\u4fdd\u6301\u4e0e\u62d0\u6756\u7684\u8fde\u63a5\uff0c\u63a5\u6536\u6454\u5012\u62a5\u8b66\u5e76\u8f6c\u53d1\u8bed\u97f3\u3002",
                                null, AppColors.bodyColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 390, 0, 131066);
                        // Pairs with the column's b0() above.
                        composer.p(true);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
            case 3:
                {
                    s0.o_2 composer = (s0.o_2) o;
                    int changed = (Integer) o1;
                    if (composer.Q(changed & 1, (changed & 3) != 2)) {
                        // Same call shape and style as case 1; only the string differs.
                        o2_2.b("\u624b\u52a8\u8f93\u5165", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                TypographyDefaults.withWeight(((p0.p2_2) composer.j(q2_2.a)).h, 18, u2.k_2.n), composer, 6, 0, 131070);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
            case 4:
                {
                    s0.o_2 composer = (s0.o_2) o;
                    int changed = (Integer) o1;
                    if (composer.Q(changed & 1, (changed & 3) != 2)) {
                        // Style n at 13 through withWeightDefault. Cases 1 and 3 instead use style
                        // h at 18 through withWeight.
                        o2_2.b("\u8bbe\u5907\u7f16\u53f7", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                TypographyDefaults.withWeightDefault(((p0.p2_2) composer.j(q2_2.a)).n, 13), composer, 6, 0, 131070);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
            case 5:
                {
                    s0.o_2 composer = (s0.o_2) o;
                    int changed = (Integer) o1;
                    if (composer.Q(changed & 1, (changed & 3) != 2)) {
                        // Cases 5, 6, 15, 16, 17 and 18 pass a null style and 262142 as the last
                        // argument, where the styled single-line cases pass 131070.
                        o2_2.b("\u7d27\u6025\u8054\u7cfb\u4eba", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 6, 0, 262142);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
            case 6:
                {
                    s0.o_2 composer = (s0.o_2) o;
                    int changed = (Integer) o1;
                    if (composer.Q(changed & 1, (changed & 3) != 2)) {
                        // Same string and arguments as case 16.
                        o2_2.b("\u624b\u673a\u53f7", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                262142);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
            case 7:
                {
                    // o must be a non-null Integer, or the cast or unboxing throws; o1 is ignored.
                    // For example 4 gives 5, and Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
                    int count = (Integer) o;
                    return count + 1;
                }
            case 8:
                {
                    // Copies each selected holder's saved map into registry.i. A non-empty map is
                    // stored under its key, and an empty one removes that key. The map is changed
                    // in place and returned, or null is returned when it ends up empty; o is not
                    // read.
                    d1.f_2 registry = (d1.f_2) o1;
                    Map values = registry.i;
                    q.j0_2 holders = registry.j_2;
                    Object[] keys = holders.b;
                    Object[] entries = holders.c;
                    long[] metadata = holders.a;
                    // metadata holds one long per group of eight slots, one byte per slot.
                    // lastGroup is length - 2, so a length below 2 skips the walk and only the
                    // emptiness check runs. For length 3, groups 0 and 1 are visited.
                    int lastGroup = metadata.length - 2;
                    // Walk every occupied slot of the holder map and store its saved values
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // Per byte, the top bit of the masked value is set only when that byte
                            // has bit 7 set and bit 0 clear. -9187201950435737472L equals
                            // 0x8080808080808080, so a group is skipped only when all eight bytes
                            // match that pattern.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // slotCount is 8 for every group before lastGroup and 7 for
                                // lastGroup itself. With lastGroup 1 and group 0, the difference
                                // is -1, ~(-1) = 0 and 0 >>> 31 = 0, giving 8. With group 1, ~0 =
                                // -1 and -1 >>> 31 = 1, giving 7.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A byte below 128 (top bit clear) marks a slot to copy. Its
                                    // index is group * 8 + slot, so group 1, slot 3 gives 11.
                                    if ((0xffL & slots) < 128L) {
                                        int index = (group << 3) + slot;
                                        Object key = keys[index];
                                        // entries[index] must be a d1.h_2 and d() must return a
                                        // non-null map; otherwise the cast or the isEmpty call
                                        // throws.
                                        Map saved = ((d1.h_2) entries[index]).d();
                                        if (saved.isEmpty()) {
                                            values.remove(key);
                                        } else {
                                            values.put(key, saved);
                                        }
                                    }
                                    // Moves the next slot's byte into the low eight bits for the
                                    // check above.
                                    slots >>= 8;
                                }
                                // Only the pass over lastGroup uses 7 slots, so this break ends
                                // the walk there. The group == lastGroup check covers the case
                                // where lastGroup's block was skipped.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // An empty result is reported as null, not as an empty map.
                    return values.isEmpty() ? null : values;
                }
            case 9:
                {
                    // Returns o1 unchanged and ignores o.
                    return o1;
                }
            case 10:
                {
                    // o1 must be an e8.f_2. For an h1_2 element, an Integer o of 0 returns the
                    // element, any other Integer n returns n + 1, and a null or non-Integer o
                    // counts as 1 and returns 2. Any other element returns o untouched.
                    e8.f_2 element = (e8.f_2) o1;
                    if (element instanceof h1_2) {
                        Integer count;
                        if (o instanceof Integer) {
                            count = (Integer) o;
                        } else {
                            count = null;
                        }
                        int value;
                        if (count != null) {
                            value = count;
                        } else {
                            value = 1;
                        }
                        result = value == 0 ? element : Integer.valueOf(value + 1);
                    }
                    return result;
                }
            case 11:
                {
                    // Keeps the first h1_2 seen. A non-null o is returned as it is; only a null o
                    // is replaced, by the element when it is an h1_2 and otherwise by null. A
                    // non-null o that is not an h1_2 fails the cast.
                    h1_2 found = (h1_2) o;
                    e8.f_2 element = (e8.f_2) o1;
                    if (found == null) {
                        if (element instanceof h1_2) {
                            found = (h1_2) element;
                        } else {
                            found = null;
                        }
                    }
                    return found;
                }
            case 12:
                {
                    // Returns o and ignores o1, the counterpart of case 9.
                    return o;
                }
            case 13:
                {
                    s0.o_2 composer = (s0.o_2) o;
                    int changed = (Integer) o1;
                    if (composer.Q(changed & 1, (changed & 3) != 2)) {
                        // The back-arrow icon from IconCache with a description string, a null
                        // modifier slot and AppColors.titleColor; case 19 makes the identical
                        // call.
                        p0.k0_2.a(IconCache.backArrow(), "\u8fd4\u56de", null, AppColors.titleColor, composer, 3120, 4);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
            case 14:
                {
                    s0.o_2 composer = (s0.o_2) o;
                    int changed = (Integer) o1;
                    if (composer.Q(changed & 1, (changed & 3) != 2)) {
                        z.s_2 columnPolicy = z.r_2.a(z.h_2.c, g1.c_2.u, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        i1_2 localMap = composer.l();
                        g1.m_2 modifier = g1.m_2.a;
                        g1.p columnModifier = g1.a_2.c(modifier, composer);
                        f2.b0_2 constructor = f2.i.b;
                        composer.b0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.l0();
                        }
                        s0.p.D(columnPolicy, f2.i.e, composer);
                        s0.p.D(localMap, f2.i.d, composer);
                        f2.h_2 setKeyHash = f2.i.f;
                        if (composer.S || !Intrinsics.areEqual(composer.N(), keyHash)) {
                            TextJoiner.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        s0.p.D(columnModifier, f2.i.c, composer);
                        p2_2 typographyLocal = q2_2.a;
                        // A column with a title in style h at 16 with u2.k_2.n and a body in style
                        // l at 13. The body call passes 384 where the title passes 390, as in case
                        // 27.
                        q2.n0_2 titleStyle = TypographyDefaults.withWeight(((p0.p2_2) composer.j(typographyLocal)).h, 16, u2.k_2.n);
                        o2_2.b("\u4e3a\u4ec0\u4e48\u8981\u8d26\u53f7", null, AppColors.titleColor, 0L, null, 0L, null, 0L, 0, false,
                                0, 0, titleStyle, composer, 390, 0, 131066);
                        q2.n0_2 bodyStyle = TypographyDefaults.withWeightDefault(((p0.p2_2) TextJoiner.resolveTheme(modifier, 6, composer, typographyLocal)).l, 13);
                        o2_2.b("\u62d0\u6756\u5728\u60a8\u8fd9\u513f\u54cd\u7684\u65f6\u5019\uff0c\u5bb6\u91cc\u4eba\u7684\u624b\u673a\u4e0a\u4e5f\u4f1a\u54cd\u3002\u4e0d\u5efa\u8d26\u53f7\u4e5f\u80fd\u7528\uff0c\u53ea\u662f\u62a5\u8b66\u53ea\u5728\u8fd9\u53f0\u624b\u673a\u4e0a\u3002",
                                null, AppColors.bodyColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 384, 0, 131066);
                        composer.p(true);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
            case 15:
                {
                    s0.o_2 composer = (s0.o_2) o;
                    int changed = (Integer) o1;
                    if (composer.Q(changed & 1, (changed & 3) != 2)) {
                        o2_2.b("\u9080\u8bf7\u7801", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                262142);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
            case 16:
                {
                    s0.o_2 composer = (s0.o_2) o;
                    int changed = (Integer) o1;
                    if (composer.Q(changed & 1, (changed & 3) != 2)) {
                        o2_2.b("\u624b\u673a\u53f7", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                262142);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
            case 17:
                {
                    s0.o_2 composer = (s0.o_2) o;
                    int changed = (Integer) o1;
                    if (composer.Q(changed & 1, (changed & 3) != 2)) {
                        // A single unstyled line, with the same call shape as cases 5, 6, 15, 16
                        // and 18.
                        o2_2.b("\u5bc6\u7801", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
            case 18:
                {
                    s0.o_2 composer = (s0.o_2) o;
                    int changed = (Integer) o1;
                    if (composer.Q(changed & 1, (changed & 3) != 2)) {
                        o2_2.b("\u600e\u4e48\u79f0\u547c\uff08\u53ef\u4e0d\u586b\uff09", null, 0L, 0L, null, 0L, null,
                                0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
            case 19:
                {
                    s0.o_2 composer = (s0.o_2) o;
                    int changed = (Integer) o1;
                    if (composer.Q(changed & 1, (changed & 3) != 2)) {
                        p0.k0_2.a(IconCache.backArrow(), "\u8fd4\u56de", null, AppColors.titleColor, composer, 3120, 4);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
            case 20:
                {
                    s0.o_2 composer = (s0.o_2) o;
                    int changed = (Integer) o1;
                    if (composer.Q(changed & 1, (changed & 3) != 2)) {
                        // A single line in AppColors.titleColor with style h at 18, with no
                        // surrounding container.
                        q2.n0_2 titleStyle = TypographyDefaults.withWeight(((p0.p2_2) composer.j(q2_2.a)).h, 18, u2.k_2.n);
                        o2_2.b("\u6e05\u6389\u6240\u6709\u8bb0\u5f55\uff1f", null, AppColors.titleColor, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, titleStyle, composer, 390, 0, 131066);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
            case 21:
                {
                    s0.o_2 composer = (s0.o_2) o;
                    int changed = (Integer) o1;
                    if (composer.Q(changed & 1, (changed & 3) != 2)) {
                        // A single body-colored line with style k at 15 through withWeightDefault,
                        // with no surrounding container.
                        q2.n0_2 textStyle = TypographyDefaults.withWeightDefault(((p0.p2_2) composer.j(q2_2.a)).k, 15);
                        o2_2.b("\u6e05\u6389\u4e4b\u540e\u5c31\u6ca1\u6cd5\u56de\u5934\u770b\u300c\u4e0a\u6b21\u662f\u4ec0\u4e48\u65f6\u5019\u54cd\u7684\u300d\u4e86\u3002",
                                null, AppColors.bodyColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 390, 0, 131066);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
            case 22:
                {
                    s0.o_2 composer = (s0.o_2) o;
                    int changed = (Integer) o1;
                    if (composer.Q(changed & 1, (changed & 3) != 2)) {
                        z.s_2 columnPolicy = z.r_2.a(z.h_2.c, g1.c_2.u, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        i1_2 localMap = composer.l();
                        g1.m_2 modifier = g1.m_2.a;
                        g1.p columnModifier = g1.a_2.c(modifier, composer);
                        f2.b0_2 constructor = f2.i.b;
                        composer.b0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.l0();
                        }
                        s0.p.D(columnPolicy, f2.i.e, composer);
                        s0.p.D(localMap, f2.i.d, composer);
                        f2.h_2 setKeyHash = f2.i.f;
                        if (composer.S || !Intrinsics.areEqual(composer.N(), keyHash)) {
                            TextJoiner.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        s0.p.D(columnModifier, f2.i.c, composer);
                        p2_2 typographyLocal = q2_2.a;
                        // Cases 22 and 23 build the same column of a title at 17 and a body at 13
                        // and differ only in their strings.
                        q2.n0_2 titleStyle = TypographyDefaults.withWeight(((p0.p2_2) composer.j(typographyLocal)).h, 17, u2.k_2.n);
                        o2_2.b("\u8fd9\u8fb9\u8fd8\u662f\u7a7a\u7684", null, AppColors.titleColor, 0L, null, 0L, null, 0L, 0, false,
                                0, 0, titleStyle, composer, 390, 0, 131066);
                        q2.n0_2 bodyStyle = TypographyDefaults.withWeightDefault(((p0.p2_2) TextJoiner.resolveTheme(modifier, 6, composer, typographyLocal)).l, 13);
                        o2_2.b("\u62d0\u6756\u8fde\u4e0a\u7f51\u62a5\u7684\u8b66\uff0c\u4f1a\u540c\u65f6\u51fa\u73b0\u5728\u60a8\u548c\u5bb6\u91cc\u4eba\u8fd9\u8fb9\u3002\u6e05\u7a7a\u8fd9\u91cc\u4e0d\u4f1a\u5f71\u54cd\u5bb6\u91cc\u4eba\u90a3\u4efd\u3002",
                                null, AppColors.bodyColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 390, 0, 131066);
                        composer.p(true);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
            case 23:
                {
                    s0.o_2 composer = (s0.o_2) o;
                    int changed = (Integer) o1;
                    if (composer.Q(changed & 1, (changed & 3) != 2)) {
                        z.s_2 columnPolicy = z.r_2.a(z.h_2.c, g1.c_2.u, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        i1_2 localMap = composer.l();
                        g1.m_2 modifier = g1.m_2.a;
                        g1.p columnModifier = g1.a_2.c(modifier, composer);
                        f2.b0_2 constructor = f2.i.b;
                        composer.b0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.l0();
                        }
                        s0.p.D(columnPolicy, f2.i.e, composer);
                        s0.p.D(localMap, f2.i.d, composer);
                        f2.h_2 setKeyHash = f2.i.f;
                        if (composer.S || !Intrinsics.areEqual(composer.N(), keyHash)) {
                            TextJoiner.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        s0.p.D(columnModifier, f2.i.c, composer);
                        p2_2 typographyLocal = q2_2.a;
                        q2.n0_2 titleStyle = TypographyDefaults.withWeight(((p0.p2_2) composer.j(typographyLocal)).h, 17, u2.k_2.n);
                        o2_2.b("\u8fd8\u6ca1\u6709\u54cd\u8fc7", null, AppColors.titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                titleStyle, composer, 390, 0, 131066);
                        q2.n0_2 bodyStyle = TypographyDefaults.withWeightDefault(((p0.p2_2) TextJoiner.resolveTheme(modifier, 6, composer, typographyLocal)).l, 13);
                        o2_2.b("\u62d0\u6756\u62a5\u8b66\u3001\u6309\u4e86\u6c42\u6551\u3001\u6216\u8005\u7535\u91cf\u5feb\u7528\u5b8c\uff0c\u90fd\u4f1a\u5728\u8fd9\u91cc\u7559\u4e0b\u4e00\u6761\u3002",
                                null, AppColors.bodyColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 390, 0, 131066);
                        composer.p(true);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
            // Both builders receive the same two arguments and apply the same casts and gate as
            // the inline composer branches.
            case 24:
                return unbindContent(o, o1);
            case 25:
                return comingSoonContent(o, o1);
            case 26:
                {
                    s0.o_2 composer = (s0.o_2) o;
                    int changed = (Integer) o1;
                    if (composer.Q(changed & 1, (changed & 3) != 2)) {
                        z.s_2 columnPolicy = z.r_2.a(z.h_2.c, g1.c_2.u, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        i1_2 localMap = composer.l();
                        g1.p columnModifier = g1.a_2.c(g1.m_2.a, composer);
                        f2.b0_2 constructor = f2.i.b;
                        composer.b0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.l0();
                        }
                        s0.p.D(columnPolicy, f2.i.e, composer);
                        s0.p.D(localMap, f2.i.d, composer);
                        f2.h_2 setKeyHash = f2.i.f;
                        if (composer.S || !Intrinsics.areEqual(composer.N(), keyHash)) {
                            TextJoiner.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        s0.p.D(columnModifier, f2.i.c, composer);
                        // This Y key pairs with the p(false) after the loop.
                        composer.Y(-2001961023);
                        // Three showcase entries with a separator between them
                        for (int i = 0; i < 3; i++) {
                            NorvoNiaHelpers.ShowcaseContent(null, composer, 0);
                            // Separators follow only the first two entries, so three entries get
                            // two separators. The last iteration still calls Y with a different
                            // key, so every iteration makes exactly one Y call followed by one
                            // p(false).
                            if (i < 2) {
                                composer.Y(1824489901);
                                NorvoNiaHelpers.Separator(null, 0L, composer, 0);
                            } else {
                                composer.Y(724621695);
                            }
                            composer.p(false);
                        }
                        composer.p(false);
                        composer.p(true);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
            case 27:
                {
                    s0.o_2 composer = (s0.o_2) o;
                    int changed = (Integer) o1;
                    if (composer.Q(changed & 1, (changed & 3) != 2)) {
                        z.s_2 columnPolicy = z.r_2.a(z.h_2.c, g1.c_2.u, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        i1_2 localMap = composer.l();
                        g1.m_2 modifier = g1.m_2.a;
                        g1.p columnModifier = g1.a_2.c(modifier, composer);
                        f2.b0_2 constructor = f2.i.b;
                        composer.b0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.l0();
                        }
                        s0.p.D(columnPolicy, f2.i.e, composer);
                        s0.p.D(localMap, f2.i.d, composer);
                        f2.h_2 setKeyHash = f2.i.f;
                        if (composer.S || !Intrinsics.areEqual(composer.N(), keyHash)) {
                            TextJoiner.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        s0.p.D(columnModifier, f2.i.c, composer);
                        p2_2 typographyLocal = q2_2.a;
                        // The title uses style i at 16 with u2.k_2.m, matching the title in
                        // unbindContent. The body uses style l at 14 rather than 13.
                        q2.n0_2 titleStyle = TypographyDefaults.withWeight(((p0.p2_2) composer.j(typographyLocal)).i, 16, u2.k_2.m);
                        o2_2.b("\u8fd9\u4e2a\u54c1\u7c7b\u8fd8\u5728\u8def\u4e0a", null, AppColors.titleColor, 0L, null, 0L, null,
                                0L, 0, false, 0, 0, titleStyle, composer, 390, 0, 131066);
                        q2.n0_2 bodyStyle = TypographyDefaults.withWeightDefault(((p0.p2_2) TextJoiner.resolveTheme(modifier, 6, composer, typographyLocal)).l, 14);
                        o2_2.b("\u5b89\u5eb7\u5c45\u7684\u5b88\u62a4\u903b\u8f91\u662f\u5171\u7528\u7684\uff1a\u62a5\u8b66\u3001\u5b9a\u4f4d\u3001\u8bed\u97f3\u5bf9\u8bdd\u3001\u7d27\u6025\u8054\u7cfb\u4eba\u3002\u65b0\u8bbe\u5907\u63a5\u5165\u540e\u4f1a\u81ea\u52a8\u590d\u7528\u540c\u4e00\u5957\uff0c\u4e0d\u9700\u8981\u91cd\u65b0\u5b66\u4e00\u904d\u3002",
                                null, AppColors.bodyColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 384, 0, 131066);
                        composer.p(true);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
            case 28:
                {
                    s0.o_2 composer = (s0.o_2) o;
                    int changed = (Integer) o1;
                    if (composer.Q(changed & 1, (changed & 3) != 2)) {
                        // Same call shape and title style as cases 1 and 3; only the string
                        // differs.
                        o2_2.b("\u62d0\u6756\u65ad\u5f00\u4e86", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                TypographyDefaults.withWeight(((p0.p2_2) composer.j(q2_2.a)).h, 18, u2.k_2.n), composer, 6, 0, 131070);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
            default:
                {
                    // Reached for classId 29 and above and for any negative id. It emits one
                    // body-colored line with style k at 16.
                    s0.o_2 composer = (s0.o_2) o;
                    int changed = (Integer) o1;
                    if (composer.Q(changed & 1, (changed & 3) != 2)) {
                        q2.n0_2 textStyle = TypographyDefaults.withWeightDefault(((p0.p2_2) composer.j(q2_2.a)).k, 16);
                        o2_2.b("\u624b\u673a\u6b63\u5728\u81ea\u52a8\u91cd\u65b0\u627e\u5b83\u3002\u8bf7\u786e\u8ba4\u62d0\u6756\u5df2\u7ecf\u5f00\u673a\u3001\u5c31\u5728\u8eab\u8fb9\uff1b\u627e\u5230\u540e\u4f1a\u81ea\u5df1\u8fde\u4e0a\uff0c\u4e0d\u7528\u60a8\u64cd\u4f5c\u3002",
                                null, AppColors.bodyColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 390, 0, 131066);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
        }
    }
}
