/*
 * Opens the route screen the way its entry points do and drives it with simulated GPS fixes,
 * against a local route server that setup points the app at. The walking test starts from the main
 * screen's open-home notice. It then speaks the first instruction, speaks the turn at the corner,
 * reroutes once the position is off the line, and arrives. The cane test opens the screen from the
 * shell and checks the driving route's listed steps. The last test checks the texts shown for a
 * missing fix and for an unreachable route server.
 */
package app.navigation

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import com.fennevia.norvonia.AppStart
import com.fennevia.norvonia.ComposeScreen
import com.fennevia.norvonia.core.SettingsStore
import com.fennevia.norvonia.nav.RouteActivity
import com.fennevia.norvonia.ui.MainActivity
import com.fennevia.norvonia.ui.ShellActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import route.RouteServer

/** The route screen as its entries open it, walked against the route replacement with simulated fixes. */
@RunWith(RobolectricTestRunner::class)
class RouteScreenTest {
    private lateinit var routes: RouteServer
    private val app get() = RuntimeEnvironment.getApplication()
    private val locations get() = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * Counts the fixes made so far, so each new fix gets a later elapsed time than the one before.
     */
    private var fixes = 0L

    // The start; the corner 55 m north, where the walk turns east; the destination 80 m east of the corner.
    private val start = doubleArrayOf(34.75, 113.63)
    /**
     * 0.000495 degrees of latitude is about 55 m (0.000495 × ~111 km).
     */
    private val corner = doubleArrayOf(34.750495, 113.63)
    /**
     * At latitude 34.75 one degree of longitude is about 91 km, so 0.000875 degrees east is about
     * 80 m.
     */
    private val end = doubleArrayOf(34.750495, 113.630875)

    @Before
    fun startServer() {
        routes = RouteServer.start()
        AppStart.pointAt(routes, null)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @After
    fun stopServer() {
        AppStart.pointAt(null, null)
        routes.stop()
    }

    @Test
    fun routeHomeSpeaksTheTurnReroutesOffTheLineAndArrives() {
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(start))
        // 带我回家 leaves open_map_home for the main screen, which opens the walking route home.
        val main = Robolectric.buildActivity(MainActivity::class.java).create().start()
        SettingsStore.saveHomeLocation(main.get(), end[0], end[1])
        SettingsStore.lastNotice.value = JSONObject().put("type", "open_map_home")
        main.resume()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The resumed main screen reacts to the notice by starting the route screen; open checks
        // that the started intent targets RouteActivity before building it.
        open(shadowOf(main.get()).nextStartedActivity)

        val shown = waitFor("前方路口右转")
        assertTrue(shown.toString(), shown.containsAll(listOf("导航", "离目的地", "前方路口右转，然后走约 79 米", "开始导航")))
        // Coordinates go into the request in lon,lat order, so the start (34.75, 113.63) appears
        // as 113.63,34.75 after the foot profile.
        assertTrue(routes.requests()[0], routes.requests()[0].startsWith("/route/v1/foot/113.63,34.75;"))

        ComposeScreen.click("开始导航")
        assertEquals("前方路口右转，然后走约 79 米", spoken().last())
        move(corner)
        assertEquals("前方路口右转", spoken().last())
        // 70 m south of the start, off the line: the route is asked again from there.
        move(doubleArrayOf(34.74937, 113.63))
        // The second request must start from the new position, 0.00063 degrees of latitude (about
        // 70 m) south of the start.
        waitUntil { routes.requests().size == 2 }
        assertTrue(routes.requests()[1], routes.requests()[1].startsWith("/route/v1/foot/113.63,34.74937;"))
        move(end)
        assertTrue(spoken().toString(), spoken().contains("到了，您已到达目的地附近"))
        main.pause().stop().destroy()
    }

