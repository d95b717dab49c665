/*
 * Builds a full-screen route guidance view with Jetpack Compose: a MapLibre map, a top bar with
 * back and refresh buttons, a route card, a column of map control buttons and a bottom panel
 * showing loading, an error or the route steps. RouteScreen keeps the screen's state in holders
 * created from composer slots and hands the same holders to its effect objects and click handlers,
 * so location, route, loading and error values are shared by all of them. loadRoute is the shared
 * entry point that flips loading and errorMessage before handing the request to a coroutine scope.
 * The static helpers turn metres, seconds and steps into display text, and haversineDistance feeds
 * the distance shown in the bottom panel.
 */
package app.navigation;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.Log;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.callbacks.ActionsSlotContent;
import app.callbacks.ConnectScreenLambda;
import app.callbacks.MainNavGraphBuilder;
import app.callbacks.MapStateUpdater;
import app.functional.Function1;
import app.modifier.Modifier;
import app.persistent.ParamInvoker;
import ui.theme.AppBrushes;
import ui.theme.AppColors;
import ui.theme.TypographyDefaults;

import d2.q0_2;

import f2.b0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import n1.j0_2;
import n1.p0_2;
import n1.z_2;

import org.maplibre.android.maps.MapView;

import p0.k0_2;
import p0.o2_2;
import p0.q2_2;

import q2.n0_2;

import s.t0_2;

import s0.i1_2;
import s0.m1_2;
import s0.n1_2;
import s0.p2_2;
import s0.u0_2;

import z.b1_2;
import z.l0;
import z.x0_2;
import z.y0_2;
import z.y_2;

