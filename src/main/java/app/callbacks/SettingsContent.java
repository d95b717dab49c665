/*
 * Renders one of eight UI bodies, chosen by caseIndex, from four captured objects and the
 * (composer, changed) pair passed to invoke. Cases 0, 1, 2, 5 and the default cast their captures
 * and hand them straight to one screen or card function (MainScreen, BottomTabBar, StatusCard,
 * InfoCard, StatusRow). Cases 3, 4 and 6 build their layouts inline: a settings list gated by
 * Capabilities flags, an invite-code panel with copy and regenerate buttons, and a form with two
 * text fields, a daily switch and an optional message. Click and change actions are read back from
 * the composer and rebuilt only when their inputs changed or nothing is stored yet.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import app.permission.CaneStateSetter;
import app.permission.IndexedItemHandler;
import app.norvonia.support.NorvoNiaHelpers;
import app.ui.CaneCommandAction;
import app.ui.CaneHomeScreenKt;
import app.ui.InviteCodeAction;
import app.ui.StartupAction;

import com.fennevia.norvonia.core.AlarmMode;
import com.fennevia.norvonia.core.CaneEngine;
import com.fennevia.norvonia.core.CaneSnapshot;
import com.fennevia.norvonia.core.Capabilities;

import java.util.List;

import p0.e1_2;
import p0.o2_2;
import p0.q2_2;

import s0.i1_2;
import s0.p2_2;

import ui.theme.AppColors;
import ui.theme.TypographyDefaults;

import z.b1_2;

/** Shared body of several composable lambdas; caseIndex selects the one that runs. */
public final class SettingsContent implements n8.e_2 {
    /**
     * Chooses the branch of invoke; 0 through 6 pick their own case and any other value falls to
     * the default StatusRow branch.
     */
    public final int caseIndex;
    /**
     * The four capture fields have no fixed type; each case casts them itself, so the objects
     * passed to a constructor must match the types that the chosen case expects or invoke throws
     * ClassCastException.
     */
    public final Object captureA;
    public final Object captureB;
    public final Object captureC;
    public final Object captureD;

