/*
 * Shows the route card's waiting state: a small spinner beside the 正在规划路线… text, centred
 * vertically in one row.
 */
package app.navigation

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The route card while the route is being fetched (q2.z_2 kind 12, RouteComposables.contentLambda). */
@Composable
fun RoutePlanningPanel() {
    Row(Modifier.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        CircularProgressIndicator(Modifier.size(22.dp), strokeWidth = 3.dp)
        // The 12 dp spacer separates the text from the 22 dp spinner, and the row adds only
        // vertical padding, none at the sides.
        Spacer(Modifier.size(12.dp))
        Text("正在规划路线…", fontSize = 16.sp)
    }
}
