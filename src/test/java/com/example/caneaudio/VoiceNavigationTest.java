/*
 * Drives spoken navigation phrases through the same routing and dispatch calls the voice link
 * uses, against local place and route servers, with a last known GPS fix at 34.75, 113.63 and no
 * geocoder. Each test reads the answer from the latest toast or from the activity the shell
 * starts; setup builds one created and started shell, and teardown destroys it and clears the
 * route and place properties.
 */
package com.example.caneaudio;

import static com.fennevia.norvonia.MainThread.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import app.voice2.ConversationRouter;
import app.voice2.IntentDispatch;

import com.fennevia.norvonia.AppStart;
import com.fennevia.norvonia.ui.ShellActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowGeocoder;
import org.robolectric.shadows.ShadowToast;

import place.PlaceServer;
import route.RouteServer;

/**
 * 导航去… and 我在哪 said to the shell: the engine asks the place search, then opens the route screen there or says where
 * the phone is; the walk it plans is followed (还有多远, 重复导航) and planned again (重新规划).
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceNavigationTest {
    private PlaceServer places;
    private RouteServer routes;
    private ActivityController<ShellActivity> shell;

    @Before
    public void start() throws Exception {
        places = PlaceServer.start();
        routes = RouteServer.start();
        // Sets the route and place properties to the local servers; stop() clears them again
        // through pointAt(null, null).
        AppStart.pointAt(routes, places);
        Context app = RuntimeEnvironment.getApplication();
        // The location permission is granted before the fix is set, so the app can read the last
        // known location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(34.75);
        here.setLongitude(113.63);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // A phone without a geocoder backend: the search rests on the place services alone.
        ShadowGeocoder.setIsPresent(false);
        // The shell is kept as a controller so that stop() can stop and destroy it.
        shell = Robolectric.buildActivity(ShellActivity.class).create().start();
    }

    @After
    public void stop() {
        shell.stop().destroy();
        AppStart.pointAt(null, null);
        places.stop();
        routes.stop();
    }

    @Test
    public void aNamedPlaceOpensTheRouteScreenThere() throws Exception {
        Intent route = say("导航去人民医院");
        assertEquals("人民医院", route.getStringExtra("title"));
        // The destination comes from the place search (34.7530), while from_lat is the GPS fix set
        // in start(), so the two must differ.
        assertEquals(34.7530, route.getDoubleExtra("to_lat", 0), 1e-6);
        assertEquals(113.6300, route.getDoubleExtra("to_lon", 0), 1e-6);
        assertEquals(34.75, route.getDoubleExtra("from_lat", 0), 1e-6);
        assertTrue(route.getBooleanExtra("elder", false));
    }

    @Test
    public void anUnknownPlaceOrNoSearchIsSaid() throws Exception {
        say("导航去火星基地");
        assertEquals("没有找到这个地点，请换个说法", ShadowToast.getTextOfLatestToast());

        // Stopping the place server partway through the test makes the second search fail with an
        // unavailable reply, which differs from the not-found reply above.
        places.stop();
        say("导航去人民医院");
        assertEquals("地点搜索暂时不可用，请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void whereAmIIsSaidFromThePlaceSearch() throws Exception {
        say("我现在在哪里");
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("您现在在"));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("人民路"));
    }

    @Test
    public void theSpokenWalkIsTrackedReplannedAndItsNextStepSaid() throws Exception {
        // With no route planned yet, asking how far is left gets the general cannot-do-this reply.
        assertEquals("这项操作现在无法执行，请检查设备连接和相关设置。", replyTo("还有多远"));
        say("导航去人民医院");
        // say() returns once the route screen starts, but the route itself is set on the shell
        // later, so the test waits for navRoute.
        await(() -> ((MainActivity) shell.get()).navRoute != null);
        String left = replyTo("还有多远");
        // The reply must give the distance to the next step, that step's text and the distance
        // still left to the named place; asking for the navigation again must repeat it word for
        // word.
        assertTrue(left, left.matches("前方约 \\d+ 米.+，离人民医院还有约 \\d+ 米。"));
        assertEquals(left, replyTo("重复导航"));
        Intent again = say("重新规划");
        // say() can return as soon as the route screen starts, before the replanning toast
        // appears, so the test waits for that toast.
        await(() -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().matches("已重新规划：到人民医院，约 \\d+ 米"));
        assertEquals("人民医院", again.getStringExtra("title"));
    }

    /** The toast that answers the words. */
    private String replyTo(String words) throws InterruptedException {
        say(words);
        await(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Hands the words to the shell as the voice link does; returns the screen it opens (null when none). */
    private Intent say(String words) throws InterruptedException {
        // Clears earlier toasts so that the loop below stops only on a toast caused by these
        // words.
        ShadowToast.reset();
        // The words are routed with source "test" and dispatched with three callbacks: the first
        // returns true and the other two return null.
        IntentDispatch.dispatch(RuntimeEnvironment.getApplication(), ConversationRouter.route(words, "test"),
                (n8.a_2) () -> true, (n8.c_2) reply -> null, (n8.c_2) action -> null);
        // Polls every 50 ms for up to 5 s, running the main looper each time, until an activity
        // starts or a toast appears; it returns null when only a toast appeared or the time ran
        // out.
        long until = System.currentTimeMillis() + 5_000;
        Intent started;
        do {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(shell.get()).getNextStartedActivity();
        } while (started == null && ShadowToast.getLatestToast() == null && System.currentTimeMillis() < until);
        return started;
    }
}
