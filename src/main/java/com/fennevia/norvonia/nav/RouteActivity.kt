package com.fennevia.norvonia.nav

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.navigation.RouteMapContent

/**
 * The route screen (RouteScreenKt.RouteScreen in RouteMapContent): "title", the destination
 * "to_lat"/"to_lon", the optional origin "from_lat"/"from_lon" (absent = NaN: the screen gets no
 * start point) and "elder" for the walking guidance. Its back button finishes the activity.
 */
class RouteActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = intent.getStringExtra("title") ?: "导航"
        val fromLat = intent.getDoubleExtra("from_lat", Double.NaN)
        val fromLon = intent.getDoubleExtra("from_lon", Double.NaN)
        val toLat = intent.getDoubleExtra("to_lat", Double.NaN)
        val toLon = intent.getDoubleExtra("to_lon", Double.NaN)
        val elder = intent.getBooleanExtra("elder", false)
        setContent {
            RouteMapContent(title, fromLat, fromLon, toLat, toLon, elder, this, 0).invoke(s0.o_2.of(currentComposer), 0)
        }
    }

    companion object {
        @JvmField
        val DEFAULT_FLAGS = 0
    }
}