    @Test
    fun routeToTheCaneListsItsSteps() {
        val controller = Robolectric.buildActivity(ShellActivity::class.java).create().start()
        val shell = controller.get()
        SettingsStore.caneLat.value = end[0]
        SettingsStore.caneLon.value = end[1]
        SettingsStore.lastLat.value = start[0]
        SettingsStore.lastLon.value = start[1]
        shell.reportRealPositionNow()
        open(shadowOf(shell).nextStartedActivity)

        val shown = waitFor("直线到拐杖")
        assertTrue(shown.toString(), shown.containsAll(listOf("去拐杖那儿", "直线到拐杖", "前方路口右转", "到达目的地", "开始导航")))
        // Step numbers 1 and 2 are shown and 3 is not, so exactly two steps are listed.
        assertTrue(shown.toString(), shown.containsAll(listOf("1", "2")) && "3" !in shown)
        // Opened from the shell, the route to the cane uses the driving profile rather than foot.
        assertTrue(routes.requests()[0], routes.requests()[0].startsWith("/route/v1/driving/113.63,34.75;"))
        controller.stop().destroy()
    }

    @Test
    fun noFixAndNoRouteServerShowTheirTexts() {
        val destination = Intent(app, RouteActivity::class.java).putExtra("title", "去拐杖那儿")
            .putExtra("to_lat", end[0]).putExtra("to_lon", end[1])
        open(destination)
        // Neither from coordinates nor a last known fix exist here, so a refresh has nothing to
        // route from.
        tapIcon(1)
        waitFor("还没拿到您的位置，请打开定位再试")

        routes.stop()
        open(Intent(destination).putExtra("from_lat", start[0]).putExtra("from_lon", start[1]))
        waitFor("路线没规划出来，检查一下网络再试")
    }

    private fun open(intent: Intent): RouteActivity {
        assertEquals(RouteActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(RouteActivity::class.java, intent).setup().get()
    }

    /**
     * Fix n gets n × 3 s of elapsed time, so fixes 1, 2 and 3 sit at 3 s, 6 s and 9 s.
     */
    private fun fix(at: DoubleArray) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = at[0]
        longitude = at[1]
        accuracy = 5f
        time = System.currentTimeMillis()
        // The screen asks for a fix at most every 2 s.
        elapsedRealtimeNanos = ++fixes * 3_000_000_000L
    }

    private fun move(to: DoubleArray) {
        shadowOf(locations).simulateLocation(fix(to))
        ComposeScreen.idle()
    }

    /** What the phone said so far (the engine reports ready once it is asked to speak). */
    private fun spoken(): List<String> {
        ComposeScreen.idle()
        val tts = shadowOf(DialogHelper.tts)
        if (!DialogHelper.ready) tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        return tts.spokenTextList
    }

    private fun waitUntil(done: () -> Boolean) {
        // Polls every 50 ms for up to 5 s, idling Compose between checks so the screen can
        // recompose. Hitting the deadline throws an AssertionError, which waitFor turns into a
        // message naming the missing text.
        val until = System.currentTimeMillis() + 5_000
        while (!done()) {
            if (System.currentTimeMillis() > until) throw AssertionError("timed out")
            Thread.sleep(50)
            ComposeScreen.idle()
        }
    }

    private fun waitFor(text: String): List<String> {
        var texts = emptyList<String>()
        try {
            // texts keeps the last snapshot seen, so a timeout can report what was on screen.
            waitUntil { texts = ComposeScreen.texts(); texts.any { text in it } }
        } catch (e: AssertionError) {
            throw AssertionError("no \"$text\" in $texts")
        }
        return texts
    }

    /** Taps the route screen's [index]th clickable (0 = back, 1 = refresh: icons without a label). */
    private fun tapIcon(index: Int) {
        ComposeScreen.idle()
        // The last view in the window manager's list is taken as the topmost window, which is the
        // route screen.
        val views = org.robolectric.util.ReflectionHelpers.getField<List<View>>(android.view.WindowManagerGlobal.getInstance(), "mViews")
        // composeRoot searches depth-first for the first view exposing Compose's test root. all
        // lists the semantics tree in pre-order, so index counts the clickables in that order.
        fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        val root = composeRoot(views.last())!!.semanticsOwner.unmergedRootSemanticsNode
        all(root).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }[index].config[SemanticsActions.OnClick].action!!.invoke()
        ComposeScreen.idle()
    }
}
