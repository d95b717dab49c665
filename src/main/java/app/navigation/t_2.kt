/*
 * Runs one route request as a coroutine body: the HTTP call runs on the IO dispatcher, the Compose
 * states are written back on the calling context, and draw hands the geometry to the map's style
 * and camera asynchronously. The states are shared with the screen that launched it, and loading
 * is the flag that screen checks before it launches another request.
 */
package app.navigation

import android.graphics.Color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.geometry.LatLngBounds
import org.maplibre.android.maps.MapView
import org.maplibre.android.style.layers.LineLayer
import org.maplibre.android.style.layers.PropertyFactory
import org.maplibre.android.style.sources.GeoJsonSource
import org.maplibre.geojson.LineString
import org.maplibre.geojson.Point

/**
 * RouteScreenKt.loadRoute's coroutine: asks the OSRM server (OsrmRoutes.baseUrl) for a foot or
 * driving route from origin to destination ({lat, lon} each), keeps it with its origin, draws it
 * on the map and fits the camera to it; a failure becomes the error text. Loading ends either way.
 */
class t_2(
    private val origin: DoubleArray,
    private val destination: DoubleArray,
    private val walking: Boolean,
    private val loading: s0.u0_2,
    private val errorMessage: s0.u0_2,
    private val route: s0.u0_2,
    private val routeOrigin: s0.u0_2,
    private val mapView: s0.u0_2,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Every path clears loading in finally, so a failed or empty request lets the screen try
     * again; the early return on a missing route still reaches that finally.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val found = withContext(Dispatchers.IO) {
                // OSRM takes coordinates as longitude,latitude, so each {lat, lon} pair is written
                // index 1 first: an origin of {39.9, 116.4} becomes "116.4,39.9".
                val url = OsrmRoutes.baseUrl() + "/route/v1/" + (if (walking) "foot" else "driving") + "/" +
                    origin[1] + "," + origin[0] + ";" + destination[1] + "," + destination[0] +
                    "?overview=full&geometries=geojson&steps=true"
                // use closes the response; a non-2xx status gives null, and an absent body is
                // handed to parseRoute as an empty string.
                OsrmRoutes.client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) null else OsrmRoutes.parseRoute(response.body?.string() ?: "")
                }
            }
            // Null covers both a failed status and whatever parseRoute rejects, and it shows the
            // no-route text rather than the network one.
            if (found == null) {
                errorMessage.value = "没找到能走的路线"
                return
            }
            route.value = found
            routeOrigin.value = origin
            (mapView.value as MapView?)?.let { draw(it, found) }
        } catch (e: Exception) {
            errorMessage.value = "路线没规划出来，检查一下网络再试"
        } finally {
            loading.value = false
        }
    }

    /** The route as a line over the map (replacing an earlier one), the camera fitted around it. */
    private fun draw(view: MapView, found: Route) {
        val points = found.points.map { it as DoubleArray }
        if (points.isEmpty()) return
        view.getMapAsync { map ->
            map.getStyle { style ->
                style.getLayer("route-line")?.let { style.removeLayer(it) }
                style.getSource("route")?.let { style.removeSource(it) }
                style.addSource(GeoJsonSource("route", LineString.fromLngLats(points.map { Point.fromLngLat(it[1], it[0]) })))
                style.addLayer(LineLayer("route-line", "route").withProperties(
                    PropertyFactory.lineColor(Color.rgb(30, 111, 217)),
                    PropertyFactory.lineWidth(6f),
                ))
            }
            // A single point has no extent to build bounds from, so the camera just centres on it.
            if (points.size > 1) {
                val bounds = LatLngBounds.Builder().includes(points.map { LatLng(it[0], it[1]) }).build()
                map.easeCamera(CameraUpdateFactory.newLatLngBounds(bounds, 80))
            } else {
                map.easeCamera(CameraUpdateFactory.newLatLng(LatLng(points[0][0], points[0][1])))
            }
        }
    }
}
