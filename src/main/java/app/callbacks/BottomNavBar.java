/*
 * Builds the main Compose screen and its bottom tab bar. A static initializer creates two fixed
 * tab lists: a two-tab list for ELDER mode and a four-tab list otherwise. It builds four vector
 * icons and stores them in static fields of other classes, building each one only while its field
 * is still null. MainScreen chooses one list by alarm mode and creates a navigation controller. It
 * reads the current route from the back stack and uses that route to decide whether the bar shows,
 * to run effects and to set the status-bar style. BottomTabBar draws one equal-width clickable
 * column per tab, with the column for the current route shown as selected. Both composables end by
 * storing a SettingsContent with their own arguments on the scope from composer.t().
 */
package app.callbacks;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.insets.ActionCallback;

import com.fennevia.norvonia.content.NowPlaying;
import com.fennevia.norvonia.core.AlarmMode;
import com.fennevia.norvonia.core.CaneSnapshot;
import com.fennevia.norvonia.core.SettingsStore;

import app.ui.ExactAlarmSettingsAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import p0.o2_2;
import p0.q2_2;
import p0.z1_2;

import s0.i1_2;
import s0.n1_2;
import s0.p2_2;

import z.b1_2;

/**
 * Holds only static state and two static composables, so it is never instantiated.
 */
public abstract class BottomNavBar {
    /**
     * Used when alarmMode is ELDER. It contains only the "home" and "mine" routes, so no devices
     * or scenes tab appears in that mode.
     */
    public static final List elderTabs;
    /**
     * The default tab list, in order home, devices, scenes, mine. It is used for every non-ELDER
     * mode, including a null alarmMode.
     */
    public static final List tabs;

