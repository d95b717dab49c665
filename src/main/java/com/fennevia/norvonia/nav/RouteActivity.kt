package com.fennevia.norvonia.nav

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.navigation.RouteMapContent

/**
 * The walking route map: from the start point (from_lat/from_lon, else the phone's fix) to to_lat/to_lon,
 * titled by the title extra; elder picks the large walking panel. A missing coordinate is NaN.
 */
class RouteActivity : ComponentActivity() {
    companion object {
        const val DEFAULT_FLAGS = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = intent.getStringExtra("title") ?: ""
        val fromLat = intent.getDoubleExtra("from_lat", Double.NaN)
        val fromLon = intent.getDoubleExtra("from_lon", Double.NaN)
        val toLat = intent.getDoubleExtra("to_lat", Double.NaN)
        val toLon = intent.getDoubleExtra("to_lon", Double.NaN)
        val elder = intent.getBooleanExtra("elder", false)
        setContent {
            RouteMapContent(title, fromLat, fromLon, toLat, toLon, elder, this, 0).invoke(s0.o_2.of(currentComposer), 0)
        }
    }
}
