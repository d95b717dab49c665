/*
 * Lays out the walking route card from the route screen's state holders: the distance left, the
 * first step and route totals once a route is loaded, the fix accuracy when known, and a
 * full-width button that toggles guidance. The button's work is done by a StartNavigationAction,
 * and the card itself only reads the states.
 */
package app.navigation

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.theme.AppColors

/**
 * The walking (elder) route card (app.navigation.o_2): the distance left in large type, the next
 * instruction, the route totals, the fix accuracy and the 开始导航/结束导航 button.
 */
@Composable
fun RouteWalkingPanel(distance: Double, announced: MutableSet<Any?>, context: Context, accuracy: s0.u0_2, navigating: s0.u0_2,
                      arrivalFlag: s0.u0_2, followUser: s0.u0_2, location: s0.u0_2, mapView: s0.u0_2, route: s0.u0_2) {
    Column {
        // A NaN distance shows a dash instead of a formatted figure.
        Text(if (distance.isNaN()) "—" else RouteScreenKt.formatDistance(distance), color = s0.color(AppColors.textPrimary),
            fontSize = 34.sp, fontWeight = FontWeight.Bold)
        Text("离目的地", color = s0.color(AppColors.textSecondary), fontSize = 16.sp)
        // Without a route, the step and totals lines are left out rather than shown empty.
        val current = route.value as Route?
        if (current != null) {
            Text(RouteScreenKt.describeFirstStep(current), Modifier.padding(top = 10.dp), color = s0.color(AppColors.textPrimary),
                fontSize = 22.sp, fontWeight = FontWeight.SemiBold)
            Text("路线 " + RouteScreenKt.formatDistance(current.distance) + " · " + RouteScreenKt.formatDuration(current.duration),
                Modifier.padding(top = 4.dp), color = s0.color(AppColors.textSecondary), fontSize = 16.sp)
        }
        // The accuracy state must hold a Number. Zero or less hides the line, and toInt truncates,
        // so 4.8 m shows ±4.
        val meters = (accuracy.value as Number).toFloat()
        if (meters > 0f) {
            Text("手机定位精度 ±${meters.toInt()} 米", color = s0.color(AppColors.textSecondary), fontSize = 15.sp)
        }
        // The action is keyed only on announced and context. The state holders are read when it is
        // clicked, so reusing it across recompositions still sees their current values.
        val action = remember(announced, context) {
            StartNavigationAction(announced, navigating, arrivalFlag, followUser, location, mapView, route, context, 0)
        }
        Button(onClick = { action.invoke() }, modifier = Modifier.padding(top = 12.dp).fillMaxWidth().height(64.dp)) {
            // The label reads navigating on each recomposition, so it flips when the action
            // toggles that state.
            Text(if (navigating.value == true) "结束导航" else "开始导航", fontSize = 22.sp)
        }
    }
}
