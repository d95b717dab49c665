package app.permission

import androidx.compose.runtime.Composable
import app.home.HomeScreens

/** The permission prompt under the name RetryPanelContent kind 0 restarts: HomeScreens.promptCard, its button runs [onOpen]. */
object PermissionPanel {
    @JvmStatic
    @Composable
    fun content(onOpen: n8.a_2) = HomeScreens.promptCard { onOpen.a() }
}