    /**
     * Stores the four values in order as captureA to captureD together with the case index; the
     * flags argument is not stored.
     */
    public SettingsContent(Object first, Object second, Object third, Object fourth, int flags, int index) {
        this.caseIndex = index;
        this.captureA = first;
        this.captureB = second;
        this.captureC = third;
        this.captureD = fourth;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int index = this.caseIndex;
        // The sentinel that the cached-action checks compare against; a value equal to it means no
        // action has been stored at that position yet.
        s0.f_2 emptyMarker = s0.k_2.a;
        g1.m_2 modifierCompanion = g1.m_2.a;
        z7.n_2 unit = z7.n_2.a;
        Object fourth = this.captureD;
        Object third = this.captureC;
        Object second = this.captureB;
        Object first = this.captureA;
        switch (index) {
            case 0:
                // Case 0 expects navigation callbacks, a CaneSnapshot, a list and an AlarmMode, in
                // that order.
                NavCallbacks navCallbacks = (NavCallbacks) first;
                CaneSnapshot caneSnapshot = (CaneSnapshot) second;
                List list = (List) third;
                AlarmMode alarmMode = (AlarmMode) fourth;
                s0.o_2 composer2 = (s0.o_2) composerObj;
                ((Integer) changedObj).getClass();
                BottomNavBar.MainScreen(navCallbacks, caneSnapshot, list, alarmMode, composer2, s0.p.F(1));
                break;
            case 1:
                // Case 1 expects a navigation controller, the current route string, the tab list
                // and an AlarmMode.
                w4.t_2 navController = (w4.t_2) first;
                String route = (String) second;
                List tabs = (List) third;
                AlarmMode alarmMode2 = (AlarmMode) fourth;
                s0.o_2 composer3 = (s0.o_2) composerObj;
                ((Integer) changedObj).getClass();
                BottomNavBar.BottomTabBar(navController, route, tabs, alarmMode2, composer3, s0.p.F(1));
                break;
            case 2:
                // Case 2 expects an icon, a title, a body text and a modifier.
                t1.e_2 itemIcon = (t1.e_2) first;
                String cardTitle = (String) second;
                String cardText = (String) third;
                g1.p modifier = (g1.p) fourth;
                s0.o_2 composer4 = (s0.o_2) composerObj;
                ((Integer) changedObj).getClass();
                NorvoNiaHelpers.StatusCard(itemIcon, cardTitle, cardText, modifier, composer4, s0.p.F(433));
                break;
            case 3:
                // Case 3 expects Capabilities, a Context, the CaneEngine and a state holder; only
                // the save-key action uses that state holder.
                Capabilities capabilities = (Capabilities) first;
                Context context = (Context) second;
                CaneEngine caneEngine = (CaneEngine) third;
                s0.u0_2 mutableState = (s0.u0_2) fourth;
                s0.o_2 composer5 = (s0.o_2) composerObj;
                int changed5 = (Integer) changedObj;
                // The second argument is true unless the low two bits of changed equal 2, so
                // changed 2 gives false and 3 gives true; when Q returns false the whole column is
                // skipped and T is called instead.
                if (composer5.Q(changed5 & 1, (changed5 & 3) != 2)) {
                    z.s_2 columnPolicy = z.r_2.a(z.h_2.c, g1.c_2.u, composer5, 0);
                    // Long.hashCode folds the 64-bit value into 32 bits as high XOR low, so for
                    // example 0x1_0000_0002 gives 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composer5.T);
                    i1_2 localMap = composer5.l();
                    g1.p materialized = g1.a_2.c(modifierCompanion, composer5);
                    f2.b0_2 nodeFactory = f2.i.b;
                    // Passes the node factory to k only when S is set; otherwise l0 is called, and
                    // the same sequence of D calls follows either way.
                    composer5.b0();
                    if (composer5.S) {
                        composer5.k(nodeFactory);
                    } else {
                        composer5.l0();
                    }
                    s0.p.D(columnPolicy, f2.i.e, composer5);
                    s0.p.D(localMap, f2.i.d, composer5);
                    f2.h_2 setKeyHash = f2.i.f;
                    // The key hash is passed to a5.d_2.t when S is set or when the value read back
                    // differs from it; an equal value leaves it as it is.
                    if (composer5.S || !Intrinsics.areEqual(composer5.N(), keyHash)) {
                        a5.d_2.t(keyHash, composer5, keyHash, setKeyHash);
                    }
                    s0.p.D(materialized, f2.i.c, composer5);
                    // The refresh banner appears only when voices is on, and it brings its own
                    // trailing separator so that the preview banner below always follows a
                    // divider.
                    if (capabilities.voices) {
                        composer5.Y(-203938420);
                        t1.e_2 refreshIcon = r5.c_2.s();
                        // Both h calls run, since the non-short-circuit | is used, and the action
                        // is rebuilt if either the context or the engine reports a change.
                        boolean refreshChanged = composer5.h(context) | composer5.h(caneEngine);
                        Object refreshAction = composer5.N();
                        if (refreshChanged || refreshAction == emptyMarker) {
                            // CaneCommandAction is given an integer selector; across this case the
                            // values 2 through 7 go to refresh, preview, clone, scan, assistant
                            // and Qwen in that order.
                            refreshAction = new CaneCommandAction(caneEngine, context, 2);
                            composer5.i0(refreshAction);
                        }
                        CaneHomeScreenKt.MessageBanner(refreshIcon, "刷新音色", "从服务器重新拉一遍嗓子列表", true, false, (n8.a_2) refreshAction, composer5, 3504, 16);
                        NorvoNiaHelpers.Separator(null, 0L, composer5, 0);
                        // Each optional banner makes a Y call with its own constant, followed by
                        // p(false), in both the shown and the hidden branch, so the two paths make
                        // the same pair of calls with distinct constants.
                        composer5.p(false);
                    } else {
                        composer5.Y(-203743337);
                        composer5.p(false);
                    }
                    // The preview banner is always emitted, unlike the others; only its enabled
                    // flag depends on capabilities.
                    t1.e_2 previewIcon = r5.c_2.s();
                    // With voices false the refresh banner is missing and the preview banner is
                    // disabled, so the list starts with a greyed-out preview row.
                    boolean previewEnabled = capabilities.voices;
                    boolean previewChanged = composer5.h(context) | composer5.h(caneEngine);
                    Object previewAction = composer5.N();
                    if (previewChanged || previewAction == emptyMarker) {
                        previewAction = new CaneCommandAction(caneEngine, context, 3);
                        composer5.i0(previewAction);
                    }
                    CaneHomeScreenKt.MessageBanner(previewIcon, "试听当前音色", "听一句就知道现在是谁的声音", previewEnabled, false, (n8.a_2) previewAction, composer5, 432, 16);
                    // Each optional banner after the preview first draws its own separator; for
                    // example, with cloneVoice on and scanServers off the list shows preview,
                    // separator, clone and nothing more.
                    if (capabilities.cloneVoice) {
                        composer5.Y(-203549401);
                        NorvoNiaHelpers.Separator(null, 0L, composer5, 0);
                        t1.e_2 cloneIcon = n0.d_2.B();
                        boolean cloneChanged = composer5.h(context) | composer5.h(caneEngine);
                        Object cloneAction = composer5.N();
                        if (cloneChanged || cloneAction == emptyMarker) {
                            cloneAction = new CaneCommandAction(caneEngine, context, 4);
                            composer5.i0(cloneAction);
                        }
                        CaneHomeScreenKt.MessageBanner(cloneIcon, "克隆音色", "录十秒真人声音，做一个专属嗓子", true, false, (n8.a_2) cloneAction, composer5, 3504, 16);
                        composer5.p(false);
                    } else {
                        composer5.Y(-203349513);
                        composer5.p(false);
                    }
                    if (capabilities.scanServers) {
                        composer5.Y(-203300502);
                        NorvoNiaHelpers.Separator(null, 0L, composer5, 0);
                        t1.e_2 scanIcon = n0.b_2.n();
                        boolean scanChanged = composer5.h(context) | composer5.h(caneEngine);
                        Object scanAction = composer5.N();
                        if (scanChanged || scanAction == emptyMarker) {
                            scanAction = new CaneCommandAction(caneEngine, context, 5);
                            composer5.i0(scanAction);
                        }
                        CaneHomeScreenKt.MessageBanner(scanIcon, "扫本地服务", "自动找局域网里的语音服务地址", true, false, (n8.a_2) scanAction, composer5, 3504, 16);
                        composer5.p(false);
                    } else {
                        composer5.Y(-203103497);
                        composer5.p(false);
                    }
                    // The save-key banner uses a cached vector icon and a state-setter action in
                    // place of a CaneCommandAction.
                    if (capabilities.saveApiKey) {
                        composer5.Y(-203055819);
                        NorvoNiaHelpers.Separator(null, 0L, composer5, 0);
                        // The static field is read first; the path below runs only when it is
                        // still null, and its result is written back, so the icon is built once
                        // and reused on later calls.
                        t1.e_2 keyIcon = q8.a_2.f;
                        if (keyIcon == null) {
                            // The first coordinate group forms the key outline and the second,
                            // after the first c() call, forms the round hole; both are filled with
                            // the single solid brush given to t1.d_2.a.
                            t1.d_2 vectorBuilder = new t1.d_2("Rounded.Key", false);
                            n1.p0_2 solidColorBrush = new n1.p0_2(n1.s_2.b);
                            h9.p pathBuilder = new h9.p(1);
                            pathBuilder.j(20.59f, 10.0f);
                            pathBuilder.g(-7.94f);
                            pathBuilder.d(11.7f, 7.31f, 8.89f, 5.5f, 5.77f, 6.12f);
                            pathBuilder.e(-2.29f, 0.46f, -4.15f, 2.3f, -4.63f, 4.58f);
                            pathBuilder.d(0.32f, 14.58f, 3.26f, 18.0f, 7.0f, 18.0f);
                            pathBuilder.e(2.61f, 0.0f, 4.83f, -1.67f, 5.65f, -4.0f);
                            pathBuilder.f(13.0f);
                            pathBuilder.i(1.29f, 1.29f);
                            pathBuilder.e(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                            pathBuilder.h(17.0f, 14.0f);
                            pathBuilder.i(1.29f, 1.29f);
                            pathBuilder.e(0.39f, 0.39f, 1.03f, 0.39f, 1.42f, 0.0f);
                            pathBuilder.i(2.59f, -2.61f);
                            pathBuilder.e(0.39f, -0.39f, 0.39f, -1.03f, -0.01f, -1.42f);
                            pathBuilder.i(-0.99f, -0.97f);
                            pathBuilder.d(21.1f, 10.1f, 20.85f, 10.0f, 20.59f, 10.0f);
                            pathBuilder.c();
                            pathBuilder.j(7.0f, 15.0f);
                            pathBuilder.e(-1.65f, 0.0f, -3.0f, -1.35f, -3.0f, -3.0f);
                            pathBuilder.e(0.0f, -1.65f, 1.35f, -3.0f, 3.0f, -3.0f);
                            pathBuilder.l(3.0f, 1.35f, 3.0f, 3.0f);
                            pathBuilder.d(10.0f, 13.65f, 8.65f, 15.0f, 7.0f, 15.0f);
                            pathBuilder.c();
                            t1.d_2.a(vectorBuilder, pathBuilder.a, solidColorBrush);
                            keyIcon = vectorBuilder.b();
                            q8.a_2.f = keyIcon;
                        }
                        t1.e_2 saveKeyIcon = keyIcon;
                        // Unlike the other actions, this one is rebuilt only when the stored value
                        // is the empty marker, so it keeps the state holder captured on the first
                        // pass even if a later call passes a different one.
                        Object saveKeyAction = composer5.N();
                        if (saveKeyAction == emptyMarker) {
                            saveKeyAction = new CaneStateSetter(mutableState, 13);
                            composer5.i0(saveKeyAction);
                        }
                        CaneHomeScreenKt.MessageBanner(saveKeyIcon, "保存 API Key", "填完密钥后点这个才生效", true, false, (n8.a_2) saveKeyAction, composer5, 200112, 16);
                        composer5.p(false);
                    } else {
                        composer5.Y(-202869385);
                        composer5.p(false);
                    }
                    // The assistant and Qwen banners follow the same pattern as clone and scan: a
                    // separator, an icon, a cached CaneCommandAction, and a Y/p(false) pair with
                    // distinct constants.
                    if (capabilities.assistantSettings) {
                        composer5.Y(-202814112);
                        NorvoNiaHelpers.Separator(null, 0L, composer5, 0);
                        t1.e_2 assistantIcon = r5.c_2.s();
                        boolean assistantChanged = composer5.h(context) | composer5.h(caneEngine);
                        Object assistantAction = composer5.N();
                        if (assistantChanged || assistantAction == emptyMarker) {
                            assistantAction = new CaneCommandAction(caneEngine, context, 6);
                            composer5.i0(assistantAction);
                        }
                        CaneHomeScreenKt.MessageBanner(assistantIcon, "保存助手设置", "本地大模型和音色地址改完点这个", true, false, (n8.a_2) assistantAction, composer5, 3504, 16);
                        composer5.p(false);
                    } else {
                        composer5.Y(-202607497);
                        composer5.p(false);
                    }
                    if (capabilities.qwenDirect) {
                        composer5.Y(-202559478);
                        NorvoNiaHelpers.Separator(null, 0L, composer5, 0);
                        t1.e_2 qwenIcon = r5.c_2.o();
                        boolean qwenChanged = composer5.h(context) | composer5.h(caneEngine);
                        Object qwenAction = composer5.N();
                        if (qwenChanged || qwenAction == emptyMarker) {
                            qwenAction = new CaneCommandAction(caneEngine, context, 7);
                            composer5.i0(qwenAction);
                        }
                        CaneHomeScreenKt.MessageBanner(qwenIcon, "App 直连 Qwen", "不经过电脑，手机自己连", true, false, (n8.a_2) qwenAction, composer5, 3504, 16);
                        composer5.p(false);
                    } else {
                        composer5.Y(-202362473);
                        composer5.p(false);
                    }
                    // p(true) matches the column node opened at the top of this case; every banner
                    // group inside is closed with p(false) before this call.
                    composer5.p(true);
                } else {
                    composer5.T();
                }
                break;
            case 4:
                // Case 4 expects the invite-code state, a Context, a coroutine scope and a second
                // state holder, which only the regenerate action uses.
                s0.u0_2 codeState = (s0.u0_2) first;
                Context context2 = (Context) second;
                y8.s_2 coroutineScope = (y8.s_2) third;
                s0.u0_2 otherState = (s0.u0_2) fourth;
                s0.o_2 composer6 = (s0.o_2) composerObj;
                int changed6 = (Integer) changedObj;
                if (composer6.Q(changed6 & 1, (changed6 & 3) != 2)) {
                    g1.f_2 horizontalAlignment = g1.c_2.v;
                    // The column is built with the horizontal alignment from g1.c_2.v; cases 3 and
                    // 6 pass g1.c_2.u here.
                    z.s_2 columnPolicy2 = z.r_2.a(z.h_2.c, horizontalAlignment, composer6, 48);
                    int keyHash2 = Long.hashCode(composer6.T);
                    i1_2 localMap2 = composer6.l();
                    g1.p materialized2 = g1.a_2.c(modifierCompanion, composer6);
                    f2.b0_2 nodeFactory2 = f2.i.b;
                    composer6.b0();
                    if (composer6.S) {
                        composer6.k(nodeFactory2);
                    } else {
                        composer6.l0();
                    }
                    f2.h_2 setMeasurePolicy = f2.i.e;
                    s0.p.D(columnPolicy2, setMeasurePolicy, composer6);
                    f2.h_2 setLocalMap = f2.i.d;
                    s0.p.D(localMap2, setLocalMap, composer6);
                    f2.h_2 setKeyHash2 = f2.i.f;
                    if (composer6.S || !Intrinsics.areEqual(composer6.N(), keyHash2)) {
                        a5.d_2.t(keyHash2, composer6, keyHash2, setKeyHash2);
                    }
                    f2.h_2 setModifier = f2.i.c;
                    s0.p.D(materialized2, setModifier, composer6);
                    // The theme local is read through composer6.j; headingBase and the later
                    // styles come from fields of the theme object it returns.
                    p2_2 themeLocal = q2_2.a;
                    q2.n0_2 headingBase = ((p0.p2_2) composer6.j(themeLocal)).h;
                    u2.k_2 fontWeight = u2.k_2.n;
                    q2.n0_2 headingStyle = TypographyDefaults.withSizeAndWeight(headingBase, 16, fontWeight);
                    // The heading is restyled at size 16 with the same weight as the code text
                    // below, so the two match in weight.
                    o2_2.b("让家里人加进来", null, AppColors.heading, 0L, null, 0L, null, 0L, 0, false, 0, 0, headingStyle, composer6, 390, 0, 131066);
                    q2.n0_2 hintStyle = TypographyDefaults.withSize(((p0.p2_2) a5.d_2.h(modifierCompanion, 6, composer6, themeLocal)).l, 13);
                    // The hint under the heading uses the muted colour at size 13 and passes
                    // b3.k_2(3) where the heading passes null.
                    o2_2.b("把这 6 个字念给家里人，他在自己手机里输一下，就成了", null, AppColors.muted, 0L, null, 0L, new b3.k_2(3), 0L, 0, false, 0, 0, hintStyle, composer6, 390, 0, 130042);
                    // The same 14 value serves as the spacer height, the corner size of the code
                    // box and one of its two padding values.
                    float gap = 14;
                    z.b_2.c(b1_2.c(modifierCompanion, gap), composer6);
                    // The box fills with the panel colour and a rounded shape built from the gap,
                    // then gets padding values 22 and gap, and it opens a second node with the
                    // same emit sequence as the column.
                    g1.p codeBoxModifier = z.b_2.m(u.k_2.d(modifierCompanion, AppColors.panel, f0.e_2.a(gap)), 22, gap);
                    d2.q0_2 boxPolicy = z.m_2.d(g1.c_2.i, false);
                    int keyHash3 = Long.hashCode(composer6.T);
                    i1_2 localMap3 = composer6.l();
                    g1.p materialized3 = g1.a_2.c(codeBoxModifier, composer6);
                    composer6.b0();
                    if (composer6.S) {
                        composer6.k(nodeFactory2);
                    } else {
                        composer6.l0();
                    }
                    s0.p.D(boxPolicy, setMeasurePolicy, composer6);
                    s0.p.D(localMap3, setLocalMap, composer6);
                    if (composer6.S || !Intrinsics.areEqual(composer6.N(), keyHash3)) {
                        a5.d_2.t(keyHash3, composer6, keyHash3, setKeyHash2);
                    }
                    s0.p.D(materialized3, setModifier, composer6);
                    // An empty code shows six dots in its place, so the box keeps roughly its
                    // width before a code exists; a code such as ABC123 is shown as it stands.
                    String code = (String) codeState.getValue();
                    if (code.length() == 0) {
                        code = "······";
                    }
                    q2.n0_2 codeStyle = TypographyDefaults.withSizeAndWeight(((p0.p2_2) composer6.j(themeLocal)).g, 32, fontWeight);
                    o2_2.b(code, null, AppColors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, codeStyle, composer6, 384, 0, 131066);
                    // Closes the box node; the spacer and the button row that follow sit in the
                    // outer column again.
                    composer6.p(true);
                    z.b_2.c(b1_2.c(modifierCompanion, gap), composer6);
                    // The row passes z.e_2(10) where case 6 passes z.h_2.a, and it holds the copy
                    // and regenerate buttons.
                    z.y0_2 rowPolicy = z.x0_2.a(new z.e_2(10), g1.c_2.r, composer6, 6);
                    int keyHash4 = Long.hashCode(composer6.T);
                    i1_2 localMap4 = composer6.l();
                    g1.p materialized4 = g1.a_2.c(modifierCompanion, composer6);
                    composer6.b0();
                    if (composer6.S) {
                        composer6.k(nodeFactory2);
                    } else {
                        composer6.l0();
                    }
                    s0.p.D(rowPolicy, setMeasurePolicy, composer6);
                    s0.p.D(localMap4, setLocalMap, composer6);
                    if (composer6.S || !Intrinsics.areEqual(composer6.N(), keyHash4)) {
                        a5.d_2.t(keyHash4, composer6, keyHash4, setKeyHash2);
                    }
                    s0.p.D(materialized4, setModifier, composer6);
                    // The copy icon uses the same build-once pattern as the key icon: the static
                    // field is read, and the built vector is stored back on first use.
                    t1.e_2 copyIcon = a8.z_2.l;
                    if (copyIcon == null) {
                        t1.d_2 vectorBuilder2 = new t1.d_2("Rounded.ContentCopy", false);
                        n1.p0_2 solidColorBrush2 = new n1.p0_2(n1.s_2.b);
                        h9.p pathBuilder2 = new h9.p(1);
                        pathBuilder2.j(15.0f, 20.0f);
                        pathBuilder2.f(5.0f);
                        pathBuilder2.n(7.0f);
                        pathBuilder2.e(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder2.g(0.0f);
                        pathBuilder2.d(3.45f, 6.0f, 3.0f, 6.45f, 3.0f, 7.0f);
                        pathBuilder2.o(13.0f);
                        pathBuilder2.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder2.g(10.0f);
                        pathBuilder2.e(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder2.o(0.0f);
                        pathBuilder2.d(16.0f, 20.45f, 15.55f, 20.0f, 15.0f, 20.0f);
                        pathBuilder2.c();
                        pathBuilder2.j(20.0f, 16.0f);
                        pathBuilder2.n(4.0f);
                        pathBuilder2.e(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder2.f(9.0f);
                        pathBuilder2.d(7.9f, 2.0f, 7.0f, 2.9f, 7.0f, 4.0f);
                        pathBuilder2.o(12.0f);
                        pathBuilder2.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder2.g(9.0f);
                        pathBuilder2.d(19.1f, 18.0f, 20.0f, 17.1f, 20.0f, 16.0f);
                        pathBuilder2.c();
                        pathBuilder2.j(18.0f, 16.0f);
                        pathBuilder2.f(9.0f);
                        pathBuilder2.n(4.0f);
                        pathBuilder2.g(9.0f);
                        pathBuilder2.n(16.0f);
                        pathBuilder2.c();
                        t1.d_2.a(vectorBuilder2, pathBuilder2.a, solidColorBrush2);
                        t1.e_2 builtIcon = vectorBuilder2.b();
                        a8.z_2.l = builtIcon;
                        copyIcon = builtIcon;
                    }
                    // The copy action is rebuilt when the context changes, and it keeps the same
                    // codeState that the box above reads from.
                    boolean contextChanged = composer6.h(context2);
                    Object copyAction = composer6.N();
                    if (contextChanged || copyAction == emptyMarker) {
                        copyAction = new InviteCodeAction(context2, codeState);
                        composer6.i0(copyAction);
                    }
                    NorvoNiaHelpers.OutlinedAction("复制", null, copyIcon, (n8.a_2) copyAction, composer6, 6, 2);
                    // Regenerate reacts to changes in the scope or the context only; otherState
                    // and codeState are fixed from the pass that built the action.
                    boolean regenerateChanged = composer6.h(coroutineScope) | composer6.h(context2);
                    Object regenerateAction = composer6.N();
                    if (regenerateChanged || regenerateAction == emptyMarker) {
                        // StartupAction receives selector 1 together with the scope, both state
                        // holders and the context.
                        regenerateAction = new StartupAction(coroutineScope, otherState, context2, codeState, 1);
                        composer6.i0(regenerateAction);
                    }
                    NorvoNiaHelpers.OutlinedAction("换一个", null, null, (n8.a_2) regenerateAction, composer6, 6, 6);
                    // Two p(true) calls close the button row and then the outer column, matching
                    // the two node openings still pending.
                    composer6.p(true);
                    composer6.p(true);
                } else {
                    composer6.T();
                }
                break;
            case 5:
                // Case 5 expects a title, a value, a note and a modifier, all passed on unchanged
                // to InfoCard.
                String infoTitle = (String) first;
                String infoValue = (String) second;
                String infoNote = (String) third;
                g1.p modifier3 = (g1.p) fourth;
                s0.o_2 composer7 = (s0.o_2) composerObj;
                ((Integer) changedObj).getClass();
                CaneHomeScreenKt.InfoCard(infoTitle, infoValue, infoNote, modifier3, composer7, s0.p.F(439));
                break;
            case 6:
                // Case 6 expects four state holders: first field text, a shared message, second
                // field text, and a Boolean for the daily switch.
                s0.u0_2 firstText = (s0.u0_2) first;
                s0.u0_2 messageState = (s0.u0_2) second;
                s0.u0_2 secondText = (s0.u0_2) third;
                s0.u0_2 dailyState = (s0.u0_2) fourth;
                s0.o_2 composer8 = (s0.o_2) composerObj;
                int changed8 = (Integer) changedObj;
                if (composer8.Q(changed8 & 1, (changed8 & 3) != 2)) {
                    z.s_2 columnPolicy3 = z.r_2.a(z.h_2.c, g1.c_2.u, composer8, 0);
                    int keyHash5 = Long.hashCode(composer8.T);
                    i1_2 localMap5 = composer8.l();
                    g1.p materialized5 = g1.a_2.c(modifierCompanion, composer8);
                    f2.b0_2 nodeFactory3 = f2.i.b;
                    composer8.b0();
                    if (composer8.S) {
                        composer8.k(nodeFactory3);
                    } else {
                        composer8.l0();
                    }
                    f2.h_2 setMeasurePolicy3 = f2.i.e;
                    s0.p.D(columnPolicy3, setMeasurePolicy3, composer8);
                    f2.h_2 setLocalMap3 = f2.i.d;
                    s0.p.D(localMap5, setLocalMap3, composer8);
                    f2.h_2 setKeyHash3 = f2.i.f;
                    if (composer8.S || !Intrinsics.areEqual(composer8.N(), keyHash5)) {
                        a5.d_2.t(keyHash5, composer8, keyHash5, setKeyHash3);
                    }
                    f2.h_2 setModifier3 = f2.i.c;
                    s0.p.D(materialized5, setModifier3, composer8);
                    // Both text fields fill the full width through b1_2.b with 1.0f and are
                    // separated by 10-unit spacers.
                    String firstValue = (String) firstText.getValue();
                    g1.p firstFieldModifier = b1_2.b(modifierCompanion, 1.0f);
                    Object firstChange = composer8.N();
                    if (firstChange == emptyMarker) {
                        // Each field handler is built once and gets both its own text state and
                        // the shared message state, with selector 1 for the first field and 2 for
                        // the second.
                        firstChange = new CatalogEntry(firstText, messageState, 1);
                        composer8.i0(firstChange);
                    }
                    e1_2.a(firstValue, (n8.c_2) firstChange, firstFieldModifier, false, null, CaneHomeScreenKt.firstFieldLabel, CaneHomeScreenKt.firstFieldPlaceholder, false, null, null, null, true, 0, 0, null, null, composer8, 14156208, 12582912, 8257336);
                    float spacing = 10;
                    z.b_2.c(b1_2.c(modifierCompanion, spacing), composer8);
                    String secondValue = (String) secondText.getValue();
                    // Only the second field gets keyboard options; the first passes null at that
                    // position.
                    g0.t0_2 keyboardOptions = new g0.t0_2(1, 123);
                    g1.p secondFieldModifier = b1_2.b(modifierCompanion, 1.0f);
                    Object secondChange = composer8.N();
                    if (secondChange == emptyMarker) {
                        secondChange = new CatalogEntry(secondText, messageState, 2);
                        composer8.i0(secondChange);
                    }
                    e1_2.a(secondValue, (n8.c_2) secondChange, secondFieldModifier, false, null, CaneHomeScreenKt.secondFieldLabel, CaneHomeScreenKt.secondFieldPlaceholder, false, null, keyboardOptions, null, true, 0, 0, null, null, composer8, 14156208, 12779520, 8224568);
                    z.b_2.c(b1_2.c(modifierCompanion, spacing), composer8);
                    g1.g_2 verticalAlignment = g1.c_2.s;
                    z.y0_2 rowPolicy2 = z.x0_2.a(z.h_2.a, verticalAlignment, composer8, 48);
                    int keyHash6 = Long.hashCode(composer8.T);
                    i1_2 localMap6 = composer8.l();
                    g1.p materialized6 = g1.a_2.c(modifierCompanion, composer8);
                    composer8.b0();
                    if (composer8.S) {
                        composer8.k(nodeFactory3);
                    } else {
                        composer8.l0();
                    }
                    s0.p.D(rowPolicy2, setMeasurePolicy3, composer8);
                    s0.p.D(localMap6, setLocalMap3, composer8);
                    if (composer8.S || !Intrinsics.areEqual(composer8.N(), keyHash6)) {
                        a5.d_2.t(keyHash6, composer8, keyHash6, setKeyHash3);
                    }
                    s0.p.D(materialized6, setModifier3, composer8);
                    // The switch shows the current Boolean, and its handler is an
                    // IndexedItemHandler with selector 14 that is built only when the empty marker
                    // is read.
                    boolean daily = (Boolean) dailyState.getValue();
                    Object dailyToggle = composer8.N();
                    if (dailyToggle == emptyMarker) {
                        dailyToggle = new IndexedItemHandler(dailyState, 14);
                        composer8.i0(dailyToggle);
                    }
                    p0.w_2.a(daily, (n8.c_2) dailyToggle, null, false, null, composer8, 48);
                    p2_2 reminderThemeLocal = q2_2.a;
                    // The label beside the switch passes 0L for colour, where the muted texts pass
                    // AppColors.muted.
                    o2_2.b("每天都提醒", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TypographyDefaults.withSize(((p0.p2_2) composer8.j(reminderThemeLocal)).l, 13), composer8, 6, 0, 131070);
                    // Closes the switch row before the message line, so the message sits in the
                    // column under the row.
                    composer8.p(true);
                    // A null message adds nothing except the Y/p(false) pair; a non-null message,
                    // even an empty one, is drawn in muted size-12 text after a spacer of 8.
                    String message = (String) messageState.getValue();
                    if (message == null) {
                        composer8.Y(-1600229191);
                        composer8.p(false);
                    } else {
                        composer8.Y(-1600229190);
                        q2.n0_2 messageStyle = TypographyDefaults.withSize(((p0.p2_2) a5.d_2.h(modifierCompanion, 8, composer8, reminderThemeLocal)).l, 12);
                        o2_2.b(message, null, AppColors.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer8, 384, 0, 131066);
                        composer8.p(false);
                    }
                    // Closes the outer column opened at the start of case 6.
                    composer8.p(true);
                } else {
                    composer8.T();
                }
                break;
            default:
                // Any index other than 0 through 6 ends up here, so a wrong caseIndex is not
                // rejected; it casts the captures as icon, title, text and click action.
                t1.e_2 rowIcon = (t1.e_2) first;
                String rowTitle = (String) second;
                String rowText = (String) third;
                n8.a_2 onClick = (n8.a_2) fourth;
                s0.o_2 composer9 = (s0.o_2) composerObj;
                ((Integer) changedObj).getClass();
                CaneHomeScreenKt.StatusRow(rowIcon, rowTitle, rowText, onClick, composer9, s0.p.F(433));
                break;
        }
        // Every branch returns the same unit value; the rendered output exists only as calls made
        // on the composer.
        return unit;
    }

    /**
     * Same field assignment as the first constructor, but with the fourth capture typed as a state
     * holder and no flags argument.
     */
    public SettingsContent(Object first, Object second, Object third, s0.u0_2 fourth, int index) {
        this.caseIndex = index;
        this.captureA = first;
        this.captureB = second;
        this.captureC = third;
        this.captureD = fourth;
    }
}
