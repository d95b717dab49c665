/*
 * Draws one of several small pieces of a smart-cane home screen, chosen by caseIndex, and each
 * piece reads or updates the one stateHolder given at construction. invoke takes the composer and
 * a change bitmask, then passes composer.Q the low bit and whether the low two bits differ from 2;
 * when Q returns false the case calls composer.T and draws nothing. Most cases cache a
 * CaneStateSetter bound to the holder and pass it to q1_2.e with a prepared label. Cases 1, 4 and
 * 9 open a layout node holding a phone hint and field, the bound-device list, or an install-guide
 * row. The holder's value must be a String for cases 1 and 8 and a List of JSONObject for case 4,
 * or the casts fail.
 */
package app.callbacks;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import p0.e1_2;
import p0.o2_2;
import p0.p2_2;
import p0.q1_2;
import p0.q2_2;

import s0.i1_2;

import z.b1_2;

/**
 * One class serves every case through its single two-argument invoke. The branch is fixed when the
 * object is built and never changes afterwards.
 */
public final class IndexedScreenLambda implements n8.e_2 {
    /**
     * Selects the switch branch: 0 to 9 each have their own case, and any other value, such as 10
     * or -1, falls to the default branch.
     */
    public final int caseIndex;
    /**
     * Shared by all cases, but the type of the value it holds depends on caseIndex, since each
     * case casts getValue() differently or only hands the holder to a setter.
     */
    public final s0.u0_2 stateHolder;

