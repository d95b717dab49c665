// Screen-level composables of the main screen under the name Screens (the same facade as
// CaneHomeScreenKt), for the pages built from the screen's Java pieces.
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.callbacks.DeviceSettingsContent
import app.callbacks.NavCallbacks
import app.norvonia.support.NorvoNiaHelpers
import app.permission.ContentLambda
import app.permission.PairingScreenContent
import com.fennevia.norvonia.core.CaneSnapshot
import com.fennevia.norvonia.core.ProductKind
import ui.theme.AppColors

object Screens {
    /** A row of the engine page's story and weather card (HomeScreenLambda 0): the same row as [MessageBanner]. */
    @JvmStatic
    @Composable
    fun ActionRow(icon: t1.e_2, title: String, subtitle: String, enabled: Boolean, danger: Boolean = false, onClick: n8.a_2) =
        MessageBanner(icon, title, subtitle, enabled, danger, onClick)

    /** Label of the reminder editor's add button ("加上", ContentLambda 16; the button is HomeScreenLambda 2). */
    @JvmField
    val iconButtonContent: a1.i = held(app.ui.ContentLambda(16))

    /** Whether a boolean state holds true (NavSearchAction.isChecked under the names the account form reads). */
    @JvmStatic
    fun isChecked(state: MutableState<*>): Boolean = NavSearchAction.isChecked(state)

    /**
     * One answer of the user-type choice ("这台手机给谁用？"): [icon], [title] over [subtitle], a check mark while
     * [selected]; a tap runs [onClick] while [enabled].
     */
    @JvmStatic
    @Composable
    fun AccountOptionCard(icon: t1.e_2, title: String, subtitle: String, enabled: Boolean, selected: Boolean = false, onClick: n8.a_2) {
        NorvoNiaHelpers.Panel(
            Modifier.alpha(if (enabled) 1f else 0.5f), onClick = { if (enabled) onClick.a() },
            color = if (selected) AppColors.primaryContainer else 0L,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(icon.a, null, Modifier.size(28.dp), tint = s0.color(AppColors.primary))
                Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
                    Text(title, color = s0.color(AppColors.textPrimary), fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
                    Text(subtitle, color = s0.color(AppColors.textSecondary), fontSize = 13.sp)
                }
                if (selected) Icon(Icons.Rounded.Check, "已选", tint = s0.color(AppColors.primary))
            }
        }
    }

    /** Labels of the account form's fields: invite code, phone, password and name (PairingScreenContent 15-18). */
    @JvmField
    val hintTextLabel: a1.i = held(PairingScreenContent(15))

    @JvmField
    val titleTextLabel: a1.i = held(PairingScreenContent(16))

    @JvmField
    val actionTextLabel: a1.i = held(PairingScreenContent(17))

    @JvmField
    val showDialogLabel: a1.i = held(PairingScreenContent(18))

    /** Label of the lone submit button (AccountScreen kind 1): join the family ("加进去", DeviceSettingsContent 24). */
    @JvmField
    val submitButtonContent: a1.i = held(DeviceSettingsContent(24))

    @JvmStatic
    fun readFlag(state: MutableState<*>): Boolean = NavSearchAction.isChecked(state)

    /**
     * The guardian's home: the list ContentLambda builds (permissions, binding guide, "我的设备"
     * with [onAllDevices] and the product kinds that [onOpenProduct] opens, the actions, the recent
     * [timeline] entries and the cane card).
     */
    @JvmStatic
    @Composable
    fun DeviceTimeline(nav: NavCallbacks, snapshot: CaneSnapshot, timeline: List<*>, onOpenProduct: n8.c_2, onAllDevices: n8.a_2) {
        LazyColumn(Modifier.fillMaxWidth()) {
            ContentLambda(nav, snapshot, onAllDevices, ProductKind.entries, onOpenProduct, timeline).invoke(b0.i(this))
        }
    }

    /**
     * A button around the [label] lambda, at least [height] dp high; a [selected] one is filled, the
     * others outlined; one that is not [enabled] does nothing.
     */
    @JvmStatic
    @Composable
    fun SelectableButton(label: a1.i, height: Float, onClick: n8.a_2, enabled: Boolean = true, selected: Boolean = false) {
        val modifier = Modifier.fillMaxWidth().heightIn(min = height.dp)
        val content: @Composable RowScope.() -> Unit = { label.a.invoke(this, currentComposer, 0) }
        if (selected) Button({ onClick.a() }, modifier, enabled, content = content)
        else OutlinedButton({ onClick.a() }, modifier, enabled, content = content)
    }

    /** A text style of the given packed sp size and weight (createColoredTextStyle under the name the chat rows call it by). */
    @JvmStatic
    fun textStyle(size: Long, weight: u2.k_2): q2.n0_2 = createColoredTextStyle(size, weight)
}
