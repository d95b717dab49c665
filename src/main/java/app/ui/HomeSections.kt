// Sections of the elder's home list (permissions, binding guide, the cane card) that CaneHomeCards places.
package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.callbacks.NavCallbacks
import app.norvonia.support.NorvoNiaHelpers
import com.fennevia.norvonia.core.CaneSnapshot
import ui.theme.AppColors

object HomeSections {
    /** While permissions are missing: how many, and a way to the permission check (openPermissions, see [bound]). */
    @JvmStatic
    @Composable
    fun PermissionsSection(nav: NavCallbacks, snapshot: CaneSnapshot) {
        if (snapshot.permMissing <= 0) return
        val open = bound(nav, "openPermissions", 24)
        NorvoNiaHelpers.Panel(onClick = { open.a() }) {
            Title("还有 ${snapshot.permMissing} 项权限没打开")
            Caption("共 ${snapshot.permTotal} 项。都打开了，摔倒报警才能准时响")
            TextButton(onClick = { open.a() }) { Text("去打开", color = s0.color(AppColors.primary)) }
        }
    }

    /** While the cane is not connected: how to bind it, and the way to the bind screen (openBind, see [bound]). */
    @JvmStatic
    @Composable
    fun bindingGuide(nav: NavCallbacks, connected: Boolean) {
        if (connected) return
        val bind = bound(nav, "openBind", 15)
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
     * The actions of one scene ([tag]): its name (a tap runs [onOpen]) and a row per action; a tapped
     * action goes to [onRun]. Actions that need the cane are dimmed while it is not [connected].
     */
    @JvmStatic
    @Composable
    fun ActionList(tag: ui.theme.TopicTag, actions: java.util.ArrayList<*>, engine: com.fennevia.norvonia.core.CaneEngine, connected: Boolean,
                   onRun: n8.c_2, onOpen: n8.a_2) {
        NorvoNiaHelpers.Panel {
            androidx.compose.material3.TextButton(onClick = { onOpen.a() }) { Title(tag.label) }
            for (action in actions.filterIsInstance<app.callbacks.Action>()) {
                ActionRow(action, tag, connected, n8.a_2 { onRun.d(action) })
            }
        }
    }

    @Composable
    private fun Title(text: String) = Text(text, color = s0.color(AppColors.textPrimary), fontSize = 17.sp, fontWeight = FontWeight.SemiBold)

    @Composable
    private fun Caption(text: String) = Text(text, color = s0.color(AppColors.textSecondary), fontSize = 13.sp)
}
