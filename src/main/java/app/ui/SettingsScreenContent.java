/*
 * Builds many small pieces of settings and reminder UI, plus a few helper functions, all behind
 * one two-argument function object whose behaviour is fixed by the id given at construction.
 * invoke switches on that id. Most branches cast the first argument to a composer (s0.o_2) and the
 * second to a flags int, then either emit text, icons or a column of rows, or call T() when the Q
 * check fails. Other branches return a reminder item's key, fold e8 elements into a string or a
 * combined context, or call i0 or h0 on a d2.p0_2. Vector icons are built on first use and cached
 * in static fields owned by other classes, so later calls reuse them. Callers must pass arguments
 * of the types the chosen branch casts to; a mismatch fails with ClassCastException.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.fennevia.norvonia.NorvoNiaApp;

import java.util.List;

import p0.o2_2;
import p0.p2_2;
import p0.q2_2;
import ui.theme.AppColors;
import ui.theme.TypographyDefaults;

/**
 * Each instance acts as one fixed function chosen by id. That lets a single class serve many call
 * sites that need different content.
 */
public final class SettingsScreenContent implements n8.e_2 {

    /**
     * Selects the branch in invoke. The ids 0 to 28 each have their own case. Any other value,
     * negative ones included, falls to the default branch, which treats first as a d2.p0_2.
     */
    public final int id;

    /**
     * Stores the branch selector; the value is not range-checked here.
     */
    public SettingsScreenContent(int id) {
        this.id = id;
    }