    static {
        // The elder home and mine tabs call the same icon factories as the default ones (p9.d_2.p,
        // a8.z_2.r, n0.d_2.A, p9.d_2.r). They differ only in which list holds them.
        NavTab[] elderTabArray = new NavTab[2];
        t1.e_2 elderHomeSelected = p9.d_2.p();
        t1.e_2 elderHomeIcon = a8.z_2.r();
        elderTabArray[0] = new NavTab("home", "首页", elderHomeSelected, elderHomeIcon);
        t1.e_2 elderMineSelected = n0.d_2.A();
        t1.e_2 elderMineIcon = p9.d_2.r();
        elderTabArray[1] = new NavTab("mine", "我的", elderMineSelected, elderMineIcon);
        elderTabs = a.a_2.L(elderTabArray);
        t1.e_2 homeSelected = p9.d_2.p();
        t1.e_2 homeIcon = a8.z_2.r();
        NavTab homeTab = new NavTab("home", "首页", homeSelected, homeIcon);
        // Icons are built once and cached
        t1.e_2 devicesSelected = r5.c_2.f;
        // A non-null cached field skips the whole build, so changes to the path commands below
        // have no effect once another path has already filled r5.c_2.f.
        if (devicesSelected == null) {
            t1.d_2 builder = new t1.d_2("Rounded.Devices", false);
            int defaultFillType = t1.b0_2.a;
            long black = n1.s_2.b;
            n1.p0_2 fill = new n1.p0_2(black);
            h9.p path = a5.d_2.g(4.0F, 7.0F);
            path.e(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
            path.g(16.0F);
            path.e(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.l(-0.45F, -1.0F, -1.0F, -1.0F);
            path.h(4.0F, 4.0F);
            path.e(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.o(11.0F);
            path.g(-0.5F);
            path.e(-0.83F, 0.0F, -1.5F, 0.67F, -1.5F, 1.5F);
            path.k(0.67F, 20.0F, 1.5F, 20.0F);
            path.h(14.0F, 20.0F);
            path.o(-3.0F);
            path.h(4.0F, 17.0F);
            path.h(4.0F, 7.0F);
            path.c();
            // The subpaths from here to the end of this icon are command-for-command identical to
            // the ones starting at the matching path.j(23, 8) in the outlined devices icon. Keep
            // the two in step when editing.
            path.j(23.0F, 8.0F);
            path.g(-6.0F);
            path.e(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
            path.o(10.0F);
            path.e(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
            path.g(6.0F);
            path.e(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.h(24.0F, 9.0F);
            path.e(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
            path.c();
            path.j(22.0F, 17.0F);
            path.g(-4.0F);
            path.o(-7.0F);
            path.g(4.0F);
            path.o(7.0F);
            path.c();
            // The builder gets the node list only after every path call, so all path commands must
            // come before this line.
            t1.d_2.a(builder, path.a, fill);
            devicesSelected = builder.b();
            r5.c_2.f = devicesSelected;
        }
        // This outlined icon is the unselected form paired with the rounded one above. Its cache
        // lives in a.a_2.a_3, separate from the rounded icon's cache.
        t1.e_2 devicesIcon = a.a_2.a_3;
        if (devicesIcon == null) {
            t1.d_2 builder = new t1.d_2("Outlined.Devices", false);
            int defaultFillType = t1.b0_2.a;
            long black = n1.s_2.b;
            n1.p0_2 fill = new n1.p0_2(black);
            h9.p path = new h9.p(1);
            path.j(4.0F, 6.0F);
            path.g(18.0F);
            path.h(22.0F, 4.0F);
            path.h(4.0F, 4.0F);
            path.e(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.o(11.0F);
            path.h(0.0F, 17.0F);
            path.o(3.0F);
            path.g(14.0F);
            path.o(-3.0F);
            path.h(4.0F, 17.0F);
            path.h(4.0F, 6.0F);
            path.c();
            path.j(23.0F, 8.0F);
            path.g(-6.0F);
            path.e(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
            path.o(10.0F);
            path.e(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
            path.g(6.0F);
            path.e(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.h(24.0F, 9.0F);
            path.e(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
            path.c();
            path.j(22.0F, 17.0F);
            path.g(-4.0F);
            path.o(-7.0F);
            path.g(4.0F);
            path.o(7.0F);
            path.c();
            t1.d_2.a(builder, path.a, fill);
            devicesIcon = builder.b();
            a.a_2.a_3 = devicesIcon;
        }
        // The route string "devices" is what MainScreen and BottomTabBar compare against the
        // navigation destination. Changing it here without changing the registered destination
        // would break selection and bar visibility.
        NavTab devicesTab = new NavTab("devices", "设备", devicesSelected, devicesIcon);
        // Same lazy pattern: n0.a_2.f is read, and the rounded widgets icon is built and stored
        // there only when the field is null.
        t1.e_2 scenesSelected = n0.a_2.f;
        if (scenesSelected == null) {
            t1.d_2 builder = new t1.d_2("Rounded.Widgets", false);
            int defaultFillType = t1.b0_2.a;
            long black = n1.s_2.b;
            n1.p0_2 fill = new n1.p0_2(black);
            h9.p path = new h9.p(1);
            path.j(13.0F, 14.0F);
            path.o(6.0F);
            path.e(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
            path.g(6.0F);
            path.e(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.o(-6.0F);
            path.e(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
            path.g(-6.0F);
            path.e(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
            path.c();
            path.j(4.0F, 21.0F);
            path.g(6.0F);
            path.e(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.o(-6.0F);
            path.e(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
            path.h(4.0F, 13.0F);
            path.e(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
            path.o(6.0F);
            path.e(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
            path.c();
            path.j(3.0F, 4.0F);
            path.o(6.0F);
            path.e(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
            path.g(6.0F);
            path.e(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.h(11.0F, 4.0F);
            path.e(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
            path.h(4.0F, 3.0F);
            path.e(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
            a5.d_2.u(path, 15.95F, 2.4F, 11.7F, 6.64F);
            path.e(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
            path.i(4.25F, 4.25F);
            path.e(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
            path.i(4.25F, -4.25F);
            path.e(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
            path.h(17.37F, 2.4F);
            path.e(-0.39F, -0.39F, -1.03F, -0.39F, -1.42F, 0.0F);
            path.c();
            t1.d_2.a(builder, path.a, fill);
            scenesSelected = builder.b();
            n0.a_2.f = scenesSelected;
        }
        t1.e_2 scenesIcon = p9.l_2.e;
        if (scenesIcon == null) {
            t1.d_2 builder = new t1.d_2("Outlined.Widgets", false);
            int defaultFillType = t1.b0_2.a;
            long black = n1.s_2.b;
            n1.p0_2 fill = new n1.p0_2(black);
            h9.p path = new h9.p(1);
            path.j(16.66F, 4.52F);
            path.i(2.83F, 2.83F);
            path.i(-2.83F, 2.83F);
            path.i(-2.83F, -2.83F);
            path.i(2.83F, -2.83F);
            path.j(9.0F, 5.0F);
            path.o(4.0F);
            path.h(5.0F, 9.0F);
            path.h(5.0F, 5.0F);
            path.g(4.0F);
            t1.r_2 relativeMove = new t1.r_2(10.0F, 10.0F);
            // nodes is the same list object as path.a. The t1.r_2 nodes added directly therefore
            // land in sequence between the surrounding path calls, and their position in the code
            // sets their position in the path.
            ArrayList nodes = path.a;
            nodes.add(relativeMove);
            path.o(4.0F);
            path.g(-4.0F);
            path.o(-4.0F);
            path.g(4.0F);
            path.j(9.0F, 15.0F);
            path.o(4.0F);
            path.h(5.0F, 19.0F);
            path.o(-4.0F);
            path.g(4.0F);
            nodes.add(new t1.r_2(7.66F, -13.31F));
            path.h(11.0F, 7.34F);
            path.h(16.66F, 13.0F);
            path.i(5.66F, -5.66F);
            path.i(-5.66F, -5.65F);
            path.c();
            path.j(11.0F, 3.0F);
            path.h(3.0F, 3.0F);
            path.o(8.0F);
            path.g(8.0F);
            path.h(11.0F, 3.0F);
            path.c();
            path.j(21.0F, 13.0F);
            path.g(-8.0F);
            path.o(8.0F);
            path.g(8.0F);
            path.o(-8.0F);
            path.c();
            path.j(11.0F, 13.0F);
            path.h(3.0F, 13.0F);
            path.o(8.0F);
            path.g(8.0F);
            path.o(-8.0F);
            path.c();
            // Passes nodes rather than path.a. Both are the same list, so every node added
            // directly above is included.
            t1.d_2.a(builder, nodes, fill);
            scenesIcon = builder.b();
            p9.l_2.e = scenesIcon;
        }
        // The array order (home, devices, scenes, mine) becomes the left-to-right order of
        // BottomTabBar's loop.
        NavTab[] tabArray = new NavTab[4];
        tabArray[0] = homeTab;
        tabArray[1] = devicesTab;
        tabArray[2] = new NavTab("scenes", "场景", scenesSelected, scenesIcon);
        t1.e_2 mineSelected = n0.d_2.A();
        t1.e_2 mineIcon = p9.d_2.r();
        tabArray[3] = new NavTab("mine", "我的", mineSelected, mineIcon);
        tabs = a.a_2.L(tabArray);
    }

    /**
     * Callers must pass a non-null timeline, which the first line checks. A null alarmMode is
     * tolerated: it is hashed as ordinal -1 and falls through to the default tabs.
     */
    public static final void MainScreen(
            NavCallbacks callbacks,
            CaneSnapshot snapshot,
            List timeline,
            AlarmMode alarmMode,
            s0.o_2 composer,
            int changed) {
        Intrinsics.checkNotNullParameter(timeline, "timeline");
        composer.Z(-1424647272);
        // Each parameter gets two bits: the higher value (4, 32, 256, 2048) when its check is
        // true, the lower (2, 16, 128, 1024) otherwise. For example, with changed 0 and every
        // check false, dirty is 2|16|128|1024 = 1170.
        int dirty = changed | (composer.f(callbacks) ? 4 : 2) | (composer.f(snapshot) ? 32 : 16) | (composer.h(timeline) ? 256 : 128) | (composer.d(alarmMode == null ? -1 : alarmMode.ordinal()) ? 2048 : 1024);
        // 0x493 is 1171, which masks bit 0 plus each parameter's lower bit. With the all-false
        // example, dirty & 0x493 equals 1170 and the else branch runs. If the callbacks check is
        // true, bit 2 is missing, the result is 1168 and the body runs.
        if (composer.Q(dirty & 1, (dirty & 0x493) != 1170)) {
            // Identity comparison against ELDER. Any other value, null included, selects the
            // four-tab list.
            List navTabs = alarmMode == AlarmMode.ELDER ? elderTabs : tabs;
            w4.y_2[] navigators = new w4.y_2[0];
            androidx.compose.runtime.ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            Context ctx = (Context) composer.j(localContext);
            Object[] elements = Arrays.copyOf(navigators, 0);
            q2.z_2 saveState = new q2.z_2(8);
            a8.a_2 restoreState = new a8.a_2(22, ctx);
            ActionCallback saver = new ActionCallback(7, saveState, restoreState);
            boolean changedRef = composer.h(ctx);
            Object rememberedValue = composer.N();
            s0.f_2 empty = s0.k_2.a;
            // A new ExactAlarmSettingsAction replaces the stored one, and is stored again through
            // composer.i0, when the context changed or the stored value is still the s0.k_2.a
            // sentinel.
            if (changedRef || rememberedValue == empty) {
                rememberedValue = new ExactAlarmSettingsAction(ctx, 1);
                composer.i0(rememberedValue);
            }
            // navController is rebuilt from a saver made of saveState and restoreState, and
            // restoreState captures the context. Everything below that is keyed on navController
            // changes with it.
            w4.t_2 navController = (w4.t_2) d1.n_2.b(elements, saver, (n8.a_2) rememberedValue, composer, 0, 4);
            Context ctx2 = (Context) composer.j(localContext);
            // Each new radioSource value read here becomes the key passed to s0.p.f with the
            // BatteryUiTask. The task itself is rebuilt only when ctx2 or navController changes.
            String it = (String) s0.p.m(SettingsStore.radioSource, composer).getValue();
            boolean changedRef1 = composer.h(ctx2) | composer.h(navController);
            Object rememberedValue1 = composer.N();
            String currentRoute2 = null;
            if (changedRef1 || rememberedValue1 == empty) {
                rememberedValue1 = new BatteryUiTask(navController, ctx2, null, 0);
                composer.i0(rememberedValue1);
            }
            s0.p.f(it, (n8.e_2) rememberedValue1, composer);
            // pendingPage is read directly, not through s0.p.m, and its value becomes the key for
            // the b9.i0_2 block. That block is remembered per navController.
            String currentRoute = (String) PendingPageHolder.pendingPage.getValue();
            boolean changedRef2 = composer.h(navController);
            Object rememberedValue2 = composer.N();
            if (changedRef2 || rememberedValue2 == empty) {
                rememberedValue2 = new b9.i0_2(navController, null);
                composer.i0(rememberedValue2);
            }
            s0.p.f(currentRoute, (n8.e_2) rememberedValue2, composer);
            b9.b0_2 backStackFlow = navController.b.z;
            // If there is no back-stack entry or it has no destination, currentRoute2 stays null.
            // A null route then matches no tab, turns lightStatusBars off and is passed on as
            // null.
            w4.d_2 it2 = (w4.d_2) s0.p.l(new b9.v_2(backStackFlow), null, null, composer, 48, 2).getValue();
            if (it2 != null) {
                w4.o_2 destination = it2.j;
                if (destination != null) {
                    currentRoute2 = (String) destination.j.e;
                }
            }
            // The bottom bar is shown only on the top-level tab routes
            boolean showBottomBar = false;
            // String.equals(null) is false, so a null route leaves showBottomBar false. In ELDER
            // mode, a route of "devices" also gives false, because elderTabs holds only home and
            // mine.
            if (!navTabs.isEmpty()) {
                Iterator iterator = navTabs.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    if (((NavTab) iterator.next()).route.equals(currentRoute2)) {
                        showBottomBar = true;
                        break;
                    }
                }
            }
            s0.u0_2 trackState = s0.p.m(NowPlaying.getTrack(), composer);
            Object rememberedValue3 = composer.N();
            // No change-check here, so poppedState is created once, starting at FALSE, and keeps
            // its value across recompositions. PopToHomeCoroutine shares it across rebuilds.
            if (rememberedValue3 == empty) {
                rememberedValue3 = s0.p.w(Boolean.FALSE);
                composer.i0(rememberedValue3);
            }
            s0.u0_2 poppedState = (s0.u0_2) rememberedValue3;
            Object track = trackState.getValue();
            // PopToHomeCoroutine is rebuilt whenever the track state, the route or the controller
            // changes. The value of track is also passed as the key to s0.p.f below.
            boolean changedRef3 = composer.f(trackState) | composer.f(currentRoute2) | composer.h(navController);
            Object rememberedValue4 = composer.N();
            if (changedRef3 || rememberedValue4 == empty) {
                PopToHomeCoroutine popToHome = new PopToHomeCoroutine(currentRoute2, navController, trackState, poppedState, null);
                composer.i0(popToHome);
                rememberedValue4 = popToHome;
            }
            s0.p.f(track, (n8.e_2) rememberedValue4, composer);
            // For example, "home" and "product/42" give true, while "devices" or a null route give
            // false. The startsWith call is case-sensitive because its third argument is false.
            boolean lightStatusBars = Intrinsics.areEqual(currentRoute2, "home") || Intrinsics.areEqual(currentRoute2, "now_playing") || (currentRoute2 != null && StringsKt.startsWith(currentRoute2, "product/", false));
            View view = (View) composer.j(AndroidCompositionLocals_androidKt.getLocalView());
            // SystemBarsStyler is rebuilt only when the view or the boolean flag changes, then
            // passed to s0.p.g each composition.
            boolean changedRef4 = composer.h(view) | composer.g(lightStatusBars);
            Object rememberedValue5 = composer.N();
            if (changedRef4 || rememberedValue5 == empty) {
                rememberedValue5 = new app.permission.SystemBarsStyler(2, view, lightStatusBars);
                composer.i0(rememberedValue5);
            }
            s0.p.g((n8.a_2) rememberedValue5, composer);
            long contentColor = ((p0.x_2) composer.j(p0.y_2.a)).n;
            z.a0_2 windowInsets = new z.a0_2();
            // Bar visibility, the route and navTabs go only to the ActionsSlotContent lambda.
            // Callbacks, snapshot and timeline go only to ActionRowContent. alarmMode and
            // navController go to both.
            z1_2.a(null, null, a1.o_2.c(1610415475, new ActionsSlotContent(showBottomBar, navController, currentRoute2, navTabs, alarmMode), composer), null, null, 0, contentColor, 0L, windowInsets,
                    a1.o_2.c(676093417, new ActionRowContent(callbacks, snapshot, alarmMode, timeline, navController), composer), composer, 805306752);
        } else {
            composer.T();
        }
        // Stores the caller's original changed value, not dirty, along with the same arguments.
        // The final argument is 0 here and 1 in BottomTabBar.
        n1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SettingsContent(callbacks, snapshot, timeline, alarmMode, changed, 0);
        }
    }

    /**
     * alarmMode must be non-null here, because ordinal() is called on it directly while computing
     * dirty. currentRoute may be null, in which case no tab is selected.
     */
    public static final void BottomTabBar(
            w4.t_2 navController,
            String currentRoute,
            List tabs,
            AlarmMode alarmMode,
            s0.o_2 composer,
            int changed) {
        composer.Z(-1440684609);
        // Same two-bits-per-parameter scheme and 0x493 test as in MainScreen, except navController
        // is checked with composer.h instead of composer.f.
        int dirty = changed | (composer.h(navController) ? 4 : 2) | (composer.f(currentRoute) ? 32 : 16) | (composer.h(tabs) ? 256 : 128) | (composer.d(alarmMode.ordinal()) ? 2048 : 1024);
        if (composer.Q(dirty & 1, (dirty & 0x493) != 1170)) {
            // isElder affects only the icon size and label style below. The tab list itself comes
            // from the caller.
            boolean isElder = alarmMode == AlarmMode.ELDER;
            g1.m_2 modifierCompanion = g1.m_2.a;
            g1.p fullWidth = b1_2.b(modifierCompanion, 1.0F);
            float buttonIdleBorder = theme.SpacingDefaults.buttonIdleBorder;
            float f = 20;
            // The corner shape f0.e_2.c(20, 20) is used both inside the bordered modifier and as
            // the final k1.g_2.b argument, so change both together.
            g1.p modifier = k1.g_2.b(k1.g_2.i(fullWidth, buttonIdleBorder, f0.e_2.c(f, f), false, n1.z_2.c(336533290), n1.z_2.c(521082666)),
                    f0.e_2.c(f, f));
            d2.q0_2 boxMeasurePolicy = z.m_2.d(g1.c_2.i, false);
            int currentCompositeKeyHash = Long.hashCode(composer.T);
            i1_2 currentCompositionLocalMap = composer.l();
            g1.p materialized = g1.a_2.c(modifier, composer);
            f2.b0_2 constructNode = f2.i.b;
            // The same sequence repeats for the box, the row and each tab column: composer.b0,
            // then k or l0 depending on composer.S, then measure policy, local map, key hash and
            // modifier. Keep that order when adding a level.
            composer.b0();
            if (composer.S) {
                composer.k(constructNode);
            } else {
                composer.l0();
            }
            f2.h_2 setMeasurePolicy = f2.i.e;
            s0.p.D(boxMeasurePolicy, setMeasurePolicy, composer);
            f2.h_2 setLocalMap = f2.i.d;
            s0.p.D(currentCompositionLocalMap, setLocalMap, composer);
            f2.h_2 setCompositeKeyHash = f2.i.f;
            // The key hash is written only when composer.S is true or the stored value differs
            // from the current hash.
            if (composer.S || !Intrinsics.areEqual(composer.N(), currentCompositeKeyHash)) {
                a5.d_2.t(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            f2.h_2 setModifier = f2.i.c;
            s0.p.D(materialized, setModifier, composer);
            g1.p row = z.b_2.i(b1_2.b(modifierCompanion, 1.0F));
            float smallPadding = 6;
            g1.p paddedRow = z.b_2.o(row, 0.0F, 8, 0.0F, smallPadding, 5);
            // Constant 54 is passed unchanged as the last argument of z.x0_2.a. The column below
            // uses 48 the same way.
            z.y0_2 rowMeasurePolicy = z.x0_2.a(z.h_2.e, g1.c_2.s, composer, 54);
            int rowKeyHash = Long.hashCode(composer.T);
            i1_2 rowLocalMap = composer.l();
            g1.p rowMaterialized = g1.a_2.c(paddedRow, composer);
            composer.b0();
            if (composer.S) {
                composer.k(constructNode);
            } else {
                composer.l0();
            }
            s0.p.D(rowMeasurePolicy, setMeasurePolicy, composer);
            s0.p.D(rowLocalMap, setLocalMap, composer);
            if (composer.S || !Intrinsics.areEqual(composer.N(), rowKeyHash)) {
                a5.d_2.t(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
            }
            s0.p.D(rowMaterialized, setModifier, composer);
            // Opens a key for the loop. The composer.p(false) right after the loop closes it, so
            // the loop must stay between the two calls.
            composer.Y(793370830);
            for (NavTab tab : (List<NavTab>) tabs) {
                String tabRoute = tab.route;
                String tabLabel = tab.label;
                // Exact string match. Routes with arguments, such as "product/1", never select a
                // tab.
                boolean selected = Intrinsics.areEqual(currentRoute, tabRoute);
                // Every tab is given the same 1.0 passed to z.l0, so each tab takes an equal share
                // of the row's width.
                if (!(1.0F > 0.0)) {
                    a0.a_2.a("invalid weight; must be greater than zero");
                }
                g1.p tabModifier = k1.g_2.b(new z.l0(1.0F, true), f0.e_2.a(14));
                Object rememberedValue = composer.N();
                s0.f_2 empty = s0.k_2.a;
                // Checked only against the sentinel, so the value created by s.t0_2.i is reused
                // and never rebuilt when navController or tab changes.
                if (rememberedValue == empty) {
                    rememberedValue = s.t0_2.i(composer);
                }
                x.k_2 interactionSource = (x.k_2) rememberedValue;
                // The click action is rebuilt when the controller or this tab changes. A stale tab
                // captured in it would send clicks to the wrong route.
                boolean changedRef = composer.h(navController) | composer.f(tab);
                Object onClick = composer.N();
                if (changedRef || onClick == empty) {
                    onClick = new app.permission.DeferredAction(3, navController, tab);
                    composer.i0(onClick);
                }
                g1.p clickableModifier = z.b_2.n(u.k_2.g(tabModifier, interactionSource, null, false, null, (n8.a_2) onClick, 28), 0.0F, smallPadding, 1);
                g1.f_2 centerHorizontally = g1.c_2.v;
                z.s_2 columnMeasurePolicy = z.r_2.a(z.h_2.c, centerHorizontally, composer, 48);
                int tabKeyHash = Long.hashCode(composer.T);
                i1_2 tabLocalMap = composer.l();
                g1.p tabMaterialized = g1.a_2.c(clickableModifier, composer);
                f2.b0_2 constructTabNode = f2.i.b;
                composer.b0();
                if (composer.S) {
                    composer.k(constructTabNode);
                } else {
                    composer.l0();
                }
                s0.p.D(columnMeasurePolicy, f2.i.e, composer);
                s0.p.D(tabLocalMap, f2.i.d, composer);
                f2.h_2 setTabKeyHash = f2.i.f;
                if (composer.S || !Intrinsics.areEqual(composer.N(), tabKeyHash)) {
                    a5.d_2.t(tabKeyHash, composer, tabKeyHash, setTabKeyHash);
                }
                s0.p.D(tabMaterialized, f2.i.c, composer);
                g1.p size = b1_2.j(f);
                float pillSize = 3;
                // Selection indicator above the icon
                z.m_2.a(u.k_2.d(k1.g_2.b(b1_2.c(size, pillSize), f0.e_2.a), selected ? ui.theme.AppColors.accent : n1.s_2.f, n1.z_2.b), composer, 0);
                z.b_2.c(b1_2.c(modifierCompanion, 7), composer);
                // Each NavTab carries two icons. Selection picks selectedIcon and the accent tint;
                // otherwise the plain icon with mutedText.
                t1.e_2 icon = selected ? tab.selectedIcon : tab.icon;
                long iconTint = selected ? ui.theme.AppColors.accent : ui.theme.AppColors.mutedText;
                // Size comes from two flags: elder and selected gives 28, elder alone 26, selected
                // alone 24, neither 22.
                p0.k0_2.a(icon, tabLabel, b1_2.g(modifierCompanion, isElder && selected ? 28 : isElder ? 26 : selected ? 24 : 22), iconTint, composer, 0, 0);
                z.b_2.c(b1_2.c(modifierCompanion, pillSize), composer);
                long textColour = selected ? ui.theme.AppColors.selectedText : ui.theme.AppColors.mutedText;
                q2.n0_2 labelStyle;
                // Each branch opens with its own composer.Y key and closes with composer.p(false).
                // Keep each pair inside its branch when editing.
                if (isElder) {
                    composer.Y(-1137494992);
                    // Elder labels start from typography field i, fixed at size 14. Selected tabs
                    // get weight u2.k_2.n and others u2.k_2.l.
                    labelStyle = ui.theme.TypographyDefaults.withWeight(((p0.p2_2) composer.j(q2_2.a)).i, 14, selected ? u2.k_2.n : u2.k_2.l);
                    composer.p(false);
                } else {
                    composer.Y(-1137151357);
                    // Copies typography field o and changes only the weight argument, u2.k_2.m
                    // when selected and u2.k_2.l otherwise. 16777211 is passed unchanged to
                    // q2.n0_2.a.
                    labelStyle = q2.n0_2.a(((p0.p2_2) composer.j(q2_2.a)).o, 0L, 0L, selected ? u2.k_2.m : u2.k_2.l, null, 0L, 0L, null,
                            16777211);
                    composer.p(false);
                }
                // The value 1 passed here is the same in both styles, and tabLabel is used both as
                // visible text and as the icon description.
                o2_2.b(tabLabel, null, textColour, 0L, null, 0L, null, 0L, 0, false, 1, 0, labelStyle, composer, 0, 24576, 114682);
                // Ends the tab column opened by composer.b0 inside the loop. Each iteration must
                // reach this line.
                composer.p(true);
            }
            // The three closing calls mirror, in reverse order, the loop's composer.Y(793370830),
            // the row's composer.b0 and the box's composer.b0. Adding or removing a level needs a
            // matching change here.
            composer.p(false);
            composer.p(true);
            composer.p(true);
        } else {
            composer.T();
        }
        n1_2 scope = composer.t();
        if (scope != null) {
            // The final argument 1 distinguishes this stored call from MainScreen's 0. The
            // original changed value is passed through unchanged.
            scope.d = new SettingsContent(navController, currentRoute, tabs, alarmMode, changed, 1);
        }
    }
}
