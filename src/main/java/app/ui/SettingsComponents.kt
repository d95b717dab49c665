// Settings rows and sections that the settings bodies (SettingsScreenContent) call; a facade of the
// main screen file under another name.
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.norvonia.support.NorvoNiaHelpers
import ui.theme.AppColors

object SettingsComponents {
    /** A row of a feature still to come ("即将接入"): its [icon], [title] and [subtitle]; it does nothing when tapped. */
    @JvmStatic
    @Composable
    fun settingRow(icon: t1.e_2, title: String, subtitle: String) {
        Row(Modifier.fillMaxWidth().padding(vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon.a, null, Modifier.size(24.dp), tint = s0.color(AppColors.textHint))
            Column(Modifier.padding(start = 14.dp)) {
                Text(title, color = s0.color(AppColors.textPrimary), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                Text(subtitle, color = s0.color(AppColors.textSecondary), fontSize = 13.sp)
            }
        }
    }

    /** The card of the features still to come (离家提醒, 夜间起夜模式: SettingsScreenContent 21); its restart lambda is SettingsScreenContent 24. */
    @JvmStatic
    @Composable
    fun standaloneSection() = NorvoNiaHelpers.CardContainer(content = comingSoonCard)

    /** The about card (版本, 隐私说明, 关于小波: SettingsScreenContent 9); its restart lambda is SettingsScreenContent 25. */
    @JvmStatic
    @Composable
    fun standaloneContent() = NorvoNiaHelpers.CardContainer(content = aboutCard)

    private val comingSoonCard: a1.i = held(SettingsScreenContent(21))
    private val aboutCard: a1.i = held(SettingsScreenContent(9))
}