    // Column with the "left at home" reminder and the night-light mode rows.
    private final Object nightModeSection(Object first, Object second) {
        // The same Q-then-emit or T pattern as the inline cases in invoke. The second argument
        // must be a non-null Integer, or the unboxing cast throws.
        s0.o_2 composer = (s0.o_2) first;
        int changed = (Integer) second;
        // Q gets the low bit of changed and whether the two low bits differ from 2. For example,
        // changed = 2 gives 0 and false, while changed = 3 gives 1 and true. When Q returns false,
        // only T() runs and neither row is emitted.
        if (composer.Q(changed & 1, (changed & 3) != 2)) {
            // This block, from here through the write of the modifier, sets up the column. b0
            // opens it, and k(constructor) runs when S is set, otherwise l0. The measure policy,
            // local map, key hash and modifier are then written in this order. The p(true) call
            // near the end closes what b0 opened, so both rows must be emitted between them.
            z.s_2 measurePolicy = z.r_2.a(z.h_2.c, g1.c_2.u, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            s0.i1_2 localMap = composer.l();
            g1.p modifier = g1.a_2.c(g1.m_2.a, composer);
            f2.b0_2 constructor = f2.i.b;
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            s0.p.D(measurePolicy, f2.i.e, composer);
            s0.p.D(localMap, f2.i.d, composer);
            f2.h_2 setKeyHash = f2.i.f;
            // The key hash is written only when S is set or when the stored value N() differs,
            // which avoids a redundant write on repeat passes.
            if (composer.S || !Intrinsics.areEqual(composer.N(), compositeKeyHash)) {
                a5.d_2.t(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            s0.p.D(modifier, f2.i.c, composer);
            // The first row takes its icon from a8.z_2.q(). The strings mean "leave-home reminder"
            // and "remind when the cane has not been picked up for a long time". The 432 flags
            // value is passed through unchanged.
            SettingsComponents.settingRow(a8.z_2.q(), "离家提醒", "拐杖长时间没被拿起时提醒", composer, 432);
            // A separator is drawn between the two rows so that they read as separate settings.
            p9.l_2.Separator(null, 0L, composer, 0);
            // The night-light icon is built only the first time, when the static n0.e_2.a is still
            // null. It is then stored back there, so every later call and every other reader of
            // that field gets the same instance.
            t1.e_2 icon = n0.e_2.a;
            if (icon == null) {
                t1.d_2 builder = new t1.d_2("Rounded.Nightlight", false);
                int fillType = t1.b0_2.a;
                n1.p0_2 fill = new n1.p0_2(n1.s_2.b);
                // The path starts at an absolute point and then mixes relative (e, l) and absolute
                // (d) segments. Editing any number changes the drawn glyph.
                h9.p path = a5.d_2.g(11.57F, 2.3F);
                path.e(2.38F, -0.59F, 4.68F, -0.27F, 6.63F, 0.64F);
                path.e(0.35F, 0.16F, 0.41F, 0.64F, 0.1F, 0.86F);
                path.d(15.7F, 5.6F, 14.0F, 8.6F, 14.0F, 12.0F);
                path.l(1.7F, 6.4F, 4.3F, 8.2F);
                path.e(0.32F, 0.22F, 0.26F, 0.7F, -0.09F, 0.86F);
                path.d(16.93F, 21.66F, 15.5F, 22.0F, 14.0F, 22.0F);
                path.e(-6.05F, 0.0F, -10.85F, -5.38F, -9.87F, -11.6F);
                path.d(4.74F, 6.48F, 7.72F, 3.24F, 11.57F, 2.3F);
                path.c();
                // The finished path is added to the builder with the fill created above. Then b()
                // produces the icon that gets cached.
                t1.d_2.a(builder, path.a, fill);
                icon = builder.b();
                n0.e_2.a = icon;
            }
            // The strings mean "night-time mode" and "automatically light the night lamp when
            // getting up at night".
            SettingsComponents.settingRow(icon, "夜间起夜模式", "起夜自动点亮小夜灯", composer, 432);
            composer.p(true);
        } else {
            composer.T();
        }
        // Every UI branch returns the same z7.n_2.a value, so the caller receives no data from
        // rendering.
        return z7.n_2.a;
    }

    /**
     * The flags argument is only checked to be a non-null Integer through getClass(); its value is
     * ignored. standaloneContent always receives s0.p.F(1) instead.
     */
    private final Object restartStandaloneContent(Object first, Object second) {
        s0.o_2 composer = (s0.o_2) first;
        ((Integer) second).getClass();
        SettingsComponents.standaloneContent(composer, s0.p.F(1));
        return z7.n_2.a;
    }

    // Fold step that joins context elements into a comma-separated string.
    private final Object appendElementName(Object first, Object second) {
        // Joins names one step at a time. For example, with acc "" and element A the result is
        // A.toString(), and with acc "A" and element B the result is "A, B". An empty accumulator
        // therefore never produces a leading comma.
        String acc = (String) first;
        e8.f_2 element = (e8.f_2) second;
        // Both arguments must be non-null; these checks throw before any work is done.
        Intrinsics.checkNotNullParameter(acc, "acc");
        Intrinsics.checkNotNullParameter(element, "element");
        if (acc.length() == 0) {
            return element.toString();
        }
        return acc + ", " + element;
    }

    // Fold step that adds an element to a context, keeping the interceptor last.
    private final Object foldPlusElement(Object first, Object second) {
        // Merges element into acc so that any existing entry with the same key is replaced. For
        // example, acc holds A and interceptor I, and B is added. Then removed = {A, I}, the
        // interceptor is found, left = {A}, and the result is b_2(I, b_2(B, A)).
        e8.h_2 acc = (e8.h_2) first;
        e8.f_2 element = (e8.f_2) second;
        Intrinsics.checkNotNullParameter(acc, "acc");
        Intrinsics.checkNotNullParameter(element, "element");
        // Removing element's key first is what turns a duplicate key into a replacement rather
        // than a second entry.
        e8.h_2 removed = acc.x(element.getKey());
        e8.i empty = e8.i.i;
        // When nothing else remains, the element alone is the result, with no b_2 wrapper.
        if (removed == empty) {
            return element;
        }
        e8.d_2 interceptorKey = e8.d_2.i;
        e8.e_2 interceptor = (e8.e_2) removed.k(interceptorKey);
        if (interceptor == null) {
            // With no interceptor present, the pair is built with element first and the rest
            // second.
            return new e8.b_2(element, removed);
        }
        e8.h_2 left = removed.x(interceptorKey);
        // When the interceptor was the only other entry, the pair is just interceptor and element,
        // with no empty rest.
        if (left == empty) {
            return new e8.b_2(interceptor, element);
        }
        return new e8.b_2(interceptor, new e8.b_2(element, left));
    }

    private final Object measureIntrinsic(Object first, Object second) {
        // Requires first to be a d2.p0_2 and second a non-null Integer. It returns whatever i0
        // returns; the default branch of invoke does the same with h0.
        return ((d2.p0_2) first).i0((Integer) second);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (id) {
            case 0:
                {
                    s0.o_2 composer = (s0.o_2) first;
                    int changed = (Integer) second;
                    if (composer.Q(changed & 1, (changed & 3) != 2)) {
                        // Draws the icon from p9.d_2.j() with the label "返回" (back) in the primary
                        // text colour. Case 22 emits the same thing.
                        p0.k0_2.a(p9.d_2.j(), "返回", null, AppColors.TextPrimary, composer, 3120, 4);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
            case 1:
                {
                    s0.o_2 composer = (s0.o_2) first;
                    int changed = (Integer) second;
                    if (composer.Q(changed & 1, (changed & 3) != 2)) {
                        // Typography comes from composer.j(q2_2.a) cast to p2_2. Its h style is
                        // resized to 18 with weight u2.k_2.n, the same title style used by cases 3
                        // and 14.
                        q2.n0_2 style = TypographyDefaults.withSizeAndWeight(((p2_2) composer.j(q2_2.a)).h, 18, u2.k_2.n);
                        // The text reads "Log out?".
                        o2_2.b("退出登录？", null, AppColors.TextPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                style, composer, 390, 0, 131066);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
            case 2:
                {
                    s0.o_2 composer = (s0.o_2) first;
                    int changed = (Integer) second;
                    if (composer.Q(changed & 1, (changed & 3) != 2)) {
                        // Body text uses the k typography style at size 15 in the secondary
                        // colour; cases 7 and 15 use the same style.
                        q2.n0_2 style = TypographyDefaults.withSize(((p2_2) composer.j(q2_2.a)).k, 15);
                        // The text tells the user that after logging out, a fall only rings this
                        // phone and family members are not notified, while the cane and settings
                        // remain.
                        o2_2.b("退出后，摔倒时只响这台手机，家里人收不到。拐杖和设置都还在。",
                                null, AppColors.TextSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 390, 0, 131066);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
            case 3:
                {
                    s0.o_2 composer = (s0.o_2) first;
                    int changed = (Integer) second;
                    if (composer.Q(changed & 1, (changed & 3) != 2)) {
                        q2.n0_2 style = TypographyDefaults.withSizeAndWeight(((p2_2) composer.j(q2_2.a)).h, 18, u2.k_2.n);
                        // The text reads "Enter invitation code".
                        o2_2.b("输入邀请码", null, AppColors.TextPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                style, composer, 390, 0, 131066);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
            case 4:
                {
                    s0.o_2 composer = (s0.o_2) first;
                    int changed = (Integer) second;
                    if (composer.Q(changed & 1, (changed & 3) != 2)) {
                        // This and the other plain-label cases pass a null style and zero colours,
                        // so the text uses the defaults of o2_2.b. The text reads "6 characters".
                        o2_2.b("6 个字", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                262142);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
            case 5:
                {
                    s0.o_2 composer = (s0.o_2) first;
                    int changed = (Integer) second;
                    if (composer.Q(changed & 1, (changed & 3) != 2)) {
                        // The text reads "Have family members install it this way".
                        o2_2.b("让家里人这样装", null, 0L, 0L, null, 0L, null, 0L, 0, false,
                                0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
            case 6:
                {
                    s0.o_2 composer = (s0.o_2) first;
                    int changed = (Integer) second;
                    if (composer.Q(changed & 1, (changed & 3) != 2)) {
                        // The text reads "Pause protection for 4 hours?"
                        o2_2.b("暂停守护 4 小时？", null, 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
            case 7:
                {
                    s0.o_2 composer = (s0.o_2) first;
                    int changed = (Integer) second;
                    if (composer.Q(changed & 1, (changed & 3) != 2)) {
                        q2.n0_2 style = TypographyDefaults.withSize(((p2_2) composer.j(q2_2.a)).k, 15);
                        // The text explains that during the pause the app will not auto-start. It
                        // stays resident so that on the day of a fall the alarm reaches the user.
                        // Protection therefore resumes after 4 hours, or sooner via "resume
                        // protection". Unlike the other body texts, this one passes 384 as its
                        // flags.
                        o2_2.b("暂停期间不会再自动启动。\n\n我们让它在后台常驻，是为了维护健康状态——摔倒那天能把报警送到您手上。所以 4 小时后会自动恢复，您也可以随时在这里点「恢复守护」。",
                                null, AppColors.TextSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 384, 0, 131066);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
            case 8:
                {
                    s0.o_2 composer = (s0.o_2) first;
                    int changed = (Integer) second;
                    if (composer.Q(changed & 1, (changed & 3) != 2)) {
                        // The text reads "Who will use this phone?"
                        o2_2.b("这台手机给谁用？", null, 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
            case 9:
                {
                    s0.o_2 composer = (s0.o_2) first;
                    int changed = (Integer) second;
                    if (composer.Q(changed & 1, (changed & 3) != 2)) {
                        g1.m_2 modifierCompanion = g1.m_2.a;
                        // This opens a column in the same order as nightModeSection. It holds
                        // three rows (version, privacy and about), separated by two separators,
                        // and is closed by p(true) at the end of the case.
                        z.s_2 measurePolicy = z.r_2.a(z.h_2.c, g1.c_2.u, composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        s0.i1_2 localMap = composer.l();
                        g1.p modifier = g1.a_2.c(modifierCompanion, composer);
                        f2.b0_2 constructor = f2.i.b;
                        composer.b0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.l0();
                        }
                        s0.p.D(measurePolicy, f2.i.e, composer);
                        s0.p.D(localMap, f2.i.d, composer);
                        f2.h_2 setKeyHash = f2.i.f;
                        if (composer.S || !Intrinsics.areEqual(composer.N(), compositeKeyHash)) {
                            a5.d_2.t(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                        }
                        s0.p.D(modifier, f2.i.c, composer);
                        // The info icon is cached in the static p9.l_2.j_2 and built only while
                        // that field is null.
                        t1.e_2 infoIcon = p9.l_2.j_2;
                        if (infoIcon == null) {
                            t1.d_2 builder = new t1.d_2("Rounded.Info", false);
                            int fillType = t1.b0_2.a;
                            n1.p0_2 fill = new n1.p0_2(n1.s_2.b);
                            h9.p path = a5.d_2.g(12.0F, 2.0F);
                            path.d(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                            path.l(4.48F, 10.0F, 10.0F, 10.0F);
                            path.l(10.0F, -4.48F, 10.0F, -10.0F);
                            path.k(17.52F, 2.0F, 12.0F, 2.0F);
                            path.c();
                            path.j(12.0F, 17.0F);
                            path.e(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                            path.o(-4.0F);
                            path.e(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                            path.l(1.0F, 0.45F, 1.0F, 1.0F);
                            path.o(4.0F);
                            path.e(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                            path.c();
                            path.j(13.0F, 9.0F);
                            path.g(-2.0F);
                            path.h(11.0F, 7.0F);
                            path.g(2.0F);
                            path.o(2.0F);
                            path.c();
                            t1.d_2.a(builder, path.a, fill);
                            infoIcon = builder.b();
                            p9.l_2.j_2 = infoIcon;
                        }
                        // Installed version name, or a dash when it cannot be read.
                        String version = "—";
                        // The value shown falls back to the dash in three situations: when
                        // NorvoNiaApp.instance is null, when versionName is null, or when the
                        // catch produces a z7.h_2.
                        Object result = version;
                        versionLookup: {
                            Object versionName;
                            try {
                                NorvoNiaApp app = NorvoNiaApp.instance;
                                Context context = NorvoNiaApp.instance;
                                if (context == null) {
                                    // Leaving the labeled block skips the rest of the lookup, so
                                    // version keeps its initial dash.
                                    break versionLookup;
                                }
                                // This reads the version name of this app's own package through
                                // the PackageManager. getPackageInfo can throw
                                // NameNotFoundException, which the Throwable catch below absorbs.
                                versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                                if (versionName == null) {
                                    versionName = "—";
                                }
                            } catch (Throwable e) {
                                // Any exception is passed to n0.a_2.h. The instanceof check below
                                // then decides whether the result replaces the dash.
                                versionName = n0.a_2.h(e);
                            }
                            // Only a value that is not a z7.h_2 replaces the dash. The later cast
                            // to String requires every such value to be a String.
                            if (!(versionName instanceof z7.h_2)) {
                                result = versionName;
                            }
                            version = (String) result;
                            result = version;
                        }
                        // The version row shows its label "版本" (version) with the looked-up string
                        // as trailing content.
                        p9.l_2.ListItemWithIcon(infoIcon, "版本", null, null, version, null, null, composer, 48, 236);
                        p9.l_2.Separator(null, 0L, composer, 0);
                        // The description icon is cached in q8.a_2.d, following the same
                        // build-once pattern.
                        t1.e_2 descriptionIcon = q8.a_2.d;
                        if (descriptionIcon == null) {
                            t1.d_2 builder = new t1.d_2("Rounded.Description", false);
                            int fillType = t1.b0_2.a;
                            n1.p0_2 fill = new n1.p0_2(n1.s_2.b);
                            h9.p path = a5.d_2.g(14.59F, 2.59F);
                            path.e(-0.38F, -0.38F, -0.89F, -0.59F, -1.42F, -0.59F);
                            path.h(6.0F, 2.0F);
                            path.e(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            path.o(16.0F);
                            path.e(0.0F, 1.1F, 0.89F, 2.0F, 1.99F, 2.0F);
                            path.h(18.0F, 22.0F);
                            path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.h(20.0F, 8.83F);
                            path.e(0.0F, -0.53F, -0.21F, -1.04F, -0.59F, -1.41F);
                            path.i(-4.82F, -4.83F);
                            path.c();
                            path.j(15.0F, 18.0F);
                            path.h(9.0F, 18.0F);
                            path.e(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                            path.l(0.45F, -1.0F, 1.0F, -1.0F);
                            path.g(6.0F);
                            path.e(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                            path.l(-0.45F, 1.0F, -1.0F, 1.0F);
                            a5.d_2.u(path, 15.0F, 14.0F, 9.0F, 14.0F);
                            path.e(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                            path.l(0.45F, -1.0F, 1.0F, -1.0F);
                            path.g(6.0F);
                            path.e(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                            path.l(-0.45F, 1.0F, -1.0F, 1.0F);
                            a5.d_2.u(path, 13.0F, 8.0F, 13.0F, 3.5F);
                            path.h(18.5F, 9.0F);
                            path.h(14.0F, 9.0F);
                            path.e(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                            path.c();
                            t1.d_2.a(builder, path.a, fill);
                            descriptionIcon = builder.b();
                            q8.a_2.d = descriptionIcon;
                        }
                        // The privacy row says that location is used only for alarms and for
                        // family to view, and is not uploaded to third parties.
                        p9.l_2.ListItemWithIcon(descriptionIcon, "隐私说明", null,
                                "位置只用于报警与家人查看，不上传第三方",
                                null, null, null, composer, 3120, 244);
                        p9.l_2.Separator(null, 0L, composer, 0);
                        // This icon is cached in p9.l_2.f. Unlike the others, its path is created
                        // with new h9.p(1) and a separate move command, not through a5.d_2.g.
                        t1.e_2 autoAwesomeIcon = p9.l_2.f;
                        if (autoAwesomeIcon == null) {
                            t1.d_2 builder = new t1.d_2("Rounded.AutoAwesome", false);
                            int fillType = t1.b0_2.a;
                            n1.p0_2 fill = new n1.p0_2(n1.s_2.b);
                            h9.p path = new h9.p(1);
                            path.j(19.46F, 8.0F);
                            path.i(0.79F, -1.75F);
                            path.h(22.0F, 5.46F);
                            path.e(0.39F, -0.18F, 0.39F, -0.73F, 0.0F, -0.91F);
                            path.i(-1.75F, -0.79F);
                            path.h(19.46F, 2.0F);
                            path.e(-0.18F, -0.39F, -0.73F, -0.39F, -0.91F, 0.0F);
                            path.i(-0.79F, 1.75F);
                            path.h(16.0F, 4.54F);
                            path.e(-0.39F, 0.18F, -0.39F, 0.73F, 0.0F, 0.91F);
                            path.i(1.75F, 0.79F);
                            path.h(18.54F, 8.0F);
                            path.d(18.72F, 8.39F, 19.28F, 8.39F, 19.46F, 8.0F);
                            a5.d_2.u(path, 11.5F, 9.5F, 9.91F, 6.0F);
                            path.d(9.56F, 5.22F, 8.44F, 5.22F, 8.09F, 6.0F);
                            path.h(6.5F, 9.5F);
                            path.h(3.0F, 11.09F);
                            path.e(-0.78F, 0.36F, -0.78F, 1.47F, 0.0F, 1.82F);
                            path.i(3.5F, 1.59F);
                            path.h(8.09F, 18.0F);
                            path.e(0.36F, 0.78F, 1.47F, 0.78F, 1.82F, 0.0F);
                            path.i(1.59F, -3.5F);
                            path.i(3.5F, -1.59F);
                            path.e(0.78F, -0.36F, 0.78F, -1.47F, 0.0F, -1.82F);
                            path.h(11.5F, 9.5F);
                            path.c();
                            path.j(18.54F, 16.0F);
                            path.i(-0.79F, 1.75F);
                            path.h(16.0F, 18.54F);
                            path.e(-0.39F, 0.18F, -0.39F, 0.73F, 0.0F, 0.91F);
                            path.i(1.75F, 0.79F);
                            path.h(18.54F, 22.0F);
                            path.e(0.18F, 0.39F, 0.73F, 0.39F, 0.91F, 0.0F);
                            path.i(0.79F, -1.75F);
                            path.h(22.0F, 19.46F);
                            path.e(0.39F, -0.18F, 0.39F, -0.73F, 0.0F, -0.91F);
                            path.i(-1.75F, -0.79F);
                            path.h(19.46F, 16.0F);
                            path.d(19.28F, 15.61F, 18.72F, 15.61F, 18.54F, 16.0F);
                            path.c();
                            t1.d_2.a(builder, path.a, fill);
                            autoAwesomeIcon = builder.b();
                            p9.l_2.f = autoAwesomeIcon;
                        }
                        // The about row introduces the assistant. Its subtitle says you hold to
                        // talk and it gets things done, and it comes whenever called.
                        p9.l_2.ListItemWithIcon(autoAwesomeIcon, "关于小波", null,
                                "按住说话就能办事，随叫随到", null,
                                null, null, composer, 3120, 244);
                        composer.p(true);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
            case 10:
                {
                    s0.o_2 composer = (s0.o_2) first;
                    int changed = (Integer) second;
                    if (composer.Q(changed & 1, (changed & 3) != 2)) {
                        // The previous-track icon is cached in n0.f_2.l and built on first use.
                        t1.e_2 icon = n0.f_2.l;
                        if (icon == null) {
                            t1.d_2 builder = new t1.d_2("Rounded.SkipPrevious", false);
                            int fillType = t1.b0_2.a;
                            n1.p0_2 fill = new n1.p0_2(n1.s_2.b);
                            h9.p path = a5.d_2.g(7.0F, 6.0F);
                            path.e(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                            path.o(10.0F);
                            path.e(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                            path.l(-1.0F, -0.45F, -1.0F, -1.0F);
                            path.h(6.0F, 7.0F);
                            path.e(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                            path.c();
                            path.j(10.66F, 12.82F);
                            path.i(5.77F, 4.07F);
                            path.e(0.66F, 0.47F, 1.58F, -0.01F, 1.58F, -0.82F);
                            path.h(18.01F, 7.93F);
                            path.e(0.0F, -0.81F, -0.91F, -1.28F, -1.58F, -0.82F);
                            path.i(-5.77F, 4.07F);
                            path.e(-0.57F, 0.4F, -0.57F, 1.24F, 0.0F, 1.64F);
                            path.c();
                            t1.d_2.a(builder, path.a, fill);
                            icon = builder.b();
                            n0.f_2.l = icon;
                        }
                        long tint = AppColors.MediaIcon;
                        // The icon is sized 34 through z.b1_2.g, tinted with AppColors.MediaIcon
                        // and labelled "上一首" (previous track). Case 11 matches this apart from its
                        // icon and label.
                        p0.k0_2.a(icon, "上一首", z.b1_2.g(g1.m_2.a, 34), tint, composer, 3504, 0);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
            case 11:
                {
                    s0.o_2 composer = (s0.o_2) first;
                    int changed = (Integer) second;
                    if (composer.Q(changed & 1, (changed & 3) != 2)) {
                        // The next-track icon comes from n0.e_2.o(), so no path is built here.
                        t1.e_2 icon = n0.e_2.o();
                        long tint = AppColors.MediaIcon;
                        p0.k0_2.a(icon, "下一首", z.b1_2.g(g1.m_2.a, 34), tint, composer, 3504, 0);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
            case 12:
                {
                    s0.o_2 composer = (s0.o_2) first;
                    int changed = (Integer) second;
                    if (composer.Q(changed & 1, (changed & 3) != 2)) {
                        g1.m_2 modifierCompanion = g1.m_2.a;
                        // This column is the empty state of the reminder list: a title followed by
                        // a hint. p(true) at the end closes it.
                        z.s_2 measurePolicy = z.r_2.a(z.h_2.c, g1.c_2.u, composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        s0.i1_2 localMap = composer.l();
                        g1.p modifier = g1.a_2.c(modifierCompanion, composer);
                        f2.b0_2 constructor = f2.i.b;
                        composer.b0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.l0();
                        }
                        s0.p.D(measurePolicy, f2.i.e, composer);
                        s0.p.D(localMap, f2.i.d, composer);
                        f2.h_2 setKeyHash = f2.i.f;
                        if (composer.S || !Intrinsics.areEqual(composer.N(), compositeKeyHash)) {
                            a5.d_2.t(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                        }
                        s0.p.D(modifier, f2.i.c, composer);
                        s0.p2_2 typographyLocal = q2_2.a;
                        q2.n0_2 titleStyle = TypographyDefaults.withSizeAndWeight(((p2_2) composer.j(typographyLocal)).h, 18, u2.k_2.n);
                        // The title reads "No reminders yet".
                        o2_2.b("还没有提醒", null, AppColors.TextPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                titleStyle, composer, 390, 0, 131066);
                        // The hint style is taken from the l slot of the p2_2 returned by
                        // a5.d_2.h. That call is given the modifier, 6, the composer and the
                        // typography local, and its style is resized to 13.
                        q2.n0_2 hintStyle = TypographyDefaults.withSize(((p2_2) a5.d_2.h(modifierCompanion, 6, composer, typographyLocal)).l, 13);
                        // The hint suggests holding the key on the cane and saying "call me in ten
                        // minutes to turn off the stove".
                        o2_2.b("按住拐杖上的键说一句「十分钟后叫我关火」，我就记下了。",
                                null, AppColors.TextSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 390, 0, 131066);
                        composer.p(true);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
            case 13:
                {
                    g1.m_2 modifierCompanion = g1.m_2.a;
                    s0.o_2 composer = (s0.o_2) first;
                    int changed = (Integer) second;
                    if (composer.Q(changed & 1, (changed & 3) != 2)) {
                        // This column is titled "how to set by voice" (size 17) and lists example
                        // phrases below an 8-unit spacer.
                        z.s_2 measurePolicy = z.r_2.a(z.h_2.c, g1.c_2.u, composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.T);
                        s0.i1_2 localMap = composer.l();
                        g1.p modifier = g1.a_2.c(modifierCompanion, composer);
                        f2.b0_2 constructor = f2.i.b;
                        composer.b0();
                        if (composer.S) {
                            composer.k(constructor);
                        } else {
                            composer.l0();
                        }
                        s0.p.D(measurePolicy, f2.i.e, composer);
                        s0.p.D(localMap, f2.i.d, composer);
                        f2.h_2 setKeyHash = f2.i.f;
                        if (composer.S || !Intrinsics.areEqual(composer.N(), compositeKeyHash)) {
                            a5.d_2.t(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                        }
                        s0.p.D(modifier, f2.i.c, composer);
                        q2.n0_2 titleStyle = TypographyDefaults.withSizeAndWeight(((p2_2) composer.j(q2_2.a)).h, 17, u2.k_2.n);
                        o2_2.b("怎么用嘴设", null, AppColors.TextPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                titleStyle, composer, 390, 0, 131066);
                        z.b_2.c(z.b1_2.c(modifierCompanion, 8), composer);
                        // Y is paired with the p(false) after the loop, and the column's p(true)
                        // comes after that. The closing calls must keep this order so each close
                        // matches its open.
                        composer.Y(1787586783);
                        // Example voice commands.
                        for (String example : (List<String>) a.a_2.L(new String[]{"「十分钟后叫我关火」",
                                "「八点提醒我吃药」",
                                "「每天七点半叫我起床」",
                                "「半小时后提醒我看锅」"})) {
                            // Each example looks up the typography again and uses the l style at
                            // size 13. Each gets the padding modifier from z.b_2.n with flags 432.
                            q2.n0_2 exampleStyle = TypographyDefaults.withSize(((p2_2) composer.j(q2_2.a)).l, 13);
                            long color = AppColors.TextSecondary;
                            o2_2.b(example, z.b_2.n(modifierCompanion, 0.0F, 3, 1), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, exampleStyle, composer,
                                    432, 0, 131064);
                        }
                        // This p(false) closes the group opened by Y. It must come before the
                        // column's p(true).
                        composer.p(false);
                        composer.p(true);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
            case 14:
                {
                    s0.o_2 composer = (s0.o_2) first;
                    int changed = (Integer) second;
                    if (composer.Q(changed & 1, (changed & 3) != 2)) {
                        q2.n0_2 style = TypographyDefaults.withSizeAndWeight(((p2_2) composer.j(q2_2.a)).h, 18, u2.k_2.n);
                        // The title reads "Should it be exactly on time?"
                        o2_2.b("要不要让它一分不差？", null, AppColors.TextPrimary, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, style, composer, 390, 0, 131066);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
            case 15:
                {
                    s0.o_2 composer = (s0.o_2) first;
                    int changed = (Integer) second;
                    if (composer.Q(changed & 1, (changed & 3) != 2)) {
                        q2.n0_2 style = TypographyDefaults.withSize(((p2_2) composer.j(q2_2.a)).k, 15);
                        // The text says the phone currently lets reminders ring a few minutes
                        // late, and that enabling the "Alarms & reminders" permission makes them
                        // ring on time. It adds that the app still works without it, only possibly
                        // a little late.
                        o2_2.b("现在手机允许提醒晚几分钟响。打开「闹钟和提醒」权限，就能到点就响。\n\n不打开也能用，只是可能晚一会儿。",
                                null, AppColors.TextSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 390, 0, 131066);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
            case 16:
                {
                    s0.o_2 composer = (s0.o_2) first;
                    int changed = (Integer) second;
                    if (composer.Q(changed & 1, (changed & 3) != 2)) {
                        // The text reads "Add a reminder".
                        o2_2.b("加一个提醒", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 6, 0, 262142);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
            case 17:
                {
                    s0.o_2 composer = (s0.o_2) first;
                    int changed = (Integer) second;
                    if (composer.Q(changed & 1, (changed & 3) != 2)) {
                        // The text reads "Remind about what"; case 18 below supplies the examples.
                        o2_2.b("提醒什么", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                6, 0, 262142);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
            case 18:
                {
                    s0.o_2 composer = (s0.o_2) first;
                    int changed = (Integer) second;
                    if (composer.Q(changed & 1, (changed & 3) != 2)) {
                        // The example text lists taking medicine, turning off the stove and
                        // picking up the children.
                        o2_2.b("吃药 / 关火 / 接孩子", null, 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
            case 19:
                {
                    s0.o_2 composer = (s0.o_2) first;
                    int changed = (Integer) second;
                    if (composer.Q(changed & 1, (changed & 3) != 2)) {
                        // The text reads "When"; case 20 below supplies the examples.
                        o2_2.b("什么时候", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                6, 0, 262142);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
            case 20:
                {
                    s0.o_2 composer = (s0.o_2) first;
                    int changed = (Integer) second;
                    if (composer.Q(changed & 1, (changed & 3) != 2)) {
                        // The example text lists "in ten minutes", "eight o'clock" and "three in
                        // the afternoon".
                        o2_2.b("十分钟后 / 八点 / 下午三点", null, 0L, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
            case 21:
                // Delegates to the helper, which keeps this switch short; the helper still uses
                // the same Q check and column sequence.
                return nightModeSection(first, second);
            case 22:
                {
                    s0.o_2 composer = (s0.o_2) first;
                    int changed = (Integer) second;
                    if (composer.Q(changed & 1, (changed & 3) != 2)) {
                        p0.k0_2.a(p9.d_2.j(), "返回", null, AppColors.TextPrimary, composer, 3120, 4);
                    } else {
                        composer.T();
                    }
                    return z7.n_2.a;
                }
            case 23:
                {
                    // List key: the item's own key, index ignored.
                    ((Integer) first).intValue();
                    // first must still be an Integer, because the cast would fail otherwise, but
                    // its value is not used. The key returned is item.id alone, so two items with
                    // the same id share a key.
                    app.reminder.ReminderItem item = (app.reminder.ReminderItem) second;
                    // A null item throws here, before its id is read.
                    Intrinsics.checkNotNullParameter(item, "it");
                    return item.id;
                }
            case 24:
                {
                    s0.o_2 composer = (s0.o_2) first;
                    ((Integer) second).getClass();
                    // As in restartStandaloneContent, the flags value is ignored and s0.p.F(1) is
                    // passed in its place, but standaloneSection is called instead.
                    SettingsComponents.standaloneSection(composer, s0.p.F(1));
                    return z7.n_2.a;
                }
            case 25:
                return restartStandaloneContent(first, second);
            case 26:
                return appendElementName(first, second);
            case 27:
                return foldPlusElement(first, second);
            case 28:
                return measureIntrinsic(first, second);
            default:
                // Reached for every id not listed above. It calls h0, where case 28 calls i0, and
                // fails on a cast if the arguments are not of these types.
                return ((d2.p0_2) first).h0((Integer) second);
        }
    }

    /**
     * The first argument is ignored; only id is stored, exactly as in the one-argument
     * constructor.
     */
    public SettingsScreenContent(int unused, int id) {
        this.id = id;
    }
}
