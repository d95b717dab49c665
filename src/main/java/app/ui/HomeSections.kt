// Sections of the elder's home list (permissions, binding guide, the cane card) that CaneHomeCards places.
package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.collectAsState
import app.callbacks.Action
import app.callbacks.ActionFeedback
import app.callbacks.NavCallbacks
import app.norvonia.support.NorvoNiaHelpers
import com.fennevia.norvonia.core.CaneEngine
import com.fennevia.norvonia.core.CaneSnapshot
import com.fennevia.norvonia.core.SettingsStore
import ui.theme.AppColors
import ui.theme.TopicTag

object HomeSections {
    /** The permission check-up (ListItemRenderer 0): how many are still off; a tap opens it (ViewModelAction 0, openScenes). */
    @JvmStatic
    @Composable
    fun PermissionsSection(nav: NavCallbacks, snapshot: CaneSnapshot) = ListItemRenderer(0, snapshot, ViewModelAction(nav, 0)).render(snapshot, null, 0)

    /**
     * While the cane is not connected: that it is away while one is bound ([CaneAwayNotice]), else how to bind it and the
     * way to the bind screen (ViewModelAction 2, openSearch).
     */
    @JvmStatic
    @Composable
    fun bindingGuide(nav: NavCallbacks, connected: Boolean) {
        if (connected) return
        if (!SettingsStore.deviceId.collectAsState().value.isNullOrEmpty()) return CaneAwayNotice()
        val bind = ViewModelAction(nav, 2)
        NorvoNiaHelpers.Panel(onClick = { bind.a() }) {
            Title("拐杖还没连上")
            Caption("打开拐杖电源，放在手机旁边，再点这里")
            TextButton(onClick = { bind.a() }) { Text("去绑定", color = s0.color(AppColors.primary)) }
        }
    }

    /** The cane: its name, link state and battery (the card DeviceCard draws). */
    @JvmStatic
    @Composable
    fun ProductCard(nav: NavCallbacks, snapshot: CaneSnapshot) = DeviceCard(snapshot)

    /**
     * The actions of one scene ([tag]): its name and a row per action, which goes to [onRun]; actions that need the cane
     * are dimmed while it is not [connected]. While it is not, the safety list ends with 找拐杖 (ActionFeedback.CONNECT),
     * which runs [onConnect].
     */
    @JvmStatic
    @Composable
    fun ActionList(tag: TopicTag, actions: ArrayList<*>, engine: CaneEngine, connected: Boolean, onRun: n8.c_2, onConnect: n8.a_2) {
        NorvoNiaHelpers.Panel {
            Title(tag.label)
            for (action in actions.filterIsInstance<Action>()) ActionRow(action, tag, connected, n8.a_2 { onRun.d(action) })
            if (!connected && tag == ActionFeedback.CONNECT.scene) ActionRow(ActionFeedback.CONNECT, tag, true, onConnect)
        }
    }

    @Composable
    private fun Title(text: String) = Text(text, color = s0.color(AppColors.textPrimary), fontSize = 17.sp, fontWeight = FontWeight.SemiBold)

    @Composable
    private fun Caption(text: String) = Text(text, color = s0.color(AppColors.textSecondary), fontSize = 13.sp)
}