    public IndexedScreenLambda(s0.u0_2 stateHolder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // These locals are read once up front so every case uses the same copies; defaultValue is
        // simply false and fills boolean arguments.
        int caseIndex = this.caseIndex;
        g1.m_2 companion = g1.m_2.a;
        s0.f_2 emptyMarker = s0.k_2.a;
        z7.n_2 unit = z7.n_2.a;
        boolean defaultValue = false;
        s0.u0_2 stateHolder = this.stateHolder;
        switch (caseIndex) {
            case 0: {
                s0.o_2 composer = (s0.o_2) composerArg;
                int bits = ((Integer) changed).intValue();
                // Because defaultValue is false, this equals case 1's plain test. For example,
                // bits 3 gives (3 & 1) = 1 and true, while bits 2 gives 0 and false.
                if (composer.Q(bits & 1, (bits & 3) != 2 ? true : defaultValue)) {
                    Object cached = composer.N();
                    // A new CaneStateSetter is built only when composer.N() returns emptyMarker,
                    // and it is then handed to composer.i0. Otherwise the returned object is
                    // reused, so the setter is not rebuilt on each call.
                    if (cached == emptyMarker) {
                        cached = new app.permission.CaneStateSetter(stateHolder, 1);
                        composer.i0(cached);
                    }
                    // The cached setter and ScreenLambdas.buttonLabel are passed together. The
                    // trailing integer stays the same in every q1_2.e case of this switch.
                    q1_2.e((n8.a_2) cached, null, false, null, null, null, ScreenLambdas.buttonLabel, composer, 805306374);
                } else {
                    // Reached whenever the bitmask gate above fails; this case then returns
                    // without creating or using a setter.
                    composer.T();
                }
                return unit;
            }
            case 1: {
                s0.o_2 composer = (s0.o_2) composerArg;
                int bits = ((Integer) changed).intValue();
                if (composer.Q(bits & 1, (bits & 3) != 2)) {
                    // This setup, shared by cases 1, 4 and 9, must run in this order: compute the
                    // alignment, hash, scope and modifier, call composer.b0, pick k or l0, then
                    // make the s0.p.D calls. The matching composer.p(true) comes at the end of the
                    // branch.
                    z.s_2 alignment = z.r_2.a(z.h_2.c, g1.c_2.u, composer, 0);
                    // Long.hashCode folds the 64-bit value into an int; for T = 5 the result is 5,
                    // because the upper 32 bits are zero.
                    int compositeKeyHash = Long.hashCode(composer.T);
                    i1_2 compositionScope = composer.l();
                    g1.p modifier = g1.a_2.c(companion, composer);
                    f2.b0_2 nodeFactory = f2.i.b;
                    composer.b0();
                    // When composer.S is true the nodeFactory is passed to composer.k; otherwise
                    // composer.l0 runs instead.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    s0.p.D(alignment, f2.i.e, composer);
                    s0.p.D(compositionScope, f2.i.d, composer);
                    f2.h_2 setDensity = f2.i.f;
                    // The a5.d_2.t call runs when composer.S is set or when the stored value
                    // differs from compositeKeyHash. It is skipped when the two already match.
                    if (composer.S || !Intrinsics.areEqual(composer.N(), compositeKeyHash)) {
                        a5.d_2.t(compositeKeyHash, composer, compositeKeyHash, setDensity);
                    }
                    s0.p.D(modifier, f2.i.c, composer);
                    q2.n0_2 k = ((p2_2) composer.j(q2_2.a)).k;
                    // This hint says the alarm page will call this number back with one tap after
                    // a fall or SOS.
                    o2_2.b("摔倒或 SOS 时，报警页会一键回拨这个号码。", null, ((p0.x_2) composer.j(p0.y_2.a)).s_3, 0L, null, 0L, null, 0L, 0, defaultValue, 0, 0, k, composer, 6, 0, 131066);
                    z.b_2.c(b1_2.c(companion, 12), composer);
                    // Case 1 needs the holder to contain a String; any other value type throws
                    // ClassCastException here.
                    String text = (String) stateHolder.getValue();
                    g0.t0_2 options = new g0.t0_2(4, 123);
                    Object cached = composer.N();
                    if (cached == emptyMarker) {
                        // The change handler is bound to the same stateHolder whose text is shown.
                        // Like the setters, it is created only on the emptyMarker path.
                        cached = new app.permission.IndexedItemHandler(stateHolder, 1);
                        composer.i0(cached);
                    }
                    e1_2.a(text, (n8.c_2) cached, null, false, null, ScreenLambdas.fieldLabel, null, false, null, options, null, true, 0, 0, null, null, composer, 1572912, 12779520, 8224700);
                    // Pairs with the composer.b0 call opened above; leaving it out would leave
                    // that node unbalanced.
                    composer.p(true);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 2: {
                s0.o_2 composer = (s0.o_2) composerArg;
                int bits = ((Integer) changed).intValue();
                if (composer.Q(bits & 1, (bits & 3) != 2 ? true : defaultValue)) {
                    Object cached = composer.N();
                    if (cached == emptyMarker) {
                        // Each button case gives CaneStateSetter its own selector value (1, 7, 8,
                        // 19, 18, 17, 26) with the same holder.
                        cached = new app.permission.CaneStateSetter(stateHolder, 7);
                        composer.i0(cached);
                    }
                    q1_2.e((n8.a_2) cached, null, false, null, null, null, app.ui.CaneHomeScreenKt.cachedLambda16, composer, 805306374);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 3: {
                s0.o_2 composer = (s0.o_2) composerArg;
                int bits = ((Integer) changed).intValue();
                if (composer.Q(bits & 1, (bits & 3) != 2 ? true : defaultValue)) {
                    Object cached = composer.N();
                    if (cached == emptyMarker) {
                        cached = new app.permission.CaneStateSetter(stateHolder, 8);
                        composer.i0(cached);
                    }
                    q1_2.e((n8.a_2) cached, null, false, null, null, null, app.ui.CaneHomeScreenKt.bodyStyle, composer, 805306374);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 4: {
                s0.o_2 composer = (s0.o_2) composerArg;
                int bits = ((Integer) changed).intValue();
                if (composer.Q(bits & 1, (bits & 3) != 2)) {
                    z.s_2 alignment = z.r_2.a(z.h_2.c, g1.c_2.u, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    i1_2 compositionScope = composer.l();
                    g1.p modifier = g1.a_2.c(companion, composer);
                    f2.b0_2 nodeFactory = f2.i.b;
                    composer.b0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    s0.p.D(alignment, f2.i.e, composer);
                    s0.p.D(compositionScope, f2.i.d, composer);
                    f2.h_2 setDensity = f2.i.f;
                    if (composer.S || !Intrinsics.areEqual(composer.N(), compositeKeyHash)) {
                        a5.d_2.t(compositeKeyHash, composer, compositeKeyHash, setDensity);
                    }
                    s0.p.D(modifier, f2.i.c, composer);
                    // When the device list is empty, a single hint replaces the list. It asks the
                    // user to bind a cane under devices so family members can see its status.
                    if (((List) stateHolder.getValue()).isEmpty()) {
                        composer.Y(-1803439264);
                        q2.n0_2 style = ui.theme.TypographyDefaults.withWeightDefault(((p2_2) composer.j(q2_2.a)).l, 13);
                        o2_2.b("在「设备」里绑一根拐杖，家里人就能一起看到它的状态。", null, ui.theme.AppColors.mutedText, 0L, null, 0L, null, 0L, 0, defaultValue, 0, 0, style, composer, 390, 0, 131066);
                        composer.p(defaultValue);
                    } else {
                        composer.Y(-1803165720);
                        // index counts the rows already drawn, so only the first device is drawn
                        // without a separator before it.
                        int index = 0;
                        Iterator iterator = ((List) stateHolder.getValue()).iterator();
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                a.a_2.W();
                            }
                            JSONObject device = (JSONObject) item;
                            // A Separator is drawn before every device except the first. The two
                            // branches pass different keys to composer.Y, and both are closed by
                            // the composer.p(false) that follows.
                            if (index > 0) {
                                composer.Y(-570860684);
                                app.norvonia.support.NorvoNiaHelpers.Separator(null, 0L, composer, 0);
                            } else {
                                composer.Y(-516802408);
                            }
                            composer.p(defaultValue);
                            t1.e_2 icon = r5.c_2.o();
                            ArrayList lines = new ArrayList();
                            // opt returns null for a missing key, so a missing key and any
                            // non-Boolean value (even the string "true") both give the "no status
                            // received yet" entry.
                            Object onlineValue = device.opt("online");
                            if (Intrinsics.areEqual(onlineValue, Boolean.TRUE)) {
                                lines.add("已连接");
                            } else if (Intrinsics.areEqual(onlineValue, Boolean.FALSE)) {
                                lines.add("离线");
                            } else {
                                lines.add("还没收到过状态");
                            }
                            // JSON null and missing keys are skipped. A non-numeric value makes
                            // optInt return -1, which the range check then drops, so only 0 to 100
                            // appear, e.g. 87 gives "电量 87%".
                            if (device.has("battery") && !device.isNull("battery")) {
                                int battery = device.optInt("battery", -1);
                                if (battery >= 0 && battery < 101) {
                                    lines.add("电量 " + battery + '%');
                                }
                            }
                            // updated_at is taken as seconds. A missing value, zero or a negative
                            // value adds no time entry.
                            double updatedAtSec = device.optDouble("updated_at", 0.0);
                            if (updatedAtSec > 0) {
                                // The cast truncates any fraction of a millisecond; 1700000000.5 s
                                // becomes 1700000000500 ms.
                                long updatedAtMillis = (long) (1000 * updatedAtSec);
                                long deltaMillis = System.currentTimeMillis() - updatedAtMillis;
                                // Relative time for recent updates, calendar date for older ones
                                String timeText;
                                // The thresholds are 1 minute, 1 hour, 1 day and 2 days in
                                // milliseconds. A delta of 150000 ms gives 150000 / 60000 = 2
                                // minutes ago, since the division drops the remainder. A future
                                // timestamp gives a negative delta and shows "刚刚".
                                if (deltaMillis < 60000L) {
                                    timeText = "刚刚";
                                } else if (deltaMillis < 3600000L) {
                                    timeText = deltaMillis / 60000L + " 分钟前";
                                } else if (deltaMillis < 86400000L) {
                                    timeText = deltaMillis / 3600000L + " 小时前";
                                } else if (deltaMillis < 172800000L) {
                                    timeText = "昨天";
                                } else {
                                    Calendar calendar = Calendar.getInstance();
                                    calendar.setTimeInMillis(updatedAtMillis);
                                    // Calendar.MONTH (field 2) starts at zero, so 1 is added. The
                                    // addition happens before any string joining, because + is
                                    // evaluated left to right; January therefore prints as 1.
                                    timeText = calendar.get(2) + 1 + " 月 " + calendar.get(5) + " 日";
                                }
                                lines.add(timeText + "更新");
                            }
                            // lines always starts with the connection status, followed optionally
                            // by battery and then the update time. It is passed with the " · "
                            // separator to build the subtitle.
                            String subtitle = a8.n_2.l0(lines, " · ", null, null, null, 62);
                            String shortId = device.optString("device_id");
                            // An id longer than 12 characters keeps only its last 8, led by an
                            // ellipsis; a 16-character id gives "…" plus characters 9 to 16. A
                            // missing id becomes the empty string and is left as is.
                            if (shortId.length() > 12) {
                                shortId = "…".concat(StringsKt.takeLast(shortId, 8));
                            }
                            // Every device row uses the fixed title "智能拐杖", with the built
                            // subtitle and the shortened id.
                            app.norvonia.support.NorvoNiaHelpers.ListItemWithIcon(icon, "智能拐杖", null, subtitle, shortId, null, null, composer, 48, 228);
                            index = nextIndex;
                        }
                        // Closes the key opened for the non-empty branch; the empty branch closes
                        // its own at its end.
                        composer.p(defaultValue);
                    }
                    composer.p(true);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 5: {
                s0.o_2 composer = (s0.o_2) composerArg;
                int bits = ((Integer) changed).intValue();
                if (composer.Q(bits & 1, (bits & 3) != 2 ? true : defaultValue)) {
                    Object cached = composer.N();
                    if (cached == emptyMarker) {
                        cached = new app.permission.CaneStateSetter(stateHolder, 19);
                        composer.i0(cached);
                    }
                    q1_2.e((n8.a_2) cached, null, false, null, null, null, app.ui.CaneHomeScreenKt.ProgressModifier, composer, 805306374);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 6: {
                s0.o_2 composer = (s0.o_2) composerArg;
                int bits = ((Integer) changed).intValue();
                if (composer.Q(bits & 1, (bits & 3) != 2 ? true : defaultValue)) {
                    Object cached = composer.N();
                    if (cached == emptyMarker) {
                        cached = new app.permission.CaneStateSetter(stateHolder, 18);
                        composer.i0(cached);
                    }
                    q1_2.e((n8.a_2) cached, null, false, null, null, null, app.ui.CaneHomeScreenKt.cachedLambda35, composer, 805306374);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 7: {
                s0.o_2 composer = (s0.o_2) composerArg;
                int bits = ((Integer) changed).intValue();
                if (composer.Q(bits & 1, (bits & 3) != 2 ? true : defaultValue)) {
                    Object cached = composer.N();
                    if (cached == emptyMarker) {
                        cached = new app.permission.CaneStateSetter(stateHolder, 17);
                        composer.i0(cached);
                    }
                    q1_2.e((n8.a_2) cached, null, false, null, null, null, app.ui.CaneHomeScreenKt.CardModifier, composer, 805306374);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 8: {
                s0.o_2 composer = (s0.o_2) composerArg;
                int bits = ((Integer) changed).intValue();
                if (composer.Q(bits & 1, (bits & 3) != 2 ? true : defaultValue)) {
                    // In case 8 the holder must contain a String, which installGuideText turns
                    // into the text shown with weight 14 and the primary text colour.
                    String text = app.ui.CaneHomeScreenKt.installGuideText((String) stateHolder.getValue());
                    q2.n0_2 style = ui.theme.TypographyDefaults.withWeightDefault(((p2_2) composer.j(q2_2.a)).l, 14);
                    o2_2.b(text, null, ui.theme.AppColors.primaryText, 0L, null, 0L, null, 0L, 0, defaultValue, 0, 0, style, composer, 384, 0, 131066);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 9: {
                s0.o_2 composer = (s0.o_2) composerArg;
                int bits = ((Integer) changed).intValue();
                if (composer.Q(bits & 1, (bits & 3) != 2)) {
                    z.s_2 alignment = z.r_2.a(z.h_2.c, g1.c_2.u, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    i1_2 compositionScope = composer.l();
                    g1.p modifier = g1.a_2.c(companion, composer);
                    f2.b0_2 nodeFactory = f2.i.b;
                    composer.b0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    s0.p.D(alignment, f2.i.e, composer);
                    s0.p.D(compositionScope, f2.i.d, composer);
                    f2.h_2 setDensity = f2.i.f;
                    if (composer.S || !Intrinsics.areEqual(composer.N(), compositeKeyHash)) {
                        a5.d_2.t(compositeKeyHash, composer, compositeKeyHash, setDensity);
                    }
                    s0.p.D(modifier, f2.i.c, composer);
                    // Download icon is built once and cached
                    t1.e_2 downloadIcon = p9.d_2.r;
                    if (downloadIcon == null) {
                        t1.d_2 builder = new t1.d_2("Rounded.Download", false);
                        n1.p0_2 solidColorBrush = new n1.p0_2(n1.s_2.b);
                        h9.p pathBuilder = new h9.p(1);
                        pathBuilder.j(16.59f, 9.0f);
                        pathBuilder.f(15.0f);
                        pathBuilder.n(4.0f);
                        pathBuilder.e(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder.g(-4.0f);
                        pathBuilder.e(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        pathBuilder.o(5.0f);
                        pathBuilder.f(7.41f);
                        pathBuilder.e(-0.89f, 0.0f, -1.34f, 1.08f, -0.71f, 1.71f);
                        pathBuilder.i(4.59f, 4.59f);
                        pathBuilder.e(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                        pathBuilder.i(4.59f, -4.59f);
                        pathBuilder.e(0.63f, -0.63f, 0.19f, -1.71f, -0.7f, -1.71f);
                        pathBuilder.c();
                        pathBuilder.j(5.0f, 19.0f);
                        pathBuilder.e(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        pathBuilder.g(12.0f);
                        pathBuilder.e(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder.l(-0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder.f(6.0f);
                        pathBuilder.e(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        pathBuilder.c();
                        t1.d_2.a(builder, pathBuilder.a, solidColorBrush);
                        t1.e_2 builtIcon = builder.b();
                        // The static field is set here, so any later case 9 call from any instance
                        // finds it set and skips the path building.
                        p9.d_2.r = builtIcon;
                        downloadIcon = builtIcon;
                    }
                    Object cached = composer.N();
                    if (cached == emptyMarker) {
                        cached = new app.permission.CaneStateSetter(stateHolder, 20);
                        composer.i0(cached);
                    }
                    // The row shows the download icon and the title "teach family to install". The
                    // subtitle says to copy a message to the other person, who just follows the
                    // taps. The cached setter is passed as this row's n8.a_2 argument.
                    app.norvonia.support.NorvoNiaHelpers.ListItemWithIcon(downloadIcon, "教家里人装", null, "复制一段话发给对方，照着点就行", null, null, (n8.a_2) cached, composer, 12586032, 116);
                    composer.p(true);
                } else {
                    composer.T();
                }
                return unit;
            }
            // Any caseIndex outside 0 to 9 draws this button, which uses selector 26 and the
            // cachedLambda70 label.
            default: {
                s0.o_2 composer = (s0.o_2) composerArg;
                int bits = ((Integer) changed).intValue();
                if (composer.Q(bits & 1, (bits & 3) != 2 ? true : defaultValue)) {
                    Object cached = composer.N();
                    if (cached == emptyMarker) {
                        cached = new app.permission.CaneStateSetter(stateHolder, 26);
                        composer.i0(cached);
                    }
                    q1_2.e((n8.a_2) cached, null, false, null, null, null, app.ui.CaneHomeScreenKt.cachedLambda70, composer, 805306374);
                } else {
                    composer.T();
                }
                return unit;
            }
        }
    }
}