public abstract class RouteScreenKt {
    /**
     * Draws content inside a full-width box with an 18-unit corner shape on the AppColors.surface
     * background; RouteScreen wraps each bottom panel variant in it. No dirty bits are computed
     * from content, so the incoming changed value alone decides whether the body runs or
     * composer.T() is called.
     */
    public static final void ColumnContainer(app.persistent.ComposeLambda content, s0.o_2 composer, int changed) {
        composer.Z(-116877966);
        // (changed & 3) != 2 is false only when bit 1 is set and bit 0 is clear; RouteScreen
        // always passes 6, and 6 & 3 = 2, so from there the second argument is false.
        if (composer.Q(changed & 1, (changed & 3) != 2)) {
            g1.p fillWidth = b1_2.b(g1.m_2.a, 1.0F);
            // One cornerRadius value feeds both shape calls below, so k1.g_2.i and k1.g_2.b get
            // matching 18-unit shapes; editing only one literal would make them disagree.
            float cornerRadius = 18;
            g1.p modifier = z.b_2.l(u.k_2.d(k1.g_2.b(k1.g_2.i(fillWidth, 6, f0.e_2.a(cornerRadius), false, z_2.c(336533290), z_2.c(571414314)),
                    f0.e_2.a(cornerRadius)), AppColors.surface, z_2.b), 16);
            q0_2 boxPolicy = z.m_2.d(g1.c_2.i, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            i1_2 localMap = composer.l();
            g1.p materialized = g1.a_2.c(modifier, composer);
            b0_2 nodeFactory = f2.i.b;
            // Node setup: the branch on composer.S picks k(nodeFactory) or l0(), then the measure
            // policy, local map, key hash and modifier are applied through s0.p.D and the f2.i
            // setters. The same sequence is repeated for each box, row and column in this file.
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            s0.p.D(boxPolicy, f2.i.e, composer);
            s0.p.D(localMap, f2.i.d, composer);
            f2.h_2 setCompositeKeyHash = f2.i.f;
            // a5.d_2.t runs only when composer.S is set or the value from composer.N() differs
            // from compositeKeyHash, so an unchanged hash costs a comparison only.
            if (composer.S || !Intrinsics.areEqual(composer.N(), compositeKeyHash)) {
                a5.d_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            s0.p.D(materialized, f2.i.c, composer);
            // content runs after the modifier is applied, with fixed flags 6.
            content.invoke(composer, 6);
            composer.p(true);
        } else {
            composer.T();
        }
        // The scope's d field receives a ContentLambda holding content and the caller's original
        // changed value, not any value computed in the body.
        n1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ui.theme.ContentLambda(content, changed, 2);
        }
    }

    /**
     * Square clickable button of the given size with 14-unit corners, the colour n1.s_2.c and an
     * icon drawn at size / 2.2 tinted with AppColors.controlIcon. RouteScreen passes 54 or 44,
     * which gives icons of about 24.5 or exactly 20 units.
     */
    public static final void MapControlButton(t1.e_2 icon, float size, n8.a_2 onClick, s0.o_2 composer, int changed) {
        composer.Z(-2098656291);
        // icon adds 4 or 2 and size adds 32 or 16, both checked on every call; onClick adds 256 or
        // 128 only when changed carries nothing in 0x180.
        int dirty = (composer.f(icon) ? 4 : 2) | changed | (composer.c(size) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        // 0x93 = 147 covers bits 1, 2, 16 and 128; the result is 146 when icon, size and onClick
        // all gave their low alternative (2, 16, 128) and bit 0 is clear, e.g. dirty = 2 | 16 |
        // 128 = 146, making the second argument false.
        if (composer.Q(dirty & 1, (dirty & 0x93) != 146)) {
            g1.m_2 modifierCompanion = g1.m_2.a;
            g1.p sized = b1_2.g(modifierCompanion, size);
            float cornerRadius = 14;
            g1.p modifier = u.k_2.h(u.k_2.d(k1.g_2.b(k1.g_2.j(sized, 4, f0.e_2.a(cornerRadius), z_2.c(437196586), 16), f0.e_2.a(cornerRadius)),
                    n1.s_2.c, z_2.b), false, null, onClick, 7);
            q0_2 boxPolicy = z.m_2.d(g1.c_2.m, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            i1_2 localMap = composer.l();
            g1.p materialized = g1.a_2.c(modifier, composer);
            b0_2 nodeFactory = f2.i.b;
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            s0.p.D(boxPolicy, f2.i.e, composer);
            s0.p.D(localMap, f2.i.d, composer);
            f2.h_2 setCompositeKeyHash = f2.i.f;
            if (composer.S || !Intrinsics.areEqual(composer.N(), compositeKeyHash)) {
                a5.d_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            s0.p.D(materialized, f2.i.c, composer);
            long iconTint = AppColors.controlIcon;
            // dirty & 0xe forwards only the icon's bits to k0_2.a, combined with the fixed 0x30.
            k0_2.a(icon, null, b1_2.g(modifierCompanion, size / 2.2F), iconTint, composer, dirty & 0xe | 0x30, 0);
            composer.p(true);
        } else {
            composer.T();
        }
        n1_2 scope = composer.t();
        if (scope != null) {
            // The original icon, size, onClick and changed are handed to j, which is stored in
            // scope.d.
            scope.d = new j(icon, size, onClick, changed);
        }
    }

    /**
     * Hosts one MapLibre MapView per composer slot, built from the LocalContext and given
     * onCreate(null) before it is stored. The lifecycle observer, the view factory and the update
     * object are each rebuilt only when their inputs are reported changed; mapStyle and onMapReady
     * reach the view only through the m1_2 update object, together with the shared appliedStyle
     * array.
     */
    public static final void MapContainer(n8.c_2 onMapReady, int mapStyle, g1.p modifier, s0.o_2 composer, int changed) {
        composer.Z(-140270538);
        // Only mapStyle is checked here (32 changed, 16 not); onMapReady and modifier contribute
        // nothing beyond what the caller put into changed.
        int dirty = (composer.d(mapStyle) ? 32 : 16) | changed;
        if (composer.Q(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
            androidx.lifecycle.x_2 lifecycleOwner = androidx.lifecycle.x_2.of((androidx.lifecycle.LifecycleOwner) composer.j(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()));
            Object remembered = composer.N();
            s0.f_2 empty = s0.k_2.a;
            if (remembered == empty) {
                MapView newView = new MapView(context);
                remembered = newView;
                // onCreate(null) starts the view with no saved instance state, and only on the
                // pass that creates it.
                newView.onCreate(null);
                composer.i0(remembered);
            }
            MapView mapView = (MapView) remembered;
            remembered = composer.N();
            if (remembered == empty) {
                // Last style applied to the map; -1 until the first update
                remembered = new int[]{-1};
                composer.i0(remembered);
            }
            // The one-element array acts as a mutable cell: it is created once, so whatever ends
            // up in index 0 stays with this slot across later passes and is visible to every m1_2
            // built from it.
            int[] appliedStyle = (int[]) remembered;
            // | rather than || so both composer.h calls run on each pass; the observer object is
            // rebuilt when either mapView or lifecycleOwner is reported changed.
            boolean lifecycleChanged = composer.h(mapView) | composer.h(lifecycleOwner);
            remembered = composer.N();
            if (lifecycleChanged || remembered == empty) {
                remembered = new app.permission.DispatchLambda(16, lifecycleOwner, mapView);
                composer.i0(remembered);
            }
            // The observer object is handed to s0.p.d together with lifecycleOwner.
            s0.p.d(lifecycleOwner, (n8.c_2) remembered, composer);
            boolean viewChanged = composer.h(mapView);
            remembered = composer.N();
            if (viewChanged || remembered == empty) {
                remembered = new a8.a_2(23, mapView);
                composer.i0(remembered);
            }
            n8.c_2 factory = (n8.c_2) remembered;
            // (dirty & 0x70) == 32 holds when composer.d(mapStyle) contributed 32 and changed
            // added no other bit in that range; with 16 (unchanged) the previous m1_2 is kept
            // unless appliedStyle is reported changed.
            boolean updateChanged = composer.h(appliedStyle) | (dirty & 0x70) == 32;
            remembered = composer.N();
            if (updateChanged || remembered == empty) {
                remembered = new m1_2(mapStyle, 1, appliedStyle, onMapReady);
                composer.i0(remembered);
            }
            // The factory, the caller's modifier and the update object go to f3.l_2.a with fixed
            // flags 48.
            f3.l_2.a(factory, modifier, (n8.c_2) remembered, composer, 48);
        } else {
            composer.T();
        }
        n1_2 scope = composer.t();
        if (scope != null) {
            // The restart object gets the original onMapReady, mapStyle, modifier and changed,
            // cast to the app types.
            scope.d = new ParamInvoker((Function1) onMapReady, mapStyle, (Modifier) modifier, changed);
        }
    }

    /**
     * Fixed 42-unit clickable box with 14-unit corners and a fixed colour constant, showing the
     * icon at 20 units tinted n1.s_2.c; RouteScreen uses it for back and refresh.
     */
    public static final void ToolbarButton(t1.e_2 icon, n8.a_2 onClick, s0.o_2 composer, int changed) {
        composer.Z(2069467803);
        int dirty;
        // Unlike MapControlButton, icon is checked only when changed has no bits in 6, and onClick
        // only when changed has none in 0x30, so bits the caller already supplied are kept as
        // given.
        if ((changed & 6) == 0) {
            dirty = (composer.f(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        // 0x13 = 19 covers bits 1, 2 and 16; dirty & 0x13 equals 18 when icon gave 2 and onClick
        // gave 16 with bit 0 clear.
        if (composer.Q(dirty & 1, (dirty & 0x13) != 18)) {
            g1.m_2 modifierCompanion = g1.m_2.a;
            g1.p modifier = u.k_2.h(u.k_2.d(k1.g_2.b(b1_2.g(modifierCompanion, 42), f0.e_2.a(14)), z_2.d(3423542067L), z_2.b), false, null,
                    onClick, 7);
            q0_2 boxPolicy = z.m_2.d(g1.c_2.m, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            i1_2 localMap = composer.l();
            g1.p materialized = g1.a_2.c(modifier, composer);
            b0_2 nodeFactory = f2.i.b;
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            s0.p.D(boxPolicy, f2.i.e, composer);
            s0.p.D(localMap, f2.i.d, composer);
            f2.h_2 setCompositeKeyHash = f2.i.f;
            if (composer.S || !Intrinsics.areEqual(composer.N(), compositeKeyHash)) {
                a5.d_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            s0.p.D(materialized, f2.i.c, composer);
            long iconTint = n1.s_2.c;
            // Icon bits from dirty & 0xe pass through with the fixed 0xdb0.
            k0_2.a(icon, null, b1_2.g(modifierCompanion, 20), iconTint, composer, dirty & 0xe | 0xdb0, 0);
            composer.p(true);
        } else {
            composer.T();
        }
        n1_2 scope = composer.t();
        if (scope != null) {
            // ParamInvoker gets changed first, then 3, icon and onClick, in that order.
            scope.d = new ParamInvoker(changed, 3, icon, onClick);
        }
    }

    /**
     * Composes the whole route screen. It creates the state holders once, registers a location
     * effect, a route-load effect, an arrival/reroute effect and an announcement effect, then lays
     * out the map, top bar, optional route card, control column and bottom panel inside one
     * full-size box. Most sizes grow when isWalking is true (title 20 vs 16, card text 27 vs 21,
     * summary 18 vs 15, buttons 54 vs 44). All callbacks receive the same holders, so a write from
     * any of them shows up in the next pass.
     */
    public static final void RouteScreen(String title, double[] start, double[] destination, boolean isWalking, n8.a_2 onBack, s0.o_2 composer, int changed) {
        composer.Z(33665647);
        // Bits per argument: title 4/2, start 32/16, destination 256/128, isWalking 2048/1024,
        // onBack 16384/8192. With every check giving its low value, dirty = 2 + 16 + 128 + 1024 +
        // 8192 = 9362, which is the value tested against 0x2493 below.
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.h(start) ? 32 : 16) | (composer.h(destination) ? 256 : 128)
                | (composer.g(isWalking) ? 2048 : 1024) | (composer.h(onBack) ? 16384 : 8192);
        if (composer.Q(dirty & 1, (dirty & 0x2493) != 9362)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
            Object remembered = composer.N();
            s0.f_2 empty = s0.k_2.a;
            if (remembered == empty) {
                // The coroutine scope is made once from s0.p.o and shared by the load, reroute and
                // reload objects; their rebuild checks include it.
                remembered = s0.p.o(composer);
                composer.i0(remembered);
            }
            y8.s_2 coroutineScope = (y8.s_2) remembered;
            remembered = composer.N();
            if (remembered == empty) {
                // currentLocation and routeOrigin both start from start; because each holder is
                // created only when the slot is empty, a later different start is not copied into
                // them.
                remembered = s0.p.w(start);
                composer.i0(remembered);
            }
            u0_2 currentLocation = (u0_2) remembered;
            remembered = composer.N();
            if (remembered == empty) {
                // accuracy starts at -1, which the summary's > 0 test treats as no reading, so no
                // accuracy suffix is shown until some callback stores a positive value.
                remembered = s0.p.w(-1.0F);
                composer.i0(remembered);
            }
            u0_2 accuracy = (u0_2) remembered;
            remembered = composer.N();
            if (remembered == empty) {
                // route stays null until a load result is stored; while null neither the route
                // card nor the step panel is drawn.
                remembered = s0.p.w(null);
                composer.i0(remembered);
            }
            u0_2 route = (u0_2) remembered;
            remembered = composer.N();
            if (remembered == empty) {
                remembered = s0.p.w(start);
                composer.i0(remembered);
            }
            u0_2 routeOrigin = (u0_2) remembered;
            remembered = composer.N();
            if (remembered == empty) {
                remembered = s0.p.w(Boolean.FALSE);
                composer.i0(remembered);
            }
            u0_2 loading = (u0_2) remembered;
            remembered = composer.N();
            if (remembered == empty) {
                remembered = s0.p.w(null);
                composer.i0(remembered);
            }
            u0_2 errorMessage = (u0_2) remembered;
            remembered = composer.N();
            if (remembered == empty) {
                remembered = s0.p.w(null);
                composer.i0(remembered);
            }
            u0_2 mapView = (u0_2) remembered;
            remembered = composer.N();
            if (remembered == empty) {
                remembered = s0.p.w(Boolean.FALSE);
                composer.i0(remembered);
            }
            u0_2 mapReady = (u0_2) remembered;
            remembered = composer.N();
            if (remembered == empty) {
                // followUser starts true and is shared with the location effect, the zoom and
                // recenter actions and both step panels.
                remembered = s0.p.w(Boolean.TRUE);
                composer.i0(remembered);
            }
            u0_2 followUser = (u0_2) remembered;
            remembered = composer.N();
            if (remembered == empty) {
                // mapStyle starts at 0, which selects the satellite icon branch below and is also
                // passed to MapContainer.
                remembered = s0.p.w(0);
                composer.i0(remembered);
            }
            u0_2 mapStyle = (u0_2) remembered;
            remembered = composer.N();
            if (remembered == empty) {
                remembered = s0.p.w(Boolean.FALSE);
                composer.i0(remembered);
            }
            u0_2 arrived = (u0_2) remembered;
            remembered = composer.N();
            if (remembered == empty) {
                // A plain mutable set, not a state holder, shared by reference with
                // ArrivalAnnouncer and both step-panel lambdas; composer.h(announcedSteps) only
                // compares the set object itself.
                remembered = new LinkedHashSet<>();
                composer.i0(remembered);
            }
            Set announcedSteps = (Set) remembered;
            remembered = composer.N();
            if (remembered == empty) {
                remembered = s0.p.w(Boolean.FALSE);
                composer.i0(remembered);
            }
            u0_2 arrivalHandled = (u0_2) remembered;
            boolean contextChanged = composer.h(context);
            remembered = composer.N();
            if (contextChanged || remembered == empty) {
                // The location effect object gets context and the currentLocation, accuracy,
                // followUser and mapView holders; it is rebuilt only when context is reported
                // changed and is handed to s0.p.d with the constant z7.n_2.a.
                remembered = new MainNavGraphBuilder(context, currentLocation, accuracy, followUser, mapView, 3);
                composer.i0(remembered);
            }
            n8.c_2 locationEffect = (n8.c_2) remembered;
            s0.p.d(z7.n_2.a, locationEffect, composer);
            Boolean mapReadyValue = (Boolean) mapReady.getValue();
            double[] locationForLoad = (double[]) currentLocation.getValue();
            int walkingBits = dirty & 0x1c00;
            // walkingBits == 2048 is true when composer.g(isWalking) added 2048 and changed
            // carried no other bit in 0x1c00 (4096, 2048, 1024).
            boolean loadChanged = composer.h(destination) | composer.h(coroutineScope) | walkingBits == 2048;
            remembered = composer.N();
            if (loadChanged || remembered == empty) {
                // q_2 captures the holders it writes plus destination, isWalking and the coroutine
                // scope; it is passed to s0.p.e together with the current mapReady value and
                // location read just above.
                remembered = new q_2(mapReady, currentLocation, mapView, route, loading, destination, coroutineScope, errorMessage, isWalking,
                        routeOrigin, null);
                composer.i0(remembered);
            }
            s0.p.e(mapReadyValue, locationForLoad, (n8.e_2) remembered, composer);
            double[] locationForReroute = (double[]) currentLocation.getValue();
            boolean rerouteChanged = walkingBits == 2048 | composer.h(destination) | composer.h(coroutineScope);
            remembered = composer.N();
            if (rerouteChanged || remembered == empty) {
                // ArrivalCheck takes the same holders plus routeOrigin and is paired with the
                // current location in s0.p.f; it is rebuilt on the same three conditions as the
                // load object.
                remembered = new ArrivalCheck(isWalking, currentLocation, routeOrigin, route, destination, coroutineScope, loading, errorMessage, mapView,
                        null);
                composer.i0(remembered);
            }
            s0.p.f(locationForReroute, (n8.e_2) remembered, composer);
            Boolean arrivedValue = ((Boolean) arrived.getValue()).booleanValue();
            double[] locationForAnnounce = (double[]) currentLocation.getValue();
            Route routeForAnnounce = (Route) route.getValue();
            boolean announceChanged = composer.h(destination) | composer.h(context) | composer.h(announcedSteps);
            remembered = composer.N();
            if (announceChanged || remembered == empty) {
                // ArrivalAnnouncer shares arrived, arrivalHandled and announcedSteps with the step
                // panels below, and context for its own use.
                remembered = new ArrivalAnnouncer(destination, arrived, currentLocation, route, arrivalHandled, context, announcedSteps, null);
                composer.i0(remembered);
            }
            n8.e_2 announceEffect = (n8.e_2) remembered;
            e8.h_2 effectContext = composer.R;
            // A new s0.q0_2 is built whenever composer.f reports a change in any of the arrived
            // value, the location array or the route object.
            boolean effectKeysChanged = composer.f(arrivedValue) | composer.f(locationForAnnounce) | composer.f(routeForAnnounce);
            remembered = composer.N();
            if (effectKeysChanged || remembered == empty) {
                remembered = new s0.q0_2(effectContext, announceEffect);
                composer.i0(remembered);
            }
            s0.q0_2 launchedEffect = (s0.q0_2) remembered;
            double[] location = (double[]) currentLocation.getValue();
            // NaN when either point is null, which formatDistance shows as "—". Example: location
            // {0, 0} and destination {0, 0.01} give about 1112 m, shown as "1.1 公里".
            double distanceToDestination = location != null && destination != null ? haversineDistance(location, destination) : Double.NaN;
            y_2 fillMaxSize = b1_2.b;
            g1.p rootModifier = u.k_2.c(fillMaxSize, AppBrushes.screenBackground, null, 6);
            q0_2 boxPolicy = z.m_2.d(g1.c_2.i, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            i1_2 localMap = composer.l();
            g1.p materialized = g1.a_2.c(rootModifier, composer);
            b0_2 nodeFactory = f2.i.b;
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            f2.h_2 setMeasurePolicy = f2.i.e;
            s0.p.D(boxPolicy, setMeasurePolicy, composer);
            f2.h_2 setLocalMap = f2.i.d;
            s0.p.D(localMap, setLocalMap, composer);
            f2.h_2 setCompositeKeyHash = f2.i.f;
            if (composer.S || !Intrinsics.areEqual(composer.N(), compositeKeyHash)) {
                a5.d_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            f2.h_2 setModifier = f2.i.c;
            s0.p.D(materialized, setModifier, composer);
            remembered = composer.N();
            if (remembered == empty) {
                // Created once and never rebuilt; it receives the mapView and mapReady holders, so
                // MapContainer's ready callback reaches them.
                remembered = new MapStateUpdater(mapView, mapReady, 3);
                composer.i0(remembered);
            }
            // The current mapStyle value is read here, so a change to the holder feeds a new value
            // into MapContainer.
            MapContainer((n8.c_2) remembered, ((Number) mapStyle.getValue()).intValue(), fillMaxSize, composer, 390);
            g1.m_2 modifierCompanion = g1.m_2.a;
            g1.p topBarBase = z.b_2.p(b1_2.b(modifierCompanion, 1.0F));
            float spacing = 10;
            // The first padding value is 16 when walking and 14 otherwise; spacing 10 is reused
            // for gaps, title padding and the two control columns.
            g1.p columnModifier = z.b_2.m(topBarBase, isWalking ? (float) 16 : 14, spacing);
            z.c_2 verticalTop = z.h_2.c;
            g1.f_2 alignStart = g1.c_2.u;
            z.s_2 columnPolicy = z.r_2.a(verticalTop, alignStart, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            i1_2 columnLocalMap = composer.l();
            g1.p columnMaterialized = g1.a_2.c(columnModifier, composer);
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            s0.p.D(columnPolicy, setMeasurePolicy, composer);
            s0.p.D(columnLocalMap, setLocalMap, composer);
            if (composer.S || !Intrinsics.areEqual(composer.N(), columnKeyHash)) {
                a5.d_2.t(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }
            s0.p.D(columnMaterialized, setModifier, composer);
            g1.g_2 centerVertically = g1.c_2.s;
            z.q_2 horizontalStart = z.h_2.a;
            y0_2 rowPolicy = x0_2.a(horizontalStart, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            i1_2 rowLocalMap = composer.l();
            g1.p rowMaterialized = g1.a_2.c(modifierCompanion, composer);
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            s0.p.D(rowPolicy, setMeasurePolicy, composer);
            s0.p.D(rowLocalMap, setLocalMap, composer);
            if (composer.S || !Intrinsics.areEqual(composer.N(), rowKeyHash)) {
                a5.d_2.t(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
            }
            s0.p.D(rowMaterialized, setModifier, composer);
            // dirty >> 9 & 0x70 moves onBack's bits into ToolbarButton's onClick slot: 16384 >> 9
            // = 32 and 8192 >> 9 = 16.
            ToolbarButton(a8.z_2.o(), onBack, composer, dirty >> 9 & 0x70);
            z.b_2.c(b1_2.j(spacing), composer);
            p2_2 localTypography = q2_2.a;
            n0_2 titleBase = ((p0.p2_2) composer.j(localTypography)).h;
            int titleSize = isWalking ? 20 : 16;
            u2.k_2 fontWeight = u2.k_2.n;
            // The title keeps the base text style but gets size 20 when walking, 16 otherwise, at
            // weight u2.k_2.n.
            n0_2 titleStyle = TypographyDefaults.withSizeAndWeight(titleBase, titleSize, fontWeight);
            long textColor = n1.s_2.c;
            if (!(1.0F > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 with true is attached to the title so it takes the row width left between
            // the two toolbar buttons.
            l0 weight = new l0(1.0F, true);
            float inset = 14;
            g1.p titleShape = k1.g_2.b(weight, f0.e_2.a(inset));
            long titleBackground = z_2.d(3423542067L);
            j0_2 rectangle = z_2.b;
            o2_2.b(title, z.b_2.m(u.k_2.d(titleShape, titleBackground, rectangle), inset, spacing), textColor, 0L, null, 0L, null, 0L, 0, false,
                    1, 0, titleStyle, composer, dirty & 0xe | 0x180, 24576, 114680);
            z.b_2.c(b1_2.j(spacing), composer);
            t1.e_2 refreshIcon = n0.e_2.c;
            // The refresh icon is built from path data only while the static n0.e_2.c is null,
            // then stored there, so later passes and screens reuse the same object.
            if (refreshIcon == null) {
                t1.d_2 builder = new t1.d_2("Rounded.Refresh", false);
                int defaultFillType = t1.b0_2.a;
                p0_2 fill = new p0_2(n1.s_2.b);
                h9.p path = a5.d_2.g(17.65F, 6.35F);
                path.e(-1.63F, -1.63F, -3.94F, -2.57F, -6.48F, -2.31F);
                path.e(-3.67F, 0.37F, -6.69F, 3.35F, -7.1F, 7.02F);
                path.d(3.52F, 15.91F, 7.27F, 20.0F, 12.0F, 20.0F);
                path.e(3.19F, 0.0F, 5.93F, -1.87F, 7.21F, -4.56F);
                path.e(0.32F, -0.67F, -0.16F, -1.44F, -0.9F, -1.44F);
                path.e(-0.37F, 0.0F, -0.72F, 0.2F, -0.88F, 0.53F);
                path.e(-1.13F, 2.43F, -3.84F, 3.97F, -6.8F, 3.31F);
                path.e(-2.22F, -0.49F, -4.01F, -2.3F, -4.48F, -4.52F);
                path.d(5.31F, 9.44F, 8.26F, 6.0F, 12.0F, 6.0F);
                path.e(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F);
                path.i(-1.51F, 1.51F);
                path.e(-0.63F, 0.63F, -0.19F, 1.71F, 0.7F, 1.71F);
                path.f(19.0F);
                path.e(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.n(6.41F);
                path.e(0.0F, -0.89F, -1.08F, -1.34F, -1.71F, -0.71F);
                path.i(-0.64F, 0.65F);
                path.c();
                t1.d_2.a(builder, path.a, fill);
                refreshIcon = builder.b();
                n0.e_2.c = refreshIcon;
            }
            // location is part of the check because n_2 captures the location array at
            // construction; without it a refresh would reload from a stale position.
            boolean reloadChanged = composer.h(destination) | composer.h(coroutineScope) | walkingBits == 2048 | composer.h(location);
            remembered = composer.N();
            if (reloadChanged || remembered == empty) {
                // n_2 gets the same holders as loadRoute takes, plus location and destination.
                remembered = new n_2(loading, errorMessage, route, routeOrigin, mapView, coroutineScope, isWalking, location, destination);
                composer.i0(remembered);
            }
            ToolbarButton(refreshIcon, (n8.a_2) remembered, composer, 0);
            composer.p(true);
            z.b_2.c(b1_2.c(modifierCompanion, spacing), composer);
            Route currentRoute = (Route) route.getValue();
            // The card is drawn only while a route is stored; the two branches use different keys
            // with composer.Y so their contents stay separate.
            if (currentRoute != null) {
                composer.Y(-922825857);
                g1.p cardBase = u.k_2.d(k1.g_2.b(b1_2.b(modifierCompanion, 1.0F), f0.e_2.a(20)), z_2.d(4060811808L), rectangle);
                float cardPadding = 18;
                g1.p cardModifier = z.b_2.m(cardBase, cardPadding, isWalking ? cardPadding : inset);
                z.s_2 cardPolicy = z.r_2.a(verticalTop, alignStart, composer, 0);
                int cardKeyHash = Long.hashCode(composer.T);
                i1_2 cardLocalMap = composer.l();
                g1.p cardMaterialized = g1.a_2.c(cardModifier, composer);
                composer.b0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.l0();
                }
                s0.p.D(cardPolicy, setMeasurePolicy, composer);
                s0.p.D(cardLocalMap, setLocalMap, composer);
                if (composer.S || !Intrinsics.areEqual(composer.N(), cardKeyHash)) {
                    a5.d_2.t(cardKeyHash, composer, cardKeyHash, setCompositeKeyHash);
                }
                s0.p.D(cardMaterialized, setModifier, composer);
                // The headline comes from describeFirstStep, so an empty step list still shows its
                // fallback text.
                o2_2.b(describeFirstStep(currentRoute), null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        TypographyDefaults.withSizeAndWeight(((p0.p2_2) composer.j(localTypography)).f, isWalking ? 27 : 21, fontWeight), composer, 384, 0,
                        131066);
                float smallSpacing = 6;
                z.b_2.c(b1_2.c(modifierCompanion, smallSpacing), composer);
                y0_2 summaryRowPolicy = x0_2.a(horizontalStart, centerVertically, composer, 48);
                int summaryRowKeyHash = Long.hashCode(composer.T);
                i1_2 summaryRowLocalMap = composer.l();
                g1.p summaryRowMaterialized = g1.a_2.c(modifierCompanion, composer);
                composer.b0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.l0();
                }
                s0.p.D(summaryRowPolicy, setMeasurePolicy, composer);
                s0.p.D(summaryRowLocalMap, setLocalMap, composer);
                if (composer.S || !Intrinsics.areEqual(composer.N(), summaryRowKeyHash)) {
                    a5.d_2.t(summaryRowKeyHash, composer, summaryRowKeyHash, setCompositeKeyHash);
                }
                s0.p.D(summaryRowMaterialized, setModifier, composer);
                t1.e_2 walkIcon = a.a_2.e;
                // Same lazy pattern as the refresh icon: built once and cached in the static
                // a.a_2.e.
                if (walkIcon == null) {
                    t1.d_2 builder = new t1.d_2("Rounded.DirectionsWalk", false);
                    int defaultFillType = t1.b0_2.a;
                    p0_2 fill = new p0_2(n1.s_2.b);
                    h9.p path = a5.d_2.g(13.5F, 5.5F);
                    path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.l(-0.9F, -2.0F, -2.0F, -2.0F);
                    path.l(-2.0F, 0.9F, -2.0F, 2.0F);
                    path.l(0.9F, 2.0F, 2.0F, 2.0F);
                    a5.d_2.u(path, 9.8F, 8.9F, 7.24F, 21.81F);
                    path.e(-0.13F, 0.61F, 0.35F, 1.19F, 0.98F, 1.19F);
                    path.g(0.08F);
                    path.e(0.47F, 0.0F, 0.87F, -0.32F, 0.98F, -0.78F);
                    path.h(10.9F, 15.0F);
                    path.i(2.1F, 2.0F);
                    path.o(5.0F);
                    path.e(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    path.l(1.0F, -0.45F, 1.0F, -1.0F);
                    path.o(-5.64F);
                    path.e(0.0F, -0.55F, -0.22F, -1.07F, -0.62F, -1.45F);
                    path.h(12.9F, 13.5F);
                    path.i(0.6F, -3.0F);
                    path.e(1.07F, 1.24F, 2.62F, 2.13F, 4.36F, 2.41F);
                    path.e(0.6F, 0.09F, 1.14F, -0.39F, 1.14F, -1.0F);
                    path.e(0.0F, -0.49F, -0.36F, -0.9F, -0.85F, -0.98F);
                    path.e(-1.52F, -0.25F, -2.78F, -1.15F, -3.45F, -2.33F);
                    path.i(-1.0F, -1.6F);
                    path.e(-0.56F, -0.89F, -1.68F, -1.25F, -2.65F, -0.84F);
                    path.h(7.22F, 7.78F);
                    path.d(6.48F, 8.1F, 6.0F, 8.82F, 6.0F, 9.63F);
                    path.n(12.0F);
                    path.e(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                    path.l(1.0F, -0.45F, 1.0F, -1.0F);
                    path.n(9.6F);
                    path.i(1.8F, -0.7F);
                    t1.d_2.a(builder, path.a, fill);
                    walkIcon = builder.b();
                    a.a_2.e = walkIcon;
                }
                long walkIconTint = AppColors.accent;
                k0_2.a(walkIcon, null, b1_2.g(modifierCompanion, cardPadding), walkIconTint, composer, 432, 0);
                z.b_2.c(b1_2.j(smallSpacing), composer);
                // Example: walking, distance 1234, duration 600 and accuracy -1 give "步行 1.2 公里 ·
                // 约 10 分钟"; a positive accuracy appends the truncated metre value through t0_2.f.
                String summary = (isWalking ? "步行 " : "") + formatDistance(currentRoute.distance) + " · 约 " + formatDuration(currentRoute.duration)
                        + (((Number) accuracy.getValue()).floatValue() > 0.0F
                        ? t0_2.f(" · 定位精度 ±", (int) ((Number) accuracy.getValue()).floatValue(), " 米") : "");
                n0_2 summaryStyle = TypographyDefaults.withSize(((p0.p2_2) composer.j(localTypography)).k, isWalking ? 18 : 15);
                o2_2.b(summary, null, AppColors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 0, 131066);
                composer.p(true);
                composer.p(true);
                composer.p(false);
            } else {
                composer.Y(-921457393);
                composer.p(false);
            }
            composer.p(true);
            g1.h_2 centerEnd = g1.c_2.n;
            z.q_2 boxScope = z.q_2.b;
            // The control column is placed at the box's center-end alignment and offset from the
            // right edge by 12.
            g1.p controlsModifier = z.b_2.o(boxScope.e(centerEnd), 0.0F, 0.0F, 12, 0.0F, 11);
            z.s_2 controlsPolicy = z.r_2.a(new z.e_2(spacing), alignStart, composer, 6);
            int controlsKeyHash = Long.hashCode(composer.T);
            i1_2 controlsLocalMap = composer.l();
            g1.p controlsMaterialized = g1.a_2.c(controlsModifier, composer);
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            s0.p.D(controlsPolicy, setMeasurePolicy, composer);
            s0.p.D(controlsLocalMap, setLocalMap, composer);
            if (composer.S || !Intrinsics.areEqual(composer.N(), controlsKeyHash)) {
                a5.d_2.t(controlsKeyHash, composer, controlsKeyHash, setCompositeKeyHash);
            }
            s0.p.D(controlsMaterialized, setModifier, composer);
            // 54-unit buttons in walking mode, 44 otherwise, for all four controls.
            float buttonSize = isWalking ? 54 : 44;
            t1.e_2 zoomInIcon = r5.c_2.n();
            remembered = composer.N();
            if (remembered == empty) {
                // The zoom actions share followUser and mapView and differ only by the last
                // argument (1 here, 2 for the next); both are created once because they read the
                // holders, not captured values.
                remembered = new app.ui.MapViewResetAction(followUser, mapView, 1);
                composer.i0(remembered);
            }
            MapControlButton(zoomInIcon, buttonSize, (n8.a_2) remembered, composer, 384);
            t1.e_2 zoomOutIcon = n0.f_2.k;
            if (zoomOutIcon == null) {
                t1.d_2 builder = new t1.d_2("Rounded.Remove", false);
                int defaultFillType = t1.b0_2.a;
                p0_2 fill = new p0_2(n1.s_2.b);
                ArrayList nodes = new ArrayList<>(32);
                nodes.add(new t1.l_2(18.0F, 13.0F));
                nodes.add(new t1.j(6.0F));
                nodes.add(new t1.o_2(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F));
                nodes.add(new t1.s_2(0.45F, -1.0F, 1.0F, -1.0F));
                nodes.add(new t1.p(12.0F));
                nodes.add(new t1.o_2(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F));
                nodes.add(new t1.s_2(-0.45F, 1.0F, -1.0F, 1.0F));
                nodes.add(t1.h_2.b);
                t1.d_2.a(builder, nodes, fill);
                zoomOutIcon = builder.b();
                n0.f_2.k = zoomOutIcon;
            }
            remembered = composer.N();
            if (remembered == empty) {
                remembered = new app.ui.MapViewResetAction(followUser, mapView, 2);
                composer.i0(remembered);
            }
            MapControlButton(zoomOutIcon, buttonSize, (n8.a_2) remembered, composer, 384);
            t1.e_2 recenterIcon = n0.c_2.p();
            boolean locationChanged = composer.h(location);
            remembered = composer.N();
            if (locationChanged || remembered == empty) {
                // Recenter captures the current location array, so it is rebuilt whenever
                // composer.h reports a different location.
                remembered = new app.persistent.TaskRunnable(location, followUser, mapView, 8);
                composer.i0(remembered);
            }
            MapControlButton(recenterIcon, buttonSize, (n8.a_2) remembered, composer, 0);
            // The style button shows the icon of the current map style
            int style = ((Number) mapStyle.getValue()).intValue();
            t1.e_2 styleIcon;
            // Style 1 and 2 use prebuilt icons from n0.b_2; every other value, including the
            // initial 0, uses the lazily built icon cached in n0.a_2.d.
            if (style != 1) {
                if (style != 2) {
                    styleIcon = n0.a_2.d;
                    if (styleIcon == null) {
                        t1.d_2 builder = new t1.d_2("Rounded.SatelliteAlt", false);
                        int defaultFillType = t1.b0_2.a;
                        p0_2 fill = new p0_2(n1.s_2.b);
                        h9.p path = a5.d_2.g(20.95F, 14.88F);
                        path.e(-0.4F, 3.18F, -2.89F, 5.67F, -6.07F, 6.07F);
                        path.d(14.37F, 21.01F, 14.0F, 21.44F, 14.0F, 21.94F);
                        path.e(0.0F, 0.04F, 0.0F, 0.08F, 0.01F, 0.12F);
                        path.e(0.07F, 0.55F, 0.57F, 0.94F, 1.12F, 0.87F);
                        path.e(4.09F, -0.51F, 7.3F, -3.72F, 7.81F, -7.81F);
                        path.e(0.06F, -0.55F, -0.33F, -1.05F, -0.88F, -1.11F);
                        path.d(21.51F, 13.94F, 21.01F, 14.33F, 20.95F, 14.88F);
                        path.c();
                        path.j(18.84F, 15.26F);
                        path.e(0.14F, -0.53F, -0.18F, -1.08F, -0.72F, -1.22F);
                        path.e(-0.54F, -0.14F, -1.08F, 0.18F, -1.22F, 0.72F);
                        path.e(-0.27F, 1.05F, -1.09F, 1.87F, -2.15F, 2.15F);
                        path.d(14.3F, 17.03F, 14.0F, 17.43F, 14.0F, 17.88F);
                        path.e(0.0F, 0.08F, 0.01F, 0.17F, 0.03F, 0.25F);
                        path.e(0.14F, 0.53F, 0.69F, 0.85F, 1.22F, 0.72F);
                        path.d(17.02F, 18.38F, 18.39F, 17.01F, 18.84F, 15.26F);
                        path.c();
                        path.j(21.8F, 4.12F);
                        path.i(-3.54F, -3.54F);
                        path.e(-0.78F, -0.78F, -2.05F, -0.78F, -2.83F, 0.0F);
                        path.i(-3.18F, 3.18F);
                        path.e(-0.78F, 0.78F, -0.78F, 2.05F, 0.0F, 2.83F);
                        path.i(1.24F, 1.24F);
                        path.i(-0.71F, 0.71F);
                        path.h(11.55F, 7.3F);
                        path.e(-0.78F, -0.78F, -2.05F, -0.78F, -2.83F, 0.0F);
                        path.h(7.3F, 8.72F);
                        path.e(-0.78F, 0.78F, -0.78F, 2.05F, 0.0F, 2.83F);
                        path.i(1.24F, 1.24F);
                        path.i(-0.71F, 0.71F);
                        path.h(6.6F, 12.25F);
                        path.e(-0.78F, -0.78F, -2.05F, -0.78F, -2.83F, 0.0F);
                        path.i(-3.18F, 3.18F);
                        path.e(-0.78F, 0.78F, -0.78F, 2.05F, 0.0F, 2.83F);
                        path.i(3.54F, 3.54F);
                        path.e(0.78F, 0.78F, 2.05F, 0.78F, 2.83F, 0.0F);
                        path.i(3.18F, -3.18F);
                        path.e(0.78F, -0.78F, 0.78F, -2.05F, 0.0F, -2.83F);
                        path.i(-1.24F, -1.24F);
                        path.i(0.71F, -0.71F);
                        path.i(1.24F, 1.24F);
                        path.e(0.78F, 0.78F, 2.05F, 0.78F, 2.83F, 0.0F);
                        path.i(1.41F, -1.41F);
                        path.e(0.78F, -0.78F, 0.78F, -2.05F, 0.0F, -2.83F);
                        path.h(13.84F, 9.6F);
                        path.i(0.71F, -0.71F);
                        path.i(1.24F, 1.24F);
                        path.e(0.78F, 0.78F, 2.05F, 0.78F, 2.83F, 0.0F);
                        path.i(3.18F, -3.18F);
                        path.d(22.58F, 6.17F, 22.58F, 4.9F, 21.8F, 4.12F);
                        a5.d_2.u(path, 5.54F, 20.38F, 2.0F, 16.85F);
                        path.i(1.06F, -1.06F);
                        path.i(3.54F, 3.54F);
                        path.h(5.54F, 20.38F);
                        path.c();
                        path.j(7.66F, 18.26F);
                        path.i(-3.54F, -3.54F);
                        path.i(1.06F, -1.06F);
                        path.i(3.54F, 3.54F);
                        path.h(7.66F, 18.26F);
                        path.c();
                        path.j(17.2F, 8.72F);
                        path.i(-3.54F, -3.54F);
                        path.i(1.06F, -1.06F);
                        path.i(3.54F, 3.54F);
                        path.h(17.2F, 8.72F);
                        path.c();
                        path.j(19.32F, 6.6F);
                        path.i(-3.54F, -3.54F);
                        path.h(16.85F, 2.0F);
                        path.i(3.54F, 3.54F);
                        path.h(19.32F, 6.6F);
                        path.c();
                        t1.d_2.a(builder, path.a, fill);
                        styleIcon = builder.b();
                        n0.a_2.d = styleIcon;
                    }
                } else {
                    styleIcon = n0.b_2.o();
                }
            } else {
                styleIcon = n0.b_2.m();
            }
            remembered = composer.N();
            if (remembered == empty) {
                // Created once with the mapStyle holder; the value it stores is what MapContainer
                // and the icon choice above read on the next pass.
                remembered = new app.permission.CaneStateSetter(mapStyle, 29);
                composer.i0(remembered);
            }
            MapControlButton(styleIcon, buttonSize, (n8.a_2) remembered, composer, 384);
            composer.p(true);
            // Bottom panel: full width, aligned to the box's p alignment, padded by inset on both
            // sides.
            g1.p panelModifier = z.b_2.m(z.b_2.i(b1_2.b(boxScope.e(g1.c_2.p), 1.0F)), inset, inset);
            z.s_2 panelPolicy = z.r_2.a(new z.e_2(spacing), alignStart, composer, 6);
            int panelKeyHash = Long.hashCode(composer.T);
            i1_2 panelLocalMap = composer.l();
            g1.p panelMaterialized = g1.a_2.c(panelModifier, composer);
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            s0.p.D(panelPolicy, setMeasurePolicy, composer);
            s0.p.D(panelLocalMap, setLocalMap, composer);
            if (composer.S || !Intrinsics.areEqual(composer.N(), panelKeyHash)) {
                a5.d_2.t(panelKeyHash, composer, panelKeyHash, setCompositeKeyHash);
            }
            s0.p.D(panelMaterialized, setModifier, composer);
            // Priority is loading, then error, then route, then nothing; loadRoute clears
            // errorMessage when it sets loading, so the two are not shown together after a new
            // load starts.
            if ((Boolean) loading.getValue()) {
                composer.Y(-1367171260);
                ColumnContainer(RouteComposables.contentLambda, composer, 6);
                composer.p(false);
            } else if ((String) errorMessage.getValue() != null) {
                composer.Y(-1367153296);
                // The error panel's lambda reads errorMessage and accuracy directly from their
                // holders.
                ColumnContainer(a1.o_2.c(-444340123, new ConnectScreenLambda(errorMessage, accuracy, 2), composer), composer, 6);
                composer.p(false);
            } else if ((Route) route.getValue() != null) {
                composer.Y(-1367123696);
                if (isWalking) {
                    composer.Y(568709674);
                    // Walking mode passes the holders and distanceToDestination to o_2 instead of
                    // a precomputed step list.
                    ColumnContainer(a1.o_2.c(746070251, new o_2(distanceToDestination, announcedSteps, context, accuracy, arrived, arrivalHandled,
                            followUser, currentLocation, mapView, route), composer), composer, 6);
                    composer.p(false);
                } else {
                    composer.Y(571250496);
                    Route routeForSteps = (Route) route.getValue();
                    // route was non-null in the check above; the value is read again here and
                    // checked before use.
                    Intrinsics.checkNotNull(routeForSteps);
                    Iterable steps = routeForSteps.steps;
                    ArrayList visibleSteps = new ArrayList<>();
                    for (Object step : steps) {
                        // Only steps with non-blank text are kept, the same filter
                        // describeFirstStep applies, so the list and the card headline see the
                        // same steps.
                        if (!StringsKt.isBlank(((Step) step).text)) {
                            visibleSteps.add(step);
                        }
                    }
                    ColumnContainer(a1.o_2.c(-11223294, new RouteScreen(visibleSteps, announcedSteps, context, distanceToDestination, route, accuracy,
                            arrived, arrivalHandled, followUser, currentLocation, mapView), composer), composer, 6);
                    composer.p(false);
                }
                composer.p(false);
            } else {
                composer.Y(575576391);
                composer.p(false);
            }
            composer.p(true);
            composer.p(true);
        } else {
            composer.T();
        }
        n1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ActionsSlotContent(title, start, destination, isWalking, onBack, changed);
        }
    }

    /**
     * Starts a route load from origin to destination. Note the argument order: destination comes
     * before origin. On success of the null checks the state is set first, so the UI shows the
     * loading panel before t_2 is handed to y8.u_2.q with the coroutine scope.
     */
    public static final void loadRoute(u0_2 loading, u0_2 errorMessage, u0_2 route, u0_2 routeOrigin, u0_2 mapView, y8.s_2 coroutineScope,
            boolean isWalking, double[] destination, double[] origin) {
        if (origin != null && destination != null) {
            loading.setValue(Boolean.TRUE);
            errorMessage.setValue(null);
            // Logs under the "Route" tag using index 0 then index 1 of each point.
            Log.d("Route", "load from=" + origin[0] + "," + origin[1] + " to=" + destination[0] + "," + destination[1]);
            y8.u_2.q(coroutineScope, null, null, new t_2(origin, destination, isWalking, loading, errorMessage, route, routeOrigin, mapView, null), 3);
            return;
        }
        // With a missing point no request is made and loading is reset to false.
        loading.setValue(Boolean.FALSE);
        // When both points are null, the destination message wins because destination is checked
        // first.
        errorMessage.setValue(destination == null ? "不知道要去哪儿" : "还没拿到您的位置，请打开定位再试");
    }

    public static final void Towards(u0_2 mapViewState, double[] target) {
        // Does nothing while the holder is still null; otherwise MapLibre's getMapAsync receives
        // i(0, target).
        MapView mapView = (MapView) mapViewState.getValue();
        if (mapView != null) {
            mapView.getMapAsync(new i(0, target));
        }
    }

    public static final String formatDistance(double distance) {
        // NaN, as from a missing point in RouteScreen, gives "—".
        if (Double.isNaN(distance)) {
            return "—";
        }
        if (distance >= 1000.0) {
            // 1234.0 gives "1.2 公里"; String.format uses the default locale, so the decimal
            // separator can differ.
            return String.format("%.1f 公里", Arrays.copyOf(new Object[]{Double.valueOf(distance / 1000)}, 1));
        }
        // From 100 m on, distances are rounded down to 50 m steps
        if (distance >= 100.0) {
            // 437 gives (int) 8.74 = 8, times 50, so "400 米"; below 100 the value is just
            // truncated, e.g. 87.9 gives "87 米".
            return (int) (distance / 50) * 50 + " 米";
        }
        return (int) distance + " 米";
    }

    public static final String formatDuration(double duration) {
        // Seconds are truncated to whole minutes: 3725 gives 62, shown as "1 小时 2 分钟".
        int minutes = (int) (duration / 60);
        if (minutes >= 60) {
            return minutes / 60 + " 小时 " + minutes % 60 + " 分钟";
        }
        if (minutes >= 1) {
            return minutes + " 分钟";
        }
        // Anything under 60 seconds, including negative and NaN (which casts to 0), shows as "1
        // 分钟".
        return "1 分钟";
    }

    // Haversine distance in metres between two {latitude, longitude} points
    public static final double haversineDistance(double[] a, double[] b) {
        // Index 0 is treated as latitude and index 1 as longitude, since only index 0 goes through
        // cos. Example: {0, 0} to {0, 1} gives lonDelta ≈ 0.017453 rad and a result of about
        // 111195 m.
        double latDelta = Math.toRadians(b[0] - a[0]);
        double lonDelta = Math.toRadians(b[1] - a[1]);
        double d2 = 2;
        double halfLat = latDelta / d2;
        double sinHalfLat = Math.sin(halfLat);
        double latTerm = Math.sin(halfLat) * sinHalfLat;
        double cosLatA = Math.cos(Math.toRadians(a[0]));
        double cosProduct = Math.cos(Math.toRadians(b[0])) * cosLatA;
        double halfLon = lonDelta / d2;
        double lonPartial = Math.sin(halfLon) * cosProduct;
        // sin2 is sin²(Δlat/2) + cos(latA)·cos(latB)·sin²(Δlon/2), which stays in 0..1 for valid
        // coordinates.
        double sin2 = Math.sin(halfLon) * lonPartial + latTerm;
        // atan2(√s, √(1−s)) times 2·6.371E06 gives metres on a sphere of radius 6371 km.
        return Math.atan2(Math.sqrt(sin2), Math.sqrt(1 - sin2)) * (d2 * 6.371E06);
    }

    /**
     * Picks the text for the route card's headline from the steps with non-blank text. Steps that
     * are arrivals or whose text is exactly "出发" are set aside first; a8.n_2.g0 is applied to the
     * remaining list, and when it yields null a8.n_2.f0 is applied to the full non-blank list
     * instead.
     */
    public static final String describeFirstStep(Route routeInfo) {
        Iterable steps = routeInfo.steps;
        ArrayList arrayList = new ArrayList<>();
        for (Object step : steps) {
            if (!StringsKt.isBlank(((Step) step).text)) {
                arrayList.add(step);
            }
        }
        if (arrayList.isEmpty()) {
            // A route with no step that has non-blank text gets this fixed instruction.
            return "沿当前道路继续走";
        }
        // Prefer the first step that is neither the departure nor the arrival
        ArrayList arrayList2 = new ArrayList<>();
        int size = arrayList.size();
        int index = 0;
        while (index < size) {
            Object item = arrayList.get(index);
            index++;
            Step step = (Step) item;
            if (!step.arrive && !Intrinsics.areEqual(step.text, "出发")) {
                arrayList2.add(item);
            }
        }
        Step firstOrNull = (Step) a8.n_2.g0(arrayList2);
        if (firstOrNull == null) {
            firstOrNull = (Step) a8.n_2.f0(arrayList);
        }
        String instruction = firstOrNull.text;
        if (StringsKt.isBlank(instruction)) {
            instruction = "继续走";
        }
        // A length is appended only when the text contains neither "进入" nor "沿" and the step is
        // longer than 30 m; e.g. a 437 m step gives the text followed by "，然后走约 400 米".
        if (!StringsKt.contains(instruction, "进入", false) && !StringsKt.contains(instruction, "沿", false)) {
            double distance = firstOrNull.distance;
            if (distance > 30.0) {
                return instruction + "，然后走约 " + formatDistance(distance);
            }
        }
        return instruction;
    }
}
