// Kotlin hand-on for z4.f_2: the real controller's current-entry flow with each entry wrapped as w4.d_2.
@file:JvmName("NavFlows")

package z4

import androidx.navigation.NavController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun entryFlow(controller: NavController): Flow<Any?> = controller.currentBackStackEntryFlow.map { w4.d_2.of(it) }
